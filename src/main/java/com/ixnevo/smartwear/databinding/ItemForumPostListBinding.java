/*
 * Holds the views of one forum post list item. These are a ConstraintLayout root plus sixteen
 * children: a nested ConstraintLayout, an avatar image, three square image views and eleven text
 * views. Callers reach each child through a public final field instead of calling findViewById
 * each time the item is filled. inflate builds the view tree and hands it to bind. bind checks the
 * sixteen ids one at a time in alphabetical field order, stops at the first one that comes back
 * null, and reports that id in a NullPointerException. Only a complete set reaches the private
 * constructor.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;
import com.ixnevo.smartwear.ui.custormview.SquareRoundCornerImageView;

public final class ItemForumPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final SquareRoundCornerImageView ivImg1;

  @NonNull
  public final SquareRoundCornerImageView ivImg2;

  @NonNull
  public final SquareRoundCornerImageView ivImg3;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvCommentContent1;

  @NonNull
  public final TextView tvCommentContent2;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentUsername1;

  @NonNull
  public final TextView tvCommentUsername2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUsername;

  /**
   * The parameters are positional and eleven share the TextView type, so a swapped argument would
   * still compile. bind passes them in the same alphabetical order as the fields, which puts the 1
   * and 2 variants of the comment content and username apart from each other.
   */
  private ItemForumPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull CircleImageView ivAvatar,
      @NonNull SquareRoundCornerImageView ivImg1, @NonNull SquareRoundCornerImageView ivImg2,
      @NonNull SquareRoundCornerImageView ivImg3, @NonNull TextView tvBrowseNum,
      @NonNull TextView tvCommentContent1, @NonNull TextView tvCommentContent2,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCommentUsername1,
      @NonNull TextView tvCommentUsername2, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLikeNum, @NonNull TextView tvTag, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.ivAvatar = ivAvatar;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.tvBrowseNum = tvBrowseNum;
    this.tvCommentContent1 = tvCommentContent1;
    this.tvCommentContent2 = tvCommentContent2;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentUsername1 = tvCommentUsername1;
    this.tvCommentUsername2 = tvCommentUsername2;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
    this.tvTag = tvTag;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_forum_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumPostListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_comment;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id
      // carried only by the root would count as missing.
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      SquareRoundCornerImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      // Example: if cl_comment, iv_avatar and iv_img1 resolve but iv_img2 does not, id still holds
      // R.id.iv_img2 when the break runs. The exception then names iv_img2, and the twelve ids
      // after it are never looked up.
      id = R.id.iv_img2;
      SquareRoundCornerImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      SquareRoundCornerImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_content1;
      TextView tvCommentContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent1 == null) {
        break missingId;
      }

      id = R.id.tv_comment_content2;
      TextView tvCommentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent2 == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_username1;
      TextView tvCommentUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUsername1 == null) {
        break missingId;
      }

      id = R.id.tv_comment_username2;
      TextView tvCommentUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUsername2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only with all sixteen lookups non-null. The cast assumes the inflated root is a
      // ConstraintLayout.
      return new ItemForumPostListBinding((ConstraintLayout) rootView, clComment, ivAvatar, ivImg1,
          ivImg2, ivImg3, tvBrowseNum, tvCommentContent1, tvCommentContent2, tvCommentNum,
          tvCommentUsername1, tvCommentUsername2, tvContent, tvDate, tvLikeNum, tvTag,
          tvUsername);
    }
    // The int id is turned into its package:type/name string so that the message names the layout
    // child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_leaderboard layout: a ConstraintLayout root containing a CircleImageView, an
 * ImageView, three TextViews and a plain View. The inflate overloads always inflate unattached,
 * optionally add the view to the parent, and then call bind. bind finds the six children in a
 * fixed order; the first missing one ends the search and becomes a NullPointerException carrying
 * its resource name. The result can never hold a null field.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRankingImg;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private ItemLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRankingImg,
      @NonNull TextView tvRanking, @NonNull TextView tvSteps, @NonNull TextView tvUsername,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRankingImg = ivRankingImg;
    this.tvRanking = tvRanking;
    this.tvSteps = tvSteps;
    this.tvUsername = tvUsername;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params, and the actual attach is the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    // A null parent combined with attachToParent true would fail in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the failure path knows which view was missing.
    int id;
    missingId: {
      // Lookups run in this order (avatar, ranking image, ranking, steps, username, line), and
      // only the first missing id is reported.
      id = R.id.iv_avatar;
      // The result is cast to CircleImageView, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking_img;
      ImageView ivRankingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingImg == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ItemLeaderboardBinding((ConstraintLayout) rootView, ivAvatar, ivRankingImg,
          tvRanking, tvSteps, tvUsername, viewLine);
    }
    // Looks up the resource name of the id that failed, so the message shows the full name instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the header_user_info layout and keeps direct references to its CircleImageView avatar, its
 * avatar text and its right-hand image, so callers look each one up only once. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every child by ID, and getRoot
 * then returns the ConstraintLayout that holds them.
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

/**
 * The constructor is private, so instances come only from bind, and every field holds a view that
 * bind actually found.
 */
public final class HeaderUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAvatar;

  private HeaderUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRight, @NonNull TextView tvAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches. The root therefore gets no layout params from a
    // container, and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first missing view, e.g.
    // "com.ixnevo.smartwear:id/iv_avatar".
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all three lookups have succeeded.
      return new HeaderUserInfoBinding((ConstraintLayout) rootView, ivAvatar, ivRight, tvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

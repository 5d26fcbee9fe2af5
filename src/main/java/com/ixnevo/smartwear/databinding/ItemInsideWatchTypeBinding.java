/*
 * Wraps the item_inside_watch_type layout: one image and one text view under a ConstraintLayout
 * root. Inflation always goes through bind, which finds the two views in order and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemInsideWatchTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemWatchTypeImg;

  @NonNull
  public final TextView tvItemWatchTypeName;

  /**
   * Called only from bind once both views are known to exist.
   */
  private ItemInsideWatchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemWatchTypeImg, @NonNull TextView tvItemWatchTypeName) {
    this.rootView = rootView;
    this.ivItemWatchTypeImg = ivItemWatchTypeImg;
    this.tvItemWatchTypeName = tvItemWatchTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsideWatchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller supplies layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsideWatchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the attach step below is done manually so that the layout
    // root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_inside_watch_type, parent, false);
    // A true attachToParent with a null parent would fail in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsideWatchTypeBinding bind(@NonNull View rootView) {
    // Last id looked up, which is read only when a view is missing.
    int id;
    missingId: {
      id = R.id.iv_item_watch_type_img;
      ImageView ivItemWatchTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWatchTypeImg == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_type_name;
      TextView tvItemWatchTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchTypeName == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemInsideWatchTypeBinding((ConstraintLayout) rootView, ivItemWatchTypeImg,
          tvItemWatchTypeName);
    }
    // Uses the failed id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

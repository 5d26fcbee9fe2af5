/*
 * Wraps the item_inside_watch_dial layout, whose ConstraintLayout root contains one image and two
 * text views. The inflate overloads always inflate unattached, add the view to the parent on
 * request, and then hand the root to bind. bind looks the three views up in turn and fails with a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemInsideWatchDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemWatchImg;

  @NonNull
  public final TextView tvItemWatchBtn;

  @NonNull
  public final TextView tvItemWatchName;

  /**
   * Only bind calls this constructor, after every view has been found.
   */
  private ItemInsideWatchDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemWatchImg, @NonNull TextView tvItemWatchBtn,
      @NonNull TextView tvItemWatchName) {
    this.rootView = rootView;
    this.ivItemWatchImg = ivItemWatchImg;
    this.tvItemWatchBtn = tvItemWatchBtn;
    this.tvItemWatchName = tvItemWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsideWatchDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsideWatchDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout root itself, which bind needs; the
    // parent is only a source of layout params.
    View root = inflater.inflate(R.layout.item_inside_watch_dial, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsideWatchDialBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a failed lookup can report it.
    int id;
    missingId: {
      // Checks follow this order (image, button, name), and only the first missing view is
      // reported.
      id = R.id.iv_item_watch_img;
      ImageView ivItemWatchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWatchImg == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_btn;
      TextView tvItemWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_name;
      TextView tvItemWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchName == null) {
        break missingId;
      }

      // The root is cast, not searched, so the layout's root must be a ConstraintLayout.
      return new ItemInsideWatchDialBinding((ConstraintLayout) rootView, ivItemWatchImg,
          tvItemWatchBtn, tvItemWatchName);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

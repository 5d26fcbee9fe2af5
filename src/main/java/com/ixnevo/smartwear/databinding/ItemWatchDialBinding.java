/*
 * Binds the item_watch_dial layout, which uses the same five view ids as item_watch: two image
 * views and three text views under a ConstraintLayout root. Both inflate overloads produce the
 * root and pass it to bind. bind checks the ids one by one and either returns a binding with all
 * five views set or throws with the resource name of the first id it could not find. The views are
 * then reached through the public final fields.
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

public final class ItemWatchDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemWatchDelete;

  @NonNull
  public final ImageView ivItemWatchImg;

  @NonNull
  public final TextView tvItemWatchBtn;

  @NonNull
  public final TextView tvItemWatchEdit;

  @NonNull
  public final TextView tvItemWatchName;

  private ItemWatchDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemWatchDelete, @NonNull ImageView ivItemWatchImg,
      @NonNull TextView tvItemWatchBtn, @NonNull TextView tvItemWatchEdit,
      @NonNull TextView tvItemWatchName) {
    this.rootView = rootView;
    this.ivItemWatchDelete = ivItemWatchDelete;
    this.ivItemWatchImg = ivItemWatchImg;
    this.tvItemWatchBtn = tvItemWatchBtn;
    this.tvItemWatchEdit = tvItemWatchEdit;
    this.tvItemWatchName = tvItemWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here; the view joins parent solely through the
    // addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_watch_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchDialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Each assignment to id comes before its lookup, so whichever view is missing, the code after
    // the block reports the right name. Reordering these steps would change which missing view is
    // reported first.
    missingId: {
      id = R.id.iv_item_watch_delete;
      ImageView ivItemWatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWatchDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_item_watch_edit;
      TextView tvItemWatchEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_name;
      TextView tvItemWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchName == null) {
        break missingId;
      }

      // All five views are non-null here, matching the @NonNull fields; the root must be a
      // ConstraintLayout or the cast throws.
      return new ItemWatchDialBinding((ConstraintLayout) rootView, ivItemWatchDelete, ivItemWatchImg,
          tvItemWatchBtn, tvItemWatchEdit, tvItemWatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three child views of the item_user_info layout, which are one
 * image view and two text views under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks each view up by id and builds the object only when all three are found; otherwise it
 * throws, naming the first missing id. Callers then reach the views through the public final
 * fields and the root through getRoot.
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

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemNext;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTail;

  private ItemUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemNext,
      @NonNull TextView tvItemName, @NonNull TextView tvItemTail) {
    this.rootView = rootView;
    this.ivItemNext = ivItemNext;
    this.tvItemName = tvItemName;
    this.tvItemTail = tvItemTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. Adding happens just below, and only when asked, so bind runs
    // on either a detached root or one that was just added.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_item_next;
      ImageView ivItemNext = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNext == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_tail;
      TextView tvItemTail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemUserInfoBinding((ConstraintLayout) rootView, ivItemNext, tvItemName,
          tvItemTail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

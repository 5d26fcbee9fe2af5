/*
 * Binds a group item laid out as a LinearLayout that holds a group-name text view and a nested
 * RecyclerView. bind requires both children, checking the RecyclerView first, and throws
 * NullPointerException with the missing id's name otherwise. The RecyclerView field gives the
 * caller the inner list to configure.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemGroupWatchDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the list; that is left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private ItemGroupWatchDialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerview, @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.itemRecyclerview = itemRecyclerview;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupWatchDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupWatchDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters. Adding the view happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_watch_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupWatchDialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      // Example: when both ids are absent, only item_recyclerview is reported, because the checks
      // stop at the first null.
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast to LinearLayout assumes that is the
      // inflated root's type.
      return new ItemGroupWatchDialBinding((LinearLayout) rootView, itemRecyclerview, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

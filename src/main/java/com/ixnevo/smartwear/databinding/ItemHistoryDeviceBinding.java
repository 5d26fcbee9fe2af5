/*
 * Binds the item_history_device layout without data binding: it inflates the layout, then finds an
 * image and four text views under a ConstraintLayout root and keeps them in final fields. inflate
 * always inflates without attaching, adds the view to the parent itself when asked, and then calls
 * bind. bind checks the ids in a fixed order and stops at the first one not found, turning it into
 * a NullPointerException that names the resource. getRoot returns the same ConstraintLayout that
 * clItemHistoryDeviceMain holds.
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

public final class ItemHistoryDeviceBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself.
   */
  @NonNull
  public final ConstraintLayout clItemHistoryDeviceMain;

  @NonNull
  public final ImageView ivItemHistoryDeviceImg;

  @NonNull
  public final TextView tvItemHistoryDeviceMac;

  @NonNull
  public final TextView tvItemHistoryDeviceName;

  @NonNull
  public final TextView tvItemHistoryDeviceReconnect;

  @NonNull
  public final TextView tvItemHistoryDeviceStatus;

  private ItemHistoryDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHistoryDeviceMain, @NonNull ImageView ivItemHistoryDeviceImg,
      @NonNull TextView tvItemHistoryDeviceMac, @NonNull TextView tvItemHistoryDeviceName,
      @NonNull TextView tvItemHistoryDeviceReconnect,
      @NonNull TextView tvItemHistoryDeviceStatus) {
    this.rootView = rootView;
    this.clItemHistoryDeviceMain = clItemHistoryDeviceMain;
    this.ivItemHistoryDeviceImg = ivItemHistoryDeviceImg;
    this.tvItemHistoryDeviceMac = tvItemHistoryDeviceMac;
    this.tvItemHistoryDeviceName = tvItemHistoryDeviceName;
    this.tvItemHistoryDeviceReconnect = tvItemHistoryDeviceReconnect;
    this.tvItemHistoryDeviceStatus = tvItemHistoryDeviceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_history_device, parent, false);
    // When attachToParent is true, parent must be non-null; addView on a null parent would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDeviceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup either continues or breaks out of this labeled block, and reaching its end means
    // a view was missing.
    missingId: {
      // The root view needs no lookup, only a cast, so a root of another type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clItemHistoryDeviceMain = (ConstraintLayout) rootView;

      id = R.id.iv_item_history_device_img;
      // Searches the descendants of rootView for the id, and null means the layout has no such
      // view.
      ImageView ivItemHistoryDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryDeviceImg == null) {
        break missingId;
      }

      id = R.id.tv_item_history_device_mac;
      TextView tvItemHistoryDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_item_history_device_name;
      TextView tvItemHistoryDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_item_history_device_reconnect;
      TextView tvItemHistoryDeviceReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryDeviceReconnect == null) {
        break missingId;
      }

      id = R.id.tv_item_history_device_status;
      TextView tvItemHistoryDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryDeviceStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, which is why every field can be @NonNull.
      return new ItemHistoryDeviceBinding((ConstraintLayout) rootView, clItemHistoryDeviceMain,
          ivItemHistoryDeviceImg, tvItemHistoryDeviceMac, tvItemHistoryDeviceName,
          tvItemHistoryDeviceReconnect, tvItemHistoryDeviceStatus);
    }
    // Resolves the numeric id to its resource name, so the message reads as a full resource name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a layout whose root is a ConstraintLayout with an add-device image and
 * text. inflate builds the layout and passes its root to bind. bind looks up the two children and
 * fails with a NullPointerException that names the first one absent.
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

public final class ViewNoneDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root; bind sets it from the cast root view rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clNoneDeviceContainer;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final TextView tvAddDevice;

  private ViewNoneDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoneDeviceContainer, @NonNull ImageView ivAddDevice,
      @NonNull TextView tvAddDevice) {
    this.rootView = rootView;
    this.clNoneDeviceContainer = clNoneDeviceContainer;
    this.ivAddDevice = ivAddDevice;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is inflated detached and then
    // added to it by hand.
    View root = inflater.inflate(R.layout.view_none_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoneDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for the container, because findChildViewById searches only below the
      // view it is given and the container is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout clNoneDeviceContainer = (ConstraintLayout) rootView;

      id = R.id.iv_add_device;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      return new ViewNoneDeviceBinding((ConstraintLayout) rootView, clNoneDeviceContainer,
          ivAddDevice, tvAddDevice);
    }
    // id holds whichever of iv_add_device or tv_add_device was missing, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

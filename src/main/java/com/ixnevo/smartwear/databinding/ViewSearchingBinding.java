/*
 * Binds an inflated searching layout, giving typed access to an animation image and two texts
 * under a ConstraintLayout root. The steps run in a fixed order: inflate the layout, add it to the
 * parent if asked, then let bind find the three children and build a holder whose fields do not
 * change. A missing child stops binding with a NullPointerException that names it.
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

public final class ViewSearchingBinding implements ViewBinding {
  /**
   * Returned by getRoot and set once from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchingAnim;

  @NonNull
  public final TextView tvSearchingNoFoundDevice;

  @NonNull
  public final TextView tvSearchingTips;

  private ViewSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchingAnim, @NonNull TextView tvSearchingNoFoundDevice,
      @NonNull TextView tvSearchingTips) {
    this.rootView = rootView;
    this.ivSearchingAnim = ivSearchingAnim;
    this.tvSearchingNoFoundDevice = tvSearchingNoFoundDevice;
    this.tvSearchingTips = tvSearchingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. When attachToParent is true it must be
    // non-null, as addView is called on it below.
    View root = inflater.inflate(R.layout.view_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, image first, so the reported id is the earliest missing one.
    // With only tv_searching_tips absent, both earlier lookups pass and id ends at
    // tv_searching_tips.
    missingId: {
      id = R.id.iv_searching_anim;
      ImageView ivSearchingAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchingAnim == null) {
        break missingId;
      }

      id = R.id.tv_searching_no_found_device;
      TextView tvSearchingNoFoundDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingNoFoundDevice == null) {
        break missingId;
      }

      id = R.id.tv_searching_tips;
      TextView tvSearchingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingTips == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type that also
      // lacks a child reports the missing id instead of throwing ClassCastException.
      return new ViewSearchingBinding((ConstraintLayout) rootView, ivSearchingAnim,
          tvSearchingNoFoundDevice, tvSearchingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

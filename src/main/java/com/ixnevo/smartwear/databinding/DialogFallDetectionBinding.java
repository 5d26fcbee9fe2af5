/*
 * Wraps an inflated dialog layout and hands out its radio group and confirm text view, failing
 * fast if either id is absent. Both inflate overloads inflate the layout detached, optionally add
 * it to the parent, then pass the root to bind, which looks each child up by id and builds the
 * holder.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

/**
 * Binds R.layout.dialog_fall_detection: the three reminder modes and confirm.
 */
public final class DialogFallDetectionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgChoose;

  @NonNull
  public final TextView tvConfirm;

  private DialogFallDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgChoose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rgChoose = rgChoose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFallDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFallDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself, so bind gets the
    // layout's own root rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fall_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFallDetectionBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.rg_choose;
      RadioGroup rgChoose = ViewBindings.findChildViewById(rootView, id);
      if (rgChoose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogFallDetectionBinding((LinearLayout) rootView, rgChoose, tvConfirm);
    }
    // getResourceName returns package:type/entry, so a missing tv_confirm gives a message ending
    // in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout, a ConstraintLayout root holding six TextViews, and exposes each child
 * as a final field. Callers either call inflate, which builds the tree from
 * R.layout.item_sleep_stataistic_data_time and passes its root to bind, or call bind directly on a
 * tree they already hold. bind looks up every child by id in a fixed order. It builds the binding
 * only when all six are found, and otherwise throws a NullPointerException naming the first id
 * that was not found.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemSleepStataisticDataTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSleepResult;

  @NonNull
  public final TextView tvSleepStatus;

  @NonNull
  public final TextView tvSleepTimeHour;

  @NonNull
  public final TextView tvSleepTimeHourUnit;

  @NonNull
  public final TextView tvSleepTimeMin;

  @NonNull
  public final TextView tvSleepTimeMinUnit;

  private ItemSleepStataisticDataTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSleepResult, @NonNull TextView tvSleepStatus,
      @NonNull TextView tvSleepTimeHour, @NonNull TextView tvSleepTimeHourUnit,
      @NonNull TextView tvSleepTimeMin, @NonNull TextView tvSleepTimeMinUnit) {
    this.rootView = rootView;
    this.tvSleepResult = tvSleepResult;
    this.tvSleepStatus = tvSleepStatus;
    this.tvSleepTimeHour = tvSleepTimeHour;
    this.tvSleepTimeHourUnit = tvSleepTimeHourUnit;
    this.tvSleepTimeMin = tvSleepTimeMin;
    this.tvSleepTimeMinUnit = tvSleepTimeMinUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepStataisticDataTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepStataisticDataTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to take its layout params, never attaching here, because
    // inflate with attachToRoot true would return parent instead of the layout's own root that
    // bind needs.
    View root = inflater.inflate(R.layout.item_sleep_stataistic_data_time, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepStataisticDataTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so only a complete set of
    // views reaches the return. Lookups run in field order: if tv_sleep_status and
    // tv_sleep_time_min are both absent, the error names tv_sleep_status.
    missingId: {
      id = R.id.tv_sleep_result;
      TextView tvSleepResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepResult == null) {
        break missingId;
      }

      id = R.id.tv_sleep_status;
      TextView tvSleepStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepStatus == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_hour;
      TextView tvSleepTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_hour_unit;
      TextView tvSleepTimeHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_min;
      TextView tvSleepTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeMin == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_min_unit;
      TextView tvSleepTimeMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeMinUnit == null) {
        break missingId;
      }

      // All children may be found and this cast can still fail with a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemSleepStataisticDataTimeBinding((ConstraintLayout) rootView, tvSleepResult,
          tvSleepStatus, tvSleepTimeHour, tvSleepTimeHourUnit, tvSleepTimeMin, tvSleepTimeMinUnit);
    }
    // Reached only through break, so id still holds the id whose lookup returned null;
    // getResourceName expands it to the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

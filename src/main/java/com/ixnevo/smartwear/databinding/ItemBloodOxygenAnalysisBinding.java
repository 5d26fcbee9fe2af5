/*
 * Wraps the item_blood_oxygen_analysis layout and holds four text views under a ConstraintLayout
 * root: a min-max label and value, and a newest time and value. The inflate overloads build the
 * tree and pass it to bind. bind resolves all four by ID in a fixed order and builds no binding if
 * any is absent. Callers then read the public fields directly instead of repeating lookups.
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

/**
 * Instances exist only through bind, because the constructor is private. That guarantees each of
 * the four text fields refers to a view that was actually found.
 */
public final class ItemBloodOxygenAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMinMax;

  @NonNull
  public final TextView tvMinMaxValue;

  @NonNull
  public final TextView tvNewestTime;

  @NonNull
  public final TextView tvNewestValue;

  private ItemBloodOxygenAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMinMax, @NonNull TextView tvMinMaxValue, @NonNull TextView tvNewestTime,
      @NonNull TextView tvNewestValue) {
    this.rootView = rootView;
    this.tvMinMax = tvMinMax;
    this.tvMinMaxValue = tvMinMaxValue;
    this.tvNewestTime = tvNewestTime;
    this.tvNewestValue = tvNewestValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params, and addView below does the attaching.
    // attachToParent set to true with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_blood_oxygen_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception names the absent view. For example,
    // "com.ixnevo.smartwear:id/tv_newest_time" is reported when only that one is missing.
    missingId: {
      id = R.id.tv_min_max;
      TextView tvMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMax == null) {
        break missingId;
      }

      id = R.id.tv_min_max_value;
      TextView tvMinMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_newest_time;
      TextView tvNewestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestTime == null) {
        break missingId;
      }

      id = R.id.tv_newest_value;
      TextView tvNewestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestValue == null) {
        break missingId;
      }

      // The cast requires item_blood_oxygen_analysis's root to be a ConstraintLayout. Any other
      // type throws a ClassCastException after all four lookups have succeeded.
      return new ItemBloodOxygenAnalysisBinding((ConstraintLayout) rootView, tvMinMax, tvMinMaxValue,
          tvNewestTime, tvNewestValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

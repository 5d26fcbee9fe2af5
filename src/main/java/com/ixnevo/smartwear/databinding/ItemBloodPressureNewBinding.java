/*
 * A data-binding class for the item_blood_pressure_new layout that exposes a CardView, an icon
 * image and six text views, including two separate value fields. It is abstract, so every instance
 * is of a subclass. Its factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view by this layout's ID. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public abstract class ItemBloodPressureNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView ivIconDescribe;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHeartRateDescribeUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  /**
   * The super call hands the component, the root and _localFieldCount to ViewDataBinding before
   * any view field is set.
   */
  protected ItemBloodPressureNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBg, ImageView ivIconDescribe, TextView tvDay, TextView tvHeartRateDescribeUnit,
      TextView tvTime, TextView tvTitle, TextView tvValue, TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBg = cvBg;
    this.ivIconDescribe = ivIconDescribe;
    this.tvDay = tvDay;
    this.tvHeartRateDescribeUnit = tvHeartRateDescribeUnit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
  }

  @NonNull
  public static ItemBloodPressureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodPressureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so inflateInternal itself decides whether to attach the
    // view to root.
    return ViewDataBinding.<ItemBloodPressureNewBinding>inflateInternal(inflater, R.layout.item_blood_pressure_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodPressureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodPressureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and false, so the view carries no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ItemBloodPressureNewBinding>inflateInternal(inflater, R.layout.item_blood_pressure_new, null, false, component);
  }

  @NonNull
  public static ItemBloodPressureNewBinding bind(@NonNull View view) {
    // Uses the default component and leaves the lookup to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemBloodPressureNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that is returned for item_blood_pressure_new to
    // this class.
    return (ItemBloodPressureNewBinding)bind(component, view, R.layout.item_blood_pressure_new);
  }
}

/*
 * Abstract binding for fragment_weight_data that exposes twenty views of the weight screen and a
 * bindable WeightViewModel. The subclass resolves each view from the inflated layout, passes them
 * to the constructor, which stores them in final fields, and implements setWeightViewModel. The
 * inflate and bind overloads all resolve through ViewDataBinding helpers keyed by the
 * fragment_weight_data layout id. The overloads without a component argument pass the default
 * component.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CalenderSelectorView;
import com.ixnevo.smartwear.ui.main.health.weight.WeightViewModel;

public abstract class FragmentWeightDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWeightSetting;

  @NonNull
  public final ConstraintLayout clWeightTarget;

  @NonNull
  public final FrameLayout flChartsParent;

  @NonNull
  public final ImageView ivWeightTargetRight;

  /**
   * Typed as the app's own CalenderSelectorView, so the subclass's cast needs the layout to place
   * that view type under this id.
   */
  @NonNull
  public final CalenderSelectorView layoutCalenderSelector;

  @NonNull
  public final LinearLayout llWeightInfo;

  @NonNull
  public final LinearLayout llWeightSetting;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAverageValue;

  @NonNull
  public final TextView tvBmi;

  /**
   * tvDate and tvWeightRange are the only views here whose text the subclass sets, taking it from
   * the model's LiveData values.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVariationValue;

  @NonNull
  public final TextView tvWeightAvg;

  @NonNull
  public final TextView tvWeightRange;

  @NonNull
  public final TextView tvWeightSetting;

  /**
   * Held as an ImageView rather than a TextView; the subclass casts its slot to ImageView.
   */
  @NonNull
  public final ImageView tvWeightSettingRight;

  @NonNull
  public final TextView tvWeightSettingValue;

  @NonNull
  public final TextView tvWeightTarget;

  @NonNull
  public final TextView tvWeightTargetValue;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Written by the subclass setter; the getter returns the last value set, which may be null.
   */
  @Bindable
  protected WeightViewModel mWeightViewModel;

  /**
   * Views arrive by position, and many share the TextView type. The subclass's argument order
   * alone therefore decides which view lands in which field, and a swapped pair would still
   * compile.
   */
  protected FragmentWeightDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWeightSetting, ConstraintLayout clWeightTarget, FrameLayout flChartsParent,
      ImageView ivWeightTargetRight, CalenderSelectorView layoutCalenderSelector,
      LinearLayout llWeightInfo, LinearLayout llWeightSetting, TextView tvAverage,
      TextView tvAverageValue, TextView tvBmi, TextView tvDate, TextView tvVariationValue,
      TextView tvWeightAvg, TextView tvWeightRange, TextView tvWeightSetting,
      ImageView tvWeightSettingRight, TextView tvWeightSettingValue, TextView tvWeightTarget,
      TextView tvWeightTargetValue, TextView tvWeightUnit) {
    // _localFieldCount sizes the base class's observer slots; the weight subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeightSetting = clWeightSetting;
    this.clWeightTarget = clWeightTarget;
    this.flChartsParent = flChartsParent;
    this.ivWeightTargetRight = ivWeightTargetRight;
    this.layoutCalenderSelector = layoutCalenderSelector;
    this.llWeightInfo = llWeightInfo;
    this.llWeightSetting = llWeightSetting;
    this.tvAverage = tvAverage;
    this.tvAverageValue = tvAverageValue;
    this.tvBmi = tvBmi;
    this.tvDate = tvDate;
    this.tvVariationValue = tvVariationValue;
    this.tvWeightAvg = tvWeightAvg;
    this.tvWeightRange = tvWeightRange;
    this.tvWeightSetting = tvWeightSetting;
    this.tvWeightSettingRight = tvWeightSettingRight;
    this.tvWeightSettingValue = tvWeightSettingValue;
    this.tvWeightTarget = tvWeightTarget;
    this.tvWeightTargetValue = tvWeightTargetValue;
    this.tvWeightUnit = tvWeightUnit;
  }

  public abstract void setWeightViewModel(@Nullable WeightViewModel weightViewModel);

  @Nullable
  public WeightViewModel getWeightViewModel() {
    return mWeightViewModel;
  }

  @NonNull
  public static FragmentWeightDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent; attachToRoot decides whether the new view is added to root
    // or only takes its layout params.
    return ViewDataBinding.<FragmentWeightDataBinding>inflateInternal(inflater, R.layout.fragment_weight_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<FragmentWeightDataBinding>inflateInternal(inflater, R.layout.fragment_weight_data, null, false, component);
  }

  public static FragmentWeightDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already-inflated view and casts the library's ViewDataBinding result to this type.
    return (FragmentWeightDataBinding)bind(component, view, R.layout.fragment_weight_data);
  }
}

/*
 * Base binding for the step data screen. It holds a FrameLayout container, a CalenderSelectorView,
 * the date and step value labels, three analysis labels and a StepViewModel variable. The concrete
 * subclass fills these final fields through the protected constructor when the inflate overloads
 * or bind are called for R.layout.fragment_step_data. Callers then hand over the model through
 * setStepViewModel.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CalenderSelectorView;
import com.ixnevo.smartwear.ui.main.health.step.StepViewModel;

/**
 * Binding for R.layout.fragment_step_data: range selector, step chart, the tapped bar's value and the range totals.
 */
public abstract class FragmentStepDataBinding extends ViewDataBinding {
  /**
   * Held only as a container reference; none of its children has a field of its own here.
   */
  @NonNull
  public final FrameLayout flChartsParent;

  /**
   * Typed as the app's own CalenderSelectorView, so the view in the layout at this id must be of
   * that class or the subclass's cast fails.
   */
  @NonNull
  public final CalenderSelectorView layoutCalenderSelector;

  @NonNull
  public final TextView tvCalorieAnalysis;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMileageAnalysis;

  @NonNull
  public final TextView tvStepAnalysis;

  @NonNull
  public final TextView tvStepValue;

  /**
   * Written only by the subclass's setter and returned unchanged by the getter.
   */
  @Bindable
  protected StepViewModel mStepViewModel;

  /**
   * The view arguments are stored in declaration order, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentStepDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flChartsParent, CalenderSelectorView layoutCalenderSelector, TextView tvCalorieAnalysis, TextView tvDate, TextView tvMileageAnalysis, TextView tvStepAnalysis, TextView tvStepValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChartsParent = flChartsParent;
    this.layoutCalenderSelector = layoutCalenderSelector;
    this.tvCalorieAnalysis = tvCalorieAnalysis;
    this.tvDate = tvDate;
    this.tvMileageAnalysis = tvMileageAnalysis;
    this.tvStepAnalysis = tvStepAnalysis;
    this.tvStepValue = tvStepValue;
  }

  /**
   * The concrete subclass decides whether this also schedules a rebind.
   */
  public abstract void setStepViewModel(@Nullable StepViewModel stepViewModel);

  @Nullable
  public StepViewModel getStepViewModel() {
    // Null until a model is set.
    return mStepViewModel;
  }

  @NonNull
  public static FragmentStepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDataBinding>inflateInternal(inflater, R.layout.fragment_step_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentStepDataBinding>inflateInternal(inflater, R.layout.fragment_step_data, null, false, component);
  }

  public static FragmentStepDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_step_data.
    return (FragmentStepDataBinding)bind(component, view, R.layout.fragment_step_data);
  }
}

/*
 * Abstract binding for the sleep-data layout, holding the date-range selector, the chart container
 * and six text views as final fields; it declares no bindable variable. The static inflate and
 * bind helpers use DataBindingUtil's default component when none is passed. They have
 * ViewDataBinding inflate or bind R.layout.fragment_sleep_data, yielding the concrete subclass.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CalenderSelectorView;

/**
 * Binding for R.layout.fragment_sleep_data: range selector, sleep chart and the time spent in each sleep state.
 */
public abstract class FragmentSleepDataBinding extends ViewDataBinding {
  /**
   * Exposed as a plain FrameLayout; the binding adds no children to it.
   */
  @NonNull
  public final FrameLayout flChartsParent;

  /**
   * The custom range selector; the binding only exposes it and sets nothing on it.
   */
  @NonNull
  public final CalenderSelectorView layoutCalenderSelector;

  @NonNull
  public final TextView tvAwake;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeepSleep;

  @NonNull
  public final TextView tvLightSleep;

  @NonNull
  public final TextView tvRapidEyeMovement;

  @NonNull
  public final TextView tvSleepTotal;

  /**
   * The subclass passes each view from its slot; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentSleepDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flChartsParent, CalenderSelectorView layoutCalenderSelector, TextView tvAwake, TextView tvDate, TextView tvDeepSleep, TextView tvLightSleep, TextView tvRapidEyeMovement, TextView tvSleepTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChartsParent = flChartsParent;
    this.layoutCalenderSelector = layoutCalenderSelector;
    this.tvAwake = tvAwake;
    this.tvDate = tvDate;
    this.tvDeepSleep = tvDeepSleep;
    this.tvLightSleep = tvLightSleep;
    this.tvRapidEyeMovement = tvRapidEyeMovement;
    this.tvSleepTotal = tvSleepTotal;
  }

  @NonNull
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSleepDataBinding>inflateInternal(inflater, R.layout.fragment_sleep_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentSleepDataBinding>inflateInternal(inflater, R.layout.fragment_sleep_data, null, false, component);
  }

  public static FragmentSleepDataBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepDataBinding)bind(component, view, R.layout.fragment_sleep_data);
  }
}

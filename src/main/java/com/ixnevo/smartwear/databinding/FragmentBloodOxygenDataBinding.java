/*
 * Gives typed access to the fragment_blood_oxygen_data layout. Seven views, a FrameLayout, a
 * CalenderSelectorView, a RecyclerView and four TextViews, sit in public final fields beside a
 * bindable BloodOxygenViewModel slot. The static inflate overloads create the layout and return
 * its binding, while bind wraps a view that already exists. All of them use the same layout
 * resource, and the abstract setter leaves storing the model and any rebind to the concrete
 * subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CalenderSelectorView;
import com.ixnevo.smartwear.ui.main.health.blood_oxygen.BloodOxygenViewModel;

public abstract class FragmentBloodOxygenDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChartsParent;

  @NonNull
  public final CalenderSelectorView layoutCalenderSelector;

  @NonNull
  public final RecyclerView rvBloodOxygenAnalysis;

  @NonNull
  public final TextView tvBloodOxygenAvgUnit;

  @NonNull
  public final TextView tvBloodOxygenCurrentValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTestData;

  /**
   * Returned by getBloodOxygenViewModel and assigned by the subclass's setter, so it reads null
   * before a model is set.
   */
  @Bindable
  protected BloodOxygenViewModel mBloodOxygenViewModel;

  /**
   * Keeps the views the subclass located as final fields, sparing callers any lookup;
   * _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentBloodOxygenDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChartsParent,
      CalenderSelectorView layoutCalenderSelector, RecyclerView rvBloodOxygenAnalysis,
      TextView tvBloodOxygenAvgUnit, TextView tvBloodOxygenCurrentValue, TextView tvDate,
      TextView tvTestData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChartsParent = flChartsParent;
    this.layoutCalenderSelector = layoutCalenderSelector;
    this.rvBloodOxygenAnalysis = rvBloodOxygenAnalysis;
    this.tvBloodOxygenAvgUnit = tvBloodOxygenAvgUnit;
    this.tvBloodOxygenCurrentValue = tvBloodOxygenCurrentValue;
    this.tvDate = tvDate;
    this.tvTestData = tvTestData;
  }

  public abstract void setBloodOxygenViewModel(@Nullable BloodOxygenViewModel bloodOxygenViewModel);

  @Nullable
  public BloodOxygenViewModel getBloodOxygenViewModel() {
    return mBloodOxygenViewModel;
  }

  @NonNull
  public static FragmentBloodOxygenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodOxygenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root just lends layout parameters and the returned root view still
    // has to be added by the caller.
    return ViewDataBinding.<FragmentBloodOxygenDataBinding>inflateInternal(inflater, R.layout.fragment_blood_oxygen_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBloodOxygenDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodOxygenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters come only from whichever container later
    // receives the view.
    return ViewDataBinding.<FragmentBloodOxygenDataBinding>inflateInternal(inflater, R.layout.fragment_blood_oxygen_data, null, false, component);
  }

  public static FragmentBloodOxygenDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodOxygenDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_blood_oxygen_data rather than creating a new
    // one.
    return (FragmentBloodOxygenDataBinding)bind(component, view, R.layout.fragment_blood_oxygen_data);
  }
}

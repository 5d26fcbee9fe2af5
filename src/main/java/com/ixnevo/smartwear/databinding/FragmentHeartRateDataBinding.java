/*
 * Declares the typed view holder for the heart-rate data layout. The constructor receives each
 * view already found by a subclass and keeps it in a final public field. The heart-rate view model
 * is held as a bindable property whose setter the subclass supplies. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_heart_rate_data layout id, and the overloads without a component fill in
 * DataBindingUtil's default one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CalenderSelectorView;
import com.ixnevo.smartwear.ui.main.health.heartrate.HeartRateViewModel;

public abstract class FragmentHeartRateDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChartsParent;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CalenderSelectorView layoutCalenderSelector;

  @NonNull
  public final RecyclerView rvHeartRateAnalysis;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeartRateRange;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvTestData;

  @NonNull
  public final ViewPager2 vpHealthDetail;

  @Bindable
  protected HeartRateViewModel mHeartRateViewModel;

  /**
   * The views arrive in the order the subclass resolved them. _localFieldCount tells the base
   * class how many observable fields the subclass will watch.
   */
  protected FragmentHeartRateDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChartsParent, FrameLayout fragmentContainer,
      CalenderSelectorView layoutCalenderSelector, RecyclerView rvHeartRateAnalysis,
      TextView tvDate, TextView tvHeartRateRange, TextView tvHeartRateUnit, TextView tvTestData,
      ViewPager2 vpHealthDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChartsParent = flChartsParent;
    this.fragmentContainer = fragmentContainer;
    this.layoutCalenderSelector = layoutCalenderSelector;
    this.rvHeartRateAnalysis = rvHeartRateAnalysis;
    this.tvDate = tvDate;
    this.tvHeartRateRange = tvHeartRateRange;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvTestData = tvTestData;
    this.vpHealthDetail = vpHealthDetail;
  }

  public abstract void setHeartRateViewModel(@Nullable HeartRateViewModel heartRateViewModel);

  @Nullable
  public HeartRateViewModel getHeartRateViewModel() {
    return mHeartRateViewModel;
  }

  @NonNull
  public static FragmentHeartRateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the layout is inflated without a parent. With attachToRoot
    // true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartRateDataBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartRateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentHeartRateDataBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_data, null, false, component);
  }

  public static FragmentHeartRateDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for the view, which is why the result
    // can be cast to this type.
    return (FragmentHeartRateDataBinding)bind(component, view, R.layout.fragment_heart_rate_data);
  }
}

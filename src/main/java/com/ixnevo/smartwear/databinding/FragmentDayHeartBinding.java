/*
 * Gives typed access to the rvDay list of fragment_day_heart and holds a HeartViewModel for the
 * layout. A subclass constructor fixes the list view. The view model is written through the
 * abstract setter and read through the getter. inflate creates the layout and bind wraps an
 * existing root, both through the ViewDataBinding helpers keyed by R.layout.fragment_day_heart.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.heartrate.list.HeartViewModel;

/**
 * Binding for R.layout.fragment_day_heart: the list of today's heart-rate readings and the heart view model.
 */
public abstract class FragmentDayHeartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDay;

  /**
   * Read by the getter; starts as null.
   */
  @Bindable
  protected HeartViewModel mHeartViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentDayHeartBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDay = rvDay;
  }

  /**
   * Declared here; the subclass decides how the value is stored.
   */
  public abstract void setHeartViewModel(@Nullable HeartViewModel heartViewModel);

  @Nullable
  public HeartViewModel getHeartViewModel() {
    return mHeartViewModel;
  }

  @NonNull
  public static FragmentDayHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDayHeartBinding>inflateInternal(inflater, R.layout.fragment_day_heart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the root.
    return ViewDataBinding.<FragmentDayHeartBinding>inflateInternal(inflater, R.layout.fragment_day_heart, null, false, component);
  }

  public static FragmentDayHeartBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; view should be the root of fragment_day_heart.
    return (FragmentDayHeartBinding)bind(component, view, R.layout.fragment_day_heart);
  }
}

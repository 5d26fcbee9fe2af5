/*
 * Abstract binding for the fragment_week_heart layout, holding its RecyclerView and a bindable
 * HeartViewModel whose setter the subclass supplies. Every inflate and bind overload ends in a
 * ViewDataBinding helper that receives the fragment_week_heart layout id and returns the concrete
 * binding the data binding library maps to that layout. The overloads without a component argument
 * add only the default component.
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

public abstract class FragmentWeekHeartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDay;

  @Bindable
  protected HeartViewModel mHeartViewModel;

  /**
   * The subclass passes its local field count and the RecyclerView it has already located and
   * cast.
   */
  protected FragmentWeekHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDay = rvDay;
  }

  public abstract void setHeartViewModel(@Nullable HeartViewModel heartViewModel);

  @Nullable
  public HeartViewModel getHeartViewModel() {
    return mHeartViewModel;
  }

  @NonNull
  public static FragmentWeekHeartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component kept by DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekHeartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is added to root or only given
    // root's layout params.
    return ViewDataBinding.<FragmentWeekHeartBinding>inflateInternal(inflater, R.layout.fragment_week_heart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and stays detached until
    // the caller adds it.
    return ViewDataBinding.<FragmentWeekHeartBinding>inflateInternal(inflater, R.layout.fragment_week_heart, null, false, component);
  }

  public static FragmentWeekHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, then narrows the
    // library's return type.
    return (FragmentWeekHeartBinding)bind(component, view, R.layout.fragment_week_heart);
  }
}

/*
 * Declares the typed list field and the view-model slot for fragment_month_heart, plus the static
 * factories that create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without
 * a component pass DataBindingUtil's default component. Assigning the model is left to the
 * concrete subclass through setHeartViewModel.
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
 * Binding for R.layout.fragment_month_heart: the list of this month's heart-rate readings and the heart view model.
 */
public abstract class FragmentMonthHeartBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by its id.
   */
  @NonNull
  public final RecyclerView rvMonth;

  /**
   * Kept here so the getter works; only the subclass setter writes it.
   */
  @Bindable
  protected HeartViewModel mHeartViewModel;

  protected FragmentMonthHeartBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMonth = rvMonth;
  }

  public abstract void setHeartViewModel(@Nullable HeartViewModel heartViewModel);

  @Nullable
  public HeartViewModel getHeartViewModel() {
    return mHeartViewModel;
  }

  @NonNull
  public static FragmentMonthHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component as it stands at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentMonthHeartBinding>inflateInternal(inflater, R.layout.fragment_month_heart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and the caller must add it.
    return ViewDataBinding.<FragmentMonthHeartBinding>inflateInternal(inflater, R.layout.fragment_month_heart, null, false, component);
  }

  public static FragmentMonthHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fixed layout id, so the view should be the root of an inflated
    // fragment_month_heart.
    return (FragmentMonthHeartBinding)bind(component, view, R.layout.fragment_month_heart);
  }
}

/*
 * Holds typed references to the views of fragment_health_option, including a nested binding for
 * the included top bar, and the HealthSettingViewModel variable that its layout expressions read.
 * Every inflate and bind overload passes the fragment_health_option layout id to ViewDataBinding's
 * inflateInternal or bind. The library maps that id to a concrete subclass that looks up the
 * views, evaluates the expressions and implements the abstract setter. The view fields are final
 * and set once in the constructor.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;

public abstract class FragmentHealthOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBloodOxygen;

  @NonNull
  public final ConstraintLayout clBloodPressure;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final RecyclerView rvHealthOption;

  @NonNull
  public final SwitchButton sbBloodOxygen;

  @NonNull
  public final SwitchButton sbBloodPressure;

  /**
   * Binding of the included top-bar layout, whose views are reached through its own fields rather
   * than through this class.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Null until a view model is set; the getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected HealthSettingViewModel mHealthSettingViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * in the order given, so the argument order must match this parameter list.
   */
  protected FragmentHealthOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBloodOxygen, ConstraintLayout clBloodPressure,
      ConstraintLayout frameLayout3, RecyclerView rvHealthOption, SwitchButton sbBloodOxygen,
      SwitchButton sbBloodPressure, ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBloodOxygen = clBloodOxygen;
    this.clBloodPressure = clBloodPressure;
    this.frameLayout3 = frameLayout3;
    this.rvHealthOption = rvHealthOption;
    this.sbBloodOxygen = sbBloodOxygen;
    this.sbBloodPressure = sbBloodPressure;
    this.viewTopbar = viewTopbar;
  }

  public abstract void setHealthSettingViewModel(
      @Nullable HealthSettingViewModel healthSettingViewModel);

  @Nullable
  public HealthSettingViewModel getHealthSettingViewModel() {
    return mHealthSettingViewModel;
  }

  /**
   * Uses the default component. root supplies layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthOptionBinding>inflateInternal(inflater, R.layout.fragment_health_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is left unattached.
   */
  @NonNull
  public static FragmentHealthOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthOptionBinding>inflateInternal(inflater, R.layout.fragment_health_option, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_health_option; the default component is
   * used.
   */
  public static FragmentHealthOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthOptionBinding)bind(component, view, R.layout.fragment_health_option);
  }
}

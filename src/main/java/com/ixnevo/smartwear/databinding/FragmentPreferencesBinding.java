/*
 * Declares the handles for the preferences layout: a menu list, a time-setting container with
 * three text options, and the included top bar, together with a @Bindable PreferencesViewModel
 * slot. The constructor stores each handle once, in parameter order. The abstract setter is left
 * to the subclass, and the getter simply returns the stored model. Static inflate and bind methods
 * create or attach this binding for R.layout.fragment_preferences, and the overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.PreferencesViewModel;

public abstract class FragmentPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimeSetting;

  /**
   * A nested binding for the included top bar rather than a raw View, so the bar's own views are
   * reached through it.
   */
  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tv12HourSystem;

  @NonNull
  public final TextView tv24HourSystem;

  @NonNull
  public final TextView tvFollowSystem;

  @Bindable
  protected PreferencesViewModel mPreferencesViewModel;

  /**
   * Parameters are in alphabetical order of field name. tv12HourSystem, tv24HourSystem and
   * tvFollowSystem are all TextViews, so passing them in the wrong order compiles but attaches
   * each field to the wrong view.
   */
  protected FragmentPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimeSetting, ViewTopbarBinding layoutTopbar, RecyclerView rvMenu,
      TextView tv12HourSystem, TextView tv24HourSystem, TextView tvFollowSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimeSetting = clTimeSetting;
    this.layoutTopbar = layoutTopbar;
    this.rvMenu = rvMenu;
    this.tv12HourSystem = tv12HourSystem;
    this.tv24HourSystem = tv24HourSystem;
    this.tvFollowSystem = tvFollowSystem;
  }

  /**
   * The subclass decides how the assignment is stored and whether it causes a rebind.
   */
  public abstract void setPreferencesViewModel(@Nullable PreferencesViewModel preferencesViewModel);

  @Nullable
  public PreferencesViewModel getPreferencesViewModel() {
    // Returns null until the setter has received a model.
    return mPreferencesViewModel;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, and attachToRoot decides whether the new
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds to R.layout.fragment_preferences, so the returned object's fields refer to views of
    // that layout.
    return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, null, false, component);
  }

  public static FragmentPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here guides the lookup that builds the binding, and the result is cast
    // to this class.
    return (FragmentPreferencesBinding)bind(component, view, R.layout.fragment_preferences);
  }
}

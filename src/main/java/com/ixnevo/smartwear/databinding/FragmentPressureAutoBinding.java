/*
 * Declares view handles for the automatic pressure-testing layout: the switch row, the
 * testing-mode row with its icon and labels, four circle icons paired with four level labels, a
 * divider and the included top bar. Unlike the other bindings here, it has no @Bindable model and
 * no setter, so it only exposes views. Each handle is final and is set once by the constructor.
 * Static inflate and bind methods produce an instance for R.layout.fragment_pressure_auto, and the
 * overloads that take no component use DataBindingUtil's default one.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;

public abstract class FragmentPressureAutoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPressureAutoSwitch;

  @NonNull
  public final ConstraintLayout clTestingMode;

  @NonNull
  public final ImageView ivCircleBlue;

  @NonNull
  public final ImageView ivCircleRed;

  @NonNull
  public final ImageView ivCircleSkyBlue;

  @NonNull
  public final ImageView ivCircleYellow;

  @NonNull
  public final ImageView ivTestMode;

  /**
   * Typed as the app's SwitchButton rather than a platform widget, so any code using it depends on
   * that class's API.
   */
  @NonNull
  public final SwitchButton sbPressureAutoTesting;

  @NonNull
  public final TextView tvLevelHigh;

  @NonNull
  public final TextView tvLevelMedium;

  @NonNull
  public final TextView tvLevelNormal;

  @NonNull
  public final TextView tvLevelRelax;

  @NonNull
  public final TextView tvModeLevel;

  @NonNull
  public final TextView tvPressureAutoTesting;

  @NonNull
  public final TextView tvTestMode;

  @NonNull
  public final TextView tvTestModeValue;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine1;

  /**
   * A nested binding for the included top bar; the bar's own views are reached through it.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name. The four circle
   * ImageViews and the level TextViews share types, so swapping, say, ivCircleRed and
   * ivCircleYellow compiles but attaches each field to the wrong icon.
   */
  protected FragmentPressureAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPressureAutoSwitch, ConstraintLayout clTestingMode, ImageView ivCircleBlue,
      ImageView ivCircleRed, ImageView ivCircleSkyBlue, ImageView ivCircleYellow,
      ImageView ivTestMode, SwitchButton sbPressureAutoTesting, TextView tvLevelHigh,
      TextView tvLevelMedium, TextView tvLevelNormal, TextView tvLevelRelax, TextView tvModeLevel,
      TextView tvPressureAutoTesting, TextView tvTestMode, TextView tvTestModeValue, View viewLine1,
      ViewTopbarBinding viewTopbar) {
    // _localFieldCount is handed to ViewDataBinding before any field is set, so the handles are
    // still null while the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPressureAutoSwitch = clPressureAutoSwitch;
    this.clTestingMode = clTestingMode;
    this.ivCircleBlue = ivCircleBlue;
    this.ivCircleRed = ivCircleRed;
    this.ivCircleSkyBlue = ivCircleSkyBlue;
    this.ivCircleYellow = ivCircleYellow;
    this.ivTestMode = ivTestMode;
    this.sbPressureAutoTesting = sbPressureAutoTesting;
    this.tvLevelHigh = tvLevelHigh;
    this.tvLevelMedium = tvLevelMedium;
    this.tvLevelNormal = tvLevelNormal;
    this.tvLevelRelax = tvLevelRelax;
    this.tvModeLevel = tvModeLevel;
    this.tvPressureAutoTesting = tvPressureAutoTesting;
    this.tvTestMode = tvTestMode;
    this.tvTestModeValue = tvTestModeValue;
    this.viewLine1 = viewLine1;
    this.viewTopbar = viewTopbar;
  }

  @NonNull
  public static FragmentPressureAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPressureAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pressure_auto and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentPressureAutoBinding>inflateInternal(inflater, R.layout.fragment_pressure_auto, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPressureAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPressureAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<FragmentPressureAutoBinding>inflateInternal(inflater, R.layout.fragment_pressure_auto, null, false, component);
  }

  public static FragmentPressureAutoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it forwards to the overload below with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPressureAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the lookup that builds the binding, and the result is cast to this
    // class.
    return (FragmentPressureAutoBinding)bind(component, view, R.layout.fragment_pressure_auto);
  }
}

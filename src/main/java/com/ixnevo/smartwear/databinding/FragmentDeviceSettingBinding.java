/*
 * Gives typed access to the identified views of the fragment_device_setting layout: six
 * ConstraintLayout rows, five ImageView icons, a SwitchButton, eleven TextViews and the included
 * top bar. It also provides static factories that inflate or bind that layout. Callers get an
 * instance only through inflate or bind, which build the layout's concrete subclass; that subclass
 * finds the views in the inflated tree and passes them to the protected constructor. The
 * constructor stores them in final fields, so each reference is fixed for the life of the binding.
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

/**
 * Abstract: inflate and bind return the layout-specific subclass, typed as this class.
 */
public abstract class FragmentDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBluetoothDisconnectTip;

  @NonNull
  public final ConstraintLayout clBrightScreen;

  @NonNull
  public final ConstraintLayout clDeviceName;

  @NonNull
  public final ConstraintLayout clFallDetection;

  @NonNull
  public final ConstraintLayout clSensorSetting;

  @NonNull
  public final ConstraintLayout clWeatherPushSwitch;

  @NonNull
  public final ImageView ivBluetoothDisconnectTip;

  @NonNull
  public final ImageView ivBrightScreen;

  @NonNull
  public final ImageView ivDeviceName;

  @NonNull
  public final ImageView ivFallDetection;

  @NonNull
  public final ImageView ivSensorSetting;

  /**
   * App-specific switch widget from the ui.custormview package, not a platform Switch.
   */
  @NonNull
  public final SwitchButton sbWeatherPush;

  @NonNull
  public final TextView tvBluetoothDisconnectTip;

  @NonNull
  public final TextView tvBluetoothDisconnectTipValue;

  @NonNull
  public final TextView tvBrightScreen;

  @NonNull
  public final TextView tvBrightScreenValue;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameValue;

  @NonNull
  public final TextView tvFallDetection;

  @NonNull
  public final TextView tvFallDetectionValue;

  @NonNull
  public final TextView tvSensorSetting;

  @NonNull
  public final TextView tvSwStatusClose;

  @NonNull
  public final TextView tvWeatherPush;

  /**
   * Binding object for the included top bar rather than a raw View, so the top bar's own children
   * are reached through its fields.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Arguments come grouped by view type and then sorted by name, not in the order the views appear
   * in the layout. Callers must pass them in exactly this order, because each is assigned to the
   * field with the same name.
   */
  protected FragmentDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBluetoothDisconnectTip, ConstraintLayout clBrightScreen,
      ConstraintLayout clDeviceName, ConstraintLayout clFallDetection,
      ConstraintLayout clSensorSetting, ConstraintLayout clWeatherPushSwitch,
      ImageView ivBluetoothDisconnectTip, ImageView ivBrightScreen, ImageView ivDeviceName,
      ImageView ivFallDetection, ImageView ivSensorSetting, SwitchButton sbWeatherPush,
      TextView tvBluetoothDisconnectTip, TextView tvBluetoothDisconnectTipValue,
      TextView tvBrightScreen, TextView tvBrightScreenValue, TextView tvDeviceName,
      TextView tvDeviceNameValue, TextView tvFallDetection, TextView tvFallDetectionValue,
      TextView tvSensorSetting, TextView tvSwStatusClose, TextView tvWeatherPush,
      ViewTopbarBinding viewTopbar) {
    // Must run first: the base class records the root view and the number of observable fields it
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBluetoothDisconnectTip = clBluetoothDisconnectTip;
    this.clBrightScreen = clBrightScreen;
    this.clDeviceName = clDeviceName;
    this.clFallDetection = clFallDetection;
    this.clSensorSetting = clSensorSetting;
    this.clWeatherPushSwitch = clWeatherPushSwitch;
    this.ivBluetoothDisconnectTip = ivBluetoothDisconnectTip;
    this.ivBrightScreen = ivBrightScreen;
    this.ivDeviceName = ivDeviceName;
    this.ivFallDetection = ivFallDetection;
    this.ivSensorSetting = ivSensorSetting;
    this.sbWeatherPush = sbWeatherPush;
    this.tvBluetoothDisconnectTip = tvBluetoothDisconnectTip;
    this.tvBluetoothDisconnectTipValue = tvBluetoothDisconnectTipValue;
    this.tvBrightScreen = tvBrightScreen;
    this.tvBrightScreenValue = tvBrightScreenValue;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameValue = tvDeviceNameValue;
    this.tvFallDetection = tvFallDetection;
    this.tvFallDetectionValue = tvFallDetectionValue;
    this.tvSensorSetting = tvSensorSetting;
    this.tvSwStatusClose = tvSwStatusClose;
    this.tvWeatherPush = tvWeatherPush;
    this.viewTopbar = viewTopbar;
  }

  /**
   * Supplies the default binding component from DataBindingUtil and delegates to the four-argument
   * form.
   */
  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device_setting and builds the binding for it.
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_device_setting, root, attachToRoot, component);
  }

  /**
   * Form for callers without a parent: it delegates with the default component.
   */
  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root gets no layout parameters from a container and the
    // caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_device_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding class to build for the view; the cast
    // narrows the result to this type.
    return (FragmentDeviceSettingBinding)bind(component, view, R.layout.fragment_device_setting);
  }
}

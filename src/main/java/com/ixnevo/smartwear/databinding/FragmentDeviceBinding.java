/*
 * Exposes typed references to the views of the fragment_device layout: two RecyclerViews, several
 * LinearLayout and ConstraintLayout containers, ImageViews, TextViews, a ProgressBar and a plain
 * View. It also has a DeviceViewModel slot. The constructor only stores views the subclass has
 * already found. The static inflate and bind overloads pass creation to ViewDataBinding for
 * R.layout.fragment_device, and the concrete subclass implements setDeviceViewModel.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final ConstraintLayout clDeviceConnected;

  @NonNull
  public final LinearLayout clDeviceContainer;

  @NonNull
  public final ConstraintLayout clDeviceWatchMarket;

  @NonNull
  public final ImageView ivConnectDeviceImg;

  @NonNull
  public final ImageView ivCurrentWatchDial;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final LinearLayout llDeviceLocalMusic;

  @NonNull
  public final LinearLayout llDeviceSetting;

  @NonNull
  public final LinearLayout llDeviceUpgrade;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final RecyclerView rvDeviceFuncList;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvConnectDeviceName;

  @NonNull
  public final TextView tvConnectDeviceState;

  @NonNull
  public final TextView tvDataSyncTime;

  @NonNull
  public final TextView tvFwVersion;

  @NonNull
  public final TextView tvMyWatchDial;

  @NonNull
  public final TextView tvMyWatchDialDes;

  @NonNull
  public final View viewInterval;

  /**
   * The subclass setter only stores this reference and marks nothing dirty, so setting it updates
   * no view by itself.
   */
  @Bindable
  protected DeviceViewModel mDeviceViewModel;

  /**
   * Each field is final and set once here. Parameter order must match the subclass call exactly:
   * many parameters share a type, so two swapped views would still compile but land in the wrong
   * fields.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUnbind, ConstraintLayout clDeviceConnected, LinearLayout clDeviceContainer,
      ConstraintLayout clDeviceWatchMarket, ImageView ivConnectDeviceImg,
      ImageView ivCurrentWatchDial, ImageView ivOval, LinearLayout llDeviceLocalMusic,
      LinearLayout llDeviceSetting, LinearLayout llDeviceUpgrade, ProgressBar pbBattery,
      RecyclerView rvDeviceFuncList, RecyclerView rvDeviceList, TextView tvBatteryValue,
      TextView tvConnectDeviceName, TextView tvConnectDeviceState, TextView tvDataSyncTime,
      TextView tvFwVersion, TextView tvMyWatchDial, TextView tvMyWatchDialDes, View viewInterval) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnbind = btnUnbind;
    this.clDeviceConnected = clDeviceConnected;
    this.clDeviceContainer = clDeviceContainer;
    this.clDeviceWatchMarket = clDeviceWatchMarket;
    this.ivConnectDeviceImg = ivConnectDeviceImg;
    this.ivCurrentWatchDial = ivCurrentWatchDial;
    this.ivOval = ivOval;
    this.llDeviceLocalMusic = llDeviceLocalMusic;
    this.llDeviceSetting = llDeviceSetting;
    this.llDeviceUpgrade = llDeviceUpgrade;
    this.pbBattery = pbBattery;
    this.rvDeviceFuncList = rvDeviceFuncList;
    this.rvDeviceList = rvDeviceList;
    this.tvBatteryValue = tvBatteryValue;
    this.tvConnectDeviceName = tvConnectDeviceName;
    this.tvConnectDeviceState = tvConnectDeviceState;
    this.tvDataSyncTime = tvDataSyncTime;
    this.tvFwVersion = tvFwVersion;
    this.tvMyWatchDial = tvMyWatchDial;
    this.tvMyWatchDialDes = tvMyWatchDialDes;
    this.viewInterval = viewInterval;
  }

  public abstract void setDeviceViewModel(@Nullable DeviceViewModel deviceViewModel);

  @Nullable
  public DeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device and returns the binding created for it;
    // with attachToRoot true the view is also added to root.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_device layout.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}

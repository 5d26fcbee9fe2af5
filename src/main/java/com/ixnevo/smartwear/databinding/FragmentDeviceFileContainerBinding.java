/*
 * Gives typed access to the views of the fragment_device_file_container layout: an
 * AppCompatButton, an ImageView, a TabLayout and a ViewPager2. It also has a DeviceViewModel slot.
 * The constructor stores views the subclass found. The static inflate and bind overloads route to
 * ViewDataBinding for that layout id, and the subclass implements setDeviceViewModel.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDeviceFileContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMusicManager;

  @NonNull
  public final ImageView ibDeviceBack;

  @NonNull
  public final TabLayout tlDevice;

  @NonNull
  public final ViewPager2 vp2Device;

  /**
   * Written only by the subclass setter and returned as is by getDeviceViewModel.
   */
  @Bindable
  protected DeviceViewModel mDeviceViewModel;

  /**
   * Parameters are assigned by position, so the subclass must pass each view in the matching slot;
   * all four have distinct types, so a swap fails at compile time.
   */
  protected FragmentDeviceFileContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMusicManager, ImageView ibDeviceBack,
      TabLayout tlDevice, ViewPager2 vp2Device) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMusicManager = btnMusicManager;
    this.ibDeviceBack = ibDeviceBack;
    this.tlDevice = tlDevice;
    this.vp2Device = vp2Device;
  }

  public abstract void setDeviceViewModel(@Nullable DeviceViewModel deviceViewModel);

  @Nullable
  public DeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDeviceFileContainerBinding>inflateInternal(inflater, R.layout.fragment_device_file_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentDeviceFileContainerBinding>inflateInternal(inflater, R.layout.fragment_device_file_container, null, false, component);
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceFileContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_device_file_container layout.
    return (FragmentDeviceFileContainerBinding)bind(component, view, R.layout.fragment_device_file_container);
  }
}

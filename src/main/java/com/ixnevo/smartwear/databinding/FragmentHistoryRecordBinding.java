/*
 * Declares the typed view holder for the history record layout. A subclass finds fifteen members,
 * among them the included top bar as a ViewTopbarBinding and two plain View references, and the
 * constructor keeps each in a final public field. The history record view model is a bindable
 * property: the subclass supplies its setter and the getter is here. Instances come from the
 * static inflate and bind overloads, each ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_history_record layout id. The overloads without a
 * component use DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.HistoryRecordViewModel;

public abstract class FragmentHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ConstraintLayout clHistoryDeviceContainer;

  /**
   * This is the binding of the included top bar layout rather than a view, and its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewTopbarBinding clHistoryDeviceTopbar;

  @NonNull
  public final ImageView ivHistoryDeviceProduct;

  /**
   * Held as a plain View, so line1 and line2 offer only View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameValue;

  @NonNull
  public final TextView tvHistoryDeviceDelete;

  @NonNull
  public final TextView tvHistoryDeviceReconnect;

  @NonNull
  public final TextView tvHistoryDeviceUnbind;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMacAddressValue;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionValue;

  @Bindable
  protected HistoryRecordViewModel mHistoryRecordViewModel;

  /**
   * Arguments follow the order in which the subclass resolved the views. _localFieldCount goes to
   * the base class as the number of observable fields the subclass watches.
   */
  protected FragmentHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceInfo, ConstraintLayout clHistoryDeviceContainer,
      ViewTopbarBinding clHistoryDeviceTopbar, ImageView ivHistoryDeviceProduct, View line1,
      View line2, TextView tvDeviceName, TextView tvDeviceNameValue,
      TextView tvHistoryDeviceDelete, TextView tvHistoryDeviceReconnect,
      TextView tvHistoryDeviceUnbind, TextView tvMacAddress, TextView tvMacAddressValue,
      TextView tvVersion, TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceInfo = clDeviceInfo;
    this.clHistoryDeviceContainer = clHistoryDeviceContainer;
    this.clHistoryDeviceTopbar = clHistoryDeviceTopbar;
    this.ivHistoryDeviceProduct = ivHistoryDeviceProduct;
    this.line1 = line1;
    this.line2 = line2;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameValue = tvDeviceNameValue;
    this.tvHistoryDeviceDelete = tvHistoryDeviceDelete;
    this.tvHistoryDeviceReconnect = tvHistoryDeviceReconnect;
    this.tvHistoryDeviceUnbind = tvHistoryDeviceUnbind;
    this.tvMacAddress = tvMacAddress;
    this.tvMacAddressValue = tvMacAddressValue;
    this.tvVersion = tvVersion;
    this.tvVersionValue = tvVersionValue;
  }

  public abstract void setHistoryRecordViewModel(
      @Nullable HistoryRecordViewModel historyRecordViewModel);

  @Nullable
  public HistoryRecordViewModel getHistoryRecordViewModel() {
    return mHistoryRecordViewModel;
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_history_record under root and attaches it when attachToRoot is true. The
    // layout id lets the library pick the binding class to build.
    return ViewDataBinding.<FragmentHistoryRecordBinding>inflateInternal(inflater, R.layout.fragment_history_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<FragmentHistoryRecordBinding>inflateInternal(inflater, R.layout.fragment_history_record, null, false, component);
  }

  public static FragmentHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_history_record for the library to build a binding of this
    // type, and the cast relies on that.
    return (FragmentHistoryRecordBinding)bind(component, view, R.layout.fragment_history_record);
  }
}

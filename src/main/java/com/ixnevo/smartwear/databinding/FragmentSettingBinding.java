/*
 * Abstract binding for the settings layout: it holds the top bar's own binding, six text views and
 * a SettingViewModel reference. Static helpers use DataBindingUtil's default component when none
 * is passed. They delegate to ViewDataBinding for R.layout.fragment_setting, which produces the
 * concrete subclass.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.SettingViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Null when the layout has no top-bar view, since the subclass binds it only if that view is
   * found.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvModifyPwd;

  @NonNull
  public final TextView tvMyTarget;

  /**
   * Assigned by the subclass's setSettingViewModel and returned as is by the getter; null until
   * set.
   */
  @Bindable
  protected SettingViewModel mSettingViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * the views in this parameter order.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewTopbarBinding layoutTopbar, TextView tvCancelAccount, TextView tvClearCache, TextView tvConfig, TextView tvLogout, TextView tvModifyPwd, TextView tvMyTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopbar = layoutTopbar;
    this.tvCancelAccount = tvCancelAccount;
    this.tvClearCache = tvClearCache;
    this.tvConfig = tvConfig;
    this.tvLogout = tvLogout;
    this.tvModifyPwd = tvModifyPwd;
    this.tvMyTarget = tvMyTarget;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false takes only layout parameters from
    // it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout and casts the result to
    // this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}

/*
 * Declares the typed view fields and the single bindable variable for the about layout, and sends
 * every inflate and bind overload into ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component, then reach inflateInternal or bind with
 * R.layout.fragment_about, which builds the concrete subclass that fills these fields. Callers
 * then set the view model through the abstract setter that the subclass implements.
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
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_about.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Nullable because the subclass passes null when the included top bar view is absent from the
   * inflated tree.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Written only by the subclass setter; the getter below just returns it.
   */
  @Bindable
  protected MyBaseViewModel mMyBaseViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already looked up from the layout.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewTopbarBinding layoutTopbar, TextView tvAppName, TextView tvPrivacyPolicy, TextView tvUserAgreement, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopbar = layoutTopbar;
    this.tvAppName = tvAppName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setMyBaseViewModel(@Nullable MyBaseViewModel myBaseViewModel);

  @Nullable
  public MyBaseViewModel getMyBaseViewModel() {
    return mMyBaseViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, tells ViewDataBinding which binding class to build, which is
    // what makes this cast hold.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}

/*
 * Declares the typed binding for the medal screen: a nullable top-bar binding, the medal
 * RecyclerView, and the medal view model that a subclass setter writes. Inflation and binding go
 * through ViewDataBinding with R.layout.fragment_medal. The short overloads supply
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones accept a caller's component.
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
import com.ixnevo.smartwear.ui.main.mine.MedalViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_medal.
 */
public abstract class FragmentMedalBinding extends ViewDataBinding {
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvMedal;

  /**
   * Null until a subclass runs setMedalViewModel; the getter returns it unchanged.
   */
  @Bindable
  protected MedalViewModel mMedalViewModel;

  protected FragmentMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewTopbarBinding layoutTopbar, RecyclerView rvMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopbar = layoutTopbar;
    this.rvMedal = rvMedal;
  }

  public abstract void setMedalViewModel(@Nullable MedalViewModel medalViewModel);

  @Nullable
  public MedalViewModel getMedalViewModel() {
    return mMedalViewModel;
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalBinding>inflateInternal(inflater, R.layout.fragment_medal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentMedalBinding>inflateInternal(inflater, R.layout.fragment_medal, null, false, component);
  }

  @NonNull
  public static FragmentMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields the binding for fragment_medal on view, and the cast assumes view was
    // inflated from that layout.
    return (FragmentMedalBinding)bind(component, view, R.layout.fragment_medal);
  }
}

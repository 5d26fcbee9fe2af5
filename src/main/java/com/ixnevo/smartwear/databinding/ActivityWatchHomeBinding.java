/*
 * Abstract data binding for R.layout.activity_watch_home that exposes the bottom navigation bar,
 * the binding of the included toolbar, a ViewPager2 and a bindable WatchHomeViewModel. Inflation
 * and binding go through ViewDataBinding with this layout id, and the shorter overloads use
 * DataBindingUtil's default component. setWatchHomeViewModel is left to the concrete subclass,
 * while getWatchHomeViewModel returns the stored field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.WatchHomeViewModel;

/**
 * Binding for the home screen: the toolbar, the four-page pager and the bottom navigation bar.
 */
public abstract class ActivityWatchHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvHomeBottomBar;

  /**
   * Binding of the included toolbar layout, so its own views are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbarHome;

  @NonNull
  public final ViewPager2 vp2HomeContainer;

  /**
   * Null until the subclass setter assigns a model.
   */
  @Bindable
  protected WatchHomeViewModel mWatchHomeViewModel;

  /**
   * Parameters come in field order: bottom bar, toolbar binding, pager. This is not the slot order
   * the subclass maps them in.
   */
  protected ActivityWatchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvHomeBottomBar,
      ViewToolbarBinding toolbarHome,
      ViewPager2 vp2HomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvHomeBottomBar = bnvHomeBottomBar;
    this.toolbarHome = toolbarHome;
    this.vp2HomeContainer = vp2HomeContainer;
  }

  public abstract void setWatchHomeViewModel(@Nullable WatchHomeViewModel watchHomeViewModel);

  @Nullable
  public WatchHomeViewModel getWatchHomeViewModel() {
    return mWatchHomeViewModel;
  }

  @NonNull
  public static ActivityWatchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal for this layout.
    return ViewDataBinding.<ActivityWatchHomeBinding>inflateInternal(inflater, R.layout.activity_watch_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityWatchHomeBinding>inflateInternal(inflater, R.layout.activity_watch_home, null, false, component);
  }

  @NonNull
  public static ActivityWatchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind resolves for the view, so the view must come
    // from activity_watch_home.
    return (ActivityWatchHomeBinding)bind(component, view, R.layout.activity_watch_home);
  }
}

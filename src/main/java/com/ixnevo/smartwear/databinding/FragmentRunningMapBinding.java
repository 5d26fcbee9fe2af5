/*
 * Abstract binding for the running-map layout that exposes its map view and two text views as
 * final fields and holds a SportsViewModel reference. Each static helper without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads have ViewDataBinding inflate or bind R.layout.fragment_running_map and return the
 * typed instance.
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
import com.amap.api.maps.MapView;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel;

/**
 * Binding for fragment_running_map: the track of a running session.
 */
public abstract class FragmentRunningMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapRunning;

  @NonNull
  public final TextView tvRunningMapDistance;

  @NonNull
  public final TextView tvRunningMapDuration;

  /**
   * Null until a subclass's setSportsViewModel assigns it; getSportsViewModel returns it as is.
   */
  @Bindable
  protected SportsViewModel mSportsViewModel;

  /**
   * The subclass has already looked up the views; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentRunningMapBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapRunning, TextView tvRunningMapDistance, TextView tvRunningMapDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapRunning = mapRunning;
    this.tvRunningMapDistance = tvRunningMapDistance;
    this.tvRunningMapDuration = tvRunningMapDuration;
  }

  public abstract void setSportsViewModel(@Nullable SportsViewModel sportsViewModel);

  @Nullable
  public SportsViewModel getSportsViewModel() {
    return mSportsViewModel;
  }

  @NonNull
  public static FragmentRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRunningMapBinding>inflateInternal(inflater, R.layout.fragment_running_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunningMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentRunningMapBinding>inflateInternal(inflater, R.layout.fragment_running_map, null, false, component);
  }

  public static FragmentRunningMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunningMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRunningMapBinding)bind(component, view, R.layout.fragment_running_map);
  }
}

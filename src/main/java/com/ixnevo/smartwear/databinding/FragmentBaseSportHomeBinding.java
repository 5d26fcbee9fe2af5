/*
 * Gives typed access to the fragment_base_sport_home layout: a start button, a CardView, a MapView
 * and two TextViews sit in public final fields beside a bindable SportHomeViewModel slot. Every
 * static factory ends in ViewDataBinding's inflateInternal or bind with that one layout resource.
 * The concrete subclass supplies the setter that stores the model and schedules a rebind.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel;

public abstract class FragmentBaseSportHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartOutdoorSport;

  @NonNull
  public final CardView cvRunningType;

  @NonNull
  public final MapView mapHomeSport;

  @NonNull
  public final TextView tvIndoor;

  @NonNull
  public final TextView tvOutdoor;

  /**
   * Written by the subclass's setSportHomeViewModel and returned by getSportHomeViewModel; it
   * stays null until a model is set.
   */
  @Bindable
  protected SportHomeViewModel mSportHomeViewModel;

  /**
   * Takes views the subclass has already located, so callers reach them directly; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FragmentBaseSportHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartOutdoorSport, CardView cvRunningType, MapView mapHomeSport,
      TextView tvIndoor, TextView tvOutdoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartOutdoorSport = btnStartOutdoorSport;
    this.cvRunningType = cvRunningType;
    this.mapHomeSport = mapHomeSport;
    this.tvIndoor = tvIndoor;
    this.tvOutdoor = tvOutdoor;
  }

  public abstract void setSportHomeViewModel(@Nullable SportHomeViewModel sportHomeViewModel);

  @Nullable
  public SportHomeViewModel getSportHomeViewModel() {
    return mSportHomeViewModel;
  }

  @NonNull
  public static FragmentBaseSportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseSportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentBaseSportHomeBinding>inflateInternal(inflater, R.layout.fragment_base_sport_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseSportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseSportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentBaseSportHomeBinding>inflateInternal(inflater, R.layout.fragment_base_sport_home, null, false, component);
  }

  public static FragmentBaseSportHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseSportHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentBaseSportHomeBinding)bind(component, view, R.layout.fragment_base_sport_home);
  }
}

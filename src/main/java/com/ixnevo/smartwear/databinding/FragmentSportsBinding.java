/*
 * Base binding for the sports home screen. It exposes the start button, the map view, the sport
 * tab row, the indoor and outdoor labels, and a SportHomeViewModel variable. The concrete subclass
 * observes the model's sport type and recolours the two labels, so the model must be set through
 * setSportHomeViewModel for that to happen. Instances come from the inflate overloads or bind for
 * R.layout.fragment_sports.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel;

/**
 * Binding for fragment_sports: the sport type tabs, the outdoor and indoor labels, the map and the start button.
 */
public abstract class FragmentSportsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartOutdoorSport;

  /**
   * This binding only holds the reference and never calls the map's lifecycle methods.
   */
  @NonNull
  public final MapView mapHomeSport;

  @NonNull
  public final TabLayout tlSport;

  /**
   * The text colour of tvIndoor and tvOutdoor is set on every rebind from sportType, so a colour
   * set on them by hand is replaced on the next pass.
   */
  @NonNull
  public final TextView tvIndoor;

  @NonNull
  public final TextView tvOutdoor;

  /**
   * Read by the subclass's executeBindings on each pass, not only when it is set.
   */
  @Bindable
  protected SportHomeViewModel mSportHomeViewModel;

  /**
   * The subclass passes 1 as _localFieldCount for the sportType LiveData it watches.
   */
  protected FragmentSportsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnStartOutdoorSport, MapView mapHomeSport, TabLayout tlSport, TextView tvIndoor, TextView tvOutdoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartOutdoorSport = btnStartOutdoorSport;
    this.mapHomeSport = mapHomeSport;
    this.tlSport = tlSport;
    this.tvIndoor = tvIndoor;
    this.tvOutdoor = tvOutdoor;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies property id 31 and requests a rebind.
   */
  public abstract void setSportHomeViewModel(@Nullable SportHomeViewModel sportHomeViewModel);

  @Nullable
  public SportHomeViewModel getSportHomeViewModel() {
    return mSportHomeViewModel;
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportsBinding>inflateInternal(inflater, R.layout.fragment_sports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentSportsBinding>inflateInternal(inflater, R.layout.fragment_sports, null, false, component);
  }

  public static FragmentSportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentSportsBinding)bind(component, view, R.layout.fragment_sports);
  }
}

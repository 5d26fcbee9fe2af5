/*
 * Abstract binding for the fragment_running_detail_new layout. It exposes that layout's views as
 * public final fields, including avatar, calorie and time icons, text fields for distance,
 * calories, time, date and user name, a map, a pace view and included chart and info sub-layouts
 * as child bindings. It holds one bindable user-info view model. Static inflate and bind methods
 * produce the concrete subclass, defaulting to DataBindingUtil's default component.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel;
import com.ixnevo.smartwear.ui.main.sport.widget.NestMap;
import com.ixnevo.smartwear.ui.main.sport.widget.PaceView;

/**
 * Every view field is final and set once in the constructor, so a view is reached through these
 * fields rather than by looking it up.
 */
public abstract class FragmentRunningDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSportsDetailInfoContainerBinding includeSportsDetail;

  @NonNull
  public final AppCompatImageView ivRunningAvatar;

  @NonNull
  public final AppCompatImageView ivSportCalories;

  @NonNull
  public final AppCompatImageView ivSportTime;

  /**
   * Heart-rate and step-frequency charts reuse one include type, so each is a separate child
   * binding of the same class.
   */
  @NonNull
  public final ItemSportsDetailLineChartBinding layoutHeartRate;

  @NonNull
  public final ItemSportsDetailLineChartBinding layoutStepFreq;

  @NonNull
  public final NestMap mapRunningDetail;

  @NonNull
  public final PaceView paceviewInfo;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceUint;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvKcalUnit;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRunningInfo;

  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Subclasses assign this through setUserInfoViewModel, and the getter reads it back without
   * extra work.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  /**
   * Parameter order must match the order in which the concrete subclass passes its mapped views
   * and bindings.
   */
  protected FragmentRunningDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSportsDetailInfoContainerBinding includeSportsDetail,
      AppCompatImageView ivRunningAvatar, AppCompatImageView ivSportCalories,
      AppCompatImageView ivSportTime, ItemSportsDetailLineChartBinding layoutHeartRate,
      ItemSportsDetailLineChartBinding layoutStepFreq, NestMap mapRunningDetail,
      PaceView paceviewInfo, AppCompatTextView tvDate, AppCompatTextView tvDistance,
      AppCompatTextView tvDistanceUint, AppCompatTextView tvKcal, AppCompatTextView tvKcalUnit,
      AppCompatTextView tvTime, AppCompatTextView tvUserName, View viewLine, View viewRunningInfo,
      ViewTopbarBinding viewTopbar) {
    // _localFieldCount sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSportsDetail = includeSportsDetail;
    this.ivRunningAvatar = ivRunningAvatar;
    this.ivSportCalories = ivSportCalories;
    this.ivSportTime = ivSportTime;
    this.layoutHeartRate = layoutHeartRate;
    this.layoutStepFreq = layoutStepFreq;
    this.mapRunningDetail = mapRunningDetail;
    this.paceviewInfo = paceviewInfo;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceUint = tvDistanceUint;
    this.tvKcal = tvKcal;
    this.tvKcalUnit = tvKcalUnit;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
    this.viewRunningInfo = viewRunningInfo;
    this.viewTopbar = viewTopbar;
  }

  /**
   * The concrete class decides whether setting the model schedules a rebind.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    return mUserInfoViewModel;
  }

  @NonNull
  public static FragmentRunningDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunningDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_running_detail_new by resource id and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentRunningDetailNewBinding>inflateInternal(inflater, R.layout.fragment_running_detail_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRunningDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must attach the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentRunningDetailNewBinding>inflateInternal(inflater, R.layout.fragment_running_detail_new, null, false, component);
  }

  public static FragmentRunningDetailNewBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, this attaches a binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunningDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_running_detail_new.
    return (FragmentRunningDetailNewBinding)bind(component, view, R.layout.fragment_running_detail_new);
  }
}

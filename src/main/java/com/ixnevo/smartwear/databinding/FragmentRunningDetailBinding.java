/*
 * Abstract binding for the running-detail screen. It exposes the layout's views and several
 * included sub-layouts as public final fields and holds one bindable user-info view model. Static
 * inflate and bind methods create or attach the concrete generated implementation for the
 * fragment_running_detail layout, using the default binding component unless one is passed in.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;
import com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel;
import com.ixnevo.smartwear.ui.main.sport.widget.NestMap;
import com.ixnevo.smartwear.ui.main.sport.widget.PaceView;

/**
 * Fields are assigned only in the constructor; included layouts are typed as their own child
 * bindings rather than raw views.
 */
public abstract class FragmentRunningDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSportsDetailInfoContainerBinding includeSportsDetail;

  @NonNull
  public final CircleImageView ivRunningAvatar;

  @NonNull
  public final ItemSportsDetailLineChartBinding layoutHeartRate;

  @NonNull
  public final ItemSportsDetailLineChartBinding layoutStepFreq;

  @NonNull
  public final NestMap mapRunningDetail;

  @NonNull
  public final PaceView paceviewInfo;

  /**
   * The five status rows share one include type, and the concrete constructor binds each from its
   * own slot.
   */
  @NonNull
  public final ItemSportsDetailSportStatusBinding sportsDetailSportStatus1;

  @NonNull
  public final ItemSportsDetailSportStatusBinding sportsDetailSportStatus2;

  @NonNull
  public final ItemSportsDetailSportStatusBinding sportsDetailSportStatus3;

  @NonNull
  public final ItemSportsDetailSportStatusBinding sportsDetailSportStatus4;

  @NonNull
  public final ItemSportsDetailSportStatusBinding sportsDetailSportStatus5;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceUint;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewRunningInfo;

  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Subclasses write this through setUserInfoViewModel, and getUserInfoViewModel reads it back.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  protected FragmentRunningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSportsDetailInfoContainerBinding includeSportsDetail, CircleImageView ivRunningAvatar,
      ItemSportsDetailLineChartBinding layoutHeartRate,
      ItemSportsDetailLineChartBinding layoutStepFreq, NestMap mapRunningDetail,
      PaceView paceviewInfo, ItemSportsDetailSportStatusBinding sportsDetailSportStatus1,
      ItemSportsDetailSportStatusBinding sportsDetailSportStatus2,
      ItemSportsDetailSportStatusBinding sportsDetailSportStatus3,
      ItemSportsDetailSportStatusBinding sportsDetailSportStatus4,
      ItemSportsDetailSportStatusBinding sportsDetailSportStatus5, AppCompatTextView tvDate,
      AppCompatTextView tvDistance, AppCompatTextView tvDistanceUint,
      AppCompatTextView tvUserName, View viewRunningInfo, ViewTopbarBinding viewTopbar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSportsDetail = includeSportsDetail;
    this.ivRunningAvatar = ivRunningAvatar;
    this.layoutHeartRate = layoutHeartRate;
    this.layoutStepFreq = layoutStepFreq;
    this.mapRunningDetail = mapRunningDetail;
    this.paceviewInfo = paceviewInfo;
    this.sportsDetailSportStatus1 = sportsDetailSportStatus1;
    this.sportsDetailSportStatus2 = sportsDetailSportStatus2;
    this.sportsDetailSportStatus3 = sportsDetailSportStatus3;
    this.sportsDetailSportStatus4 = sportsDetailSportStatus4;
    this.sportsDetailSportStatus5 = sportsDetailSportStatus5;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceUint = tvDistanceUint;
    this.tvUserName = tvUserName;
    this.viewRunningInfo = viewRunningInfo;
    this.viewTopbar = viewTopbar;
  }

  /**
   * The concrete class decides whether setting the model marks anything dirty.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    return mUserInfoViewModel;
  }

  @NonNull
  public static FragmentRunningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, so the binding is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater contract: when true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding cast to this
    // type.
    return ViewDataBinding.<FragmentRunningDetailBinding>inflateInternal(inflater, R.layout.fragment_running_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRunningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentRunningDetailBinding>inflateInternal(inflater, R.layout.fragment_running_detail, null, false, component);
  }

  public static FragmentRunningDetailBinding bind(@NonNull View view) {
    // bind attaches a binding to a view tree that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunningDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from this layout.
    return (FragmentRunningDetailBinding)bind(component, view, R.layout.fragment_running_detail);
  }
}

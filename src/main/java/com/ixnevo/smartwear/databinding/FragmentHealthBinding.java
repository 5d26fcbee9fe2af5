/*
 * Holds typed, non-null references to every view with an id in the fragment_health layout, plus
 * the HealthPreviewViewModel variable that the layout's expressions read. Callers get an instance
 * through an inflate or bind overload. Each overload passes the fragment_health layout id to
 * ViewDataBinding's inflateInternal or bind, and the library resolves that id to a concrete
 * subclass that looks up the views and evaluates the expressions. The view fields are final and
 * assigned once in the constructor, so they stay valid for the binding's lifetime. The view model
 * reference is the only part that changes, through the abstract setter.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircularProgressView;
import com.ixnevo.smartwear.ui.main.health.HealthPreviewViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHealthBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clHeatQuantity;

  @NonNull
  public final ConstraintLayout clMovementRecord;

  @NonNull
  public final ConstraintLayout clSportsRecord;

  @NonNull
  public final ConstraintLayout clStepDistance;

  @NonNull
  public final ConstraintLayout clTodayStep;

  @NonNull
  public final TextView formatTargetStep;

  @NonNull
  public final MaterialHeader headerHealth;

  @NonNull
  public final AppCompatImageView ivHeatQuantity;

  @NonNull
  public final AppCompatImageView ivMovementRecordType;

  @NonNull
  public final AppCompatImageView ivSportsRecord;

  @NonNull
  public final AppCompatImageView ivStepDistance;

  @NonNull
  public final AppCompatImageView ivStepTarget;

  @NonNull
  public final ConstraintLayout llStep;

  @NonNull
  public final CircularProgressView pbStepTarget;

  @NonNull
  public final RecyclerView rvHealthContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshHealth;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvHeatQuantityUnit;

  @NonNull
  public final TextView tvHeatQuantityValue;

  @NonNull
  public final TextView tvMovementRecordDate;

  @NonNull
  public final TextView tvMovementRecordDuration;

  @NonNull
  public final TextView tvMovementRecordKcal;

  @NonNull
  public final TextView tvMovementRecordNoValue;

  @NonNull
  public final TextView tvMovementRecordType;

  @NonNull
  public final TextView tvMovementRecordUnit;

  @NonNull
  public final TextView tvMovementRecordValue;

  @NonNull
  public final TextView tvSetTargetStep;

  @NonNull
  public final TextView tvSportsRecord;

  @NonNull
  public final TextView tvStepTarget;

  @NonNull
  public final TextView tvTargetStepValue;

  @NonNull
  public final TextView tvTodayStep;

  @NonNull
  public final TextView tvTodayStepValue;

  @NonNull
  public final View viewLine;

  /**
   * Null until a view model has been set. The getter returns whatever the subclass setter last
   * stored, without copying or checking it.
   */
  @Bindable
  protected HealthPreviewViewModel mHealthPreviewViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's lookup array and are stored unchanged, so the argument order
   * must match this parameter list exactly.
   */
  protected FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ConstraintLayout clHeatQuantity, ConstraintLayout clMovementRecord,
      ConstraintLayout clSportsRecord, ConstraintLayout clStepDistance,
      ConstraintLayout clTodayStep, TextView formatTargetStep, MaterialHeader headerHealth,
      AppCompatImageView ivHeatQuantity, AppCompatImageView ivMovementRecordType,
      AppCompatImageView ivSportsRecord, AppCompatImageView ivStepDistance,
      AppCompatImageView ivStepTarget, ConstraintLayout llStep, CircularProgressView pbStepTarget,
      RecyclerView rvHealthContent, SmartRefreshLayout smartRefreshHealth, TextView tvDistanceUnit,
      TextView tvDistanceValue, TextView tvHeatQuantityUnit, TextView tvHeatQuantityValue,
      TextView tvMovementRecordDate, TextView tvMovementRecordDuration,
      TextView tvMovementRecordKcal, TextView tvMovementRecordNoValue, TextView tvMovementRecordType,
      TextView tvMovementRecordUnit, TextView tvMovementRecordValue, TextView tvSetTargetStep,
      TextView tvSportsRecord, TextView tvStepTarget, TextView tvTargetStepValue,
      TextView tvTodayStep, TextView tvTodayStepValue, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clHeatQuantity = clHeatQuantity;
    this.clMovementRecord = clMovementRecord;
    this.clSportsRecord = clSportsRecord;
    this.clStepDistance = clStepDistance;
    this.clTodayStep = clTodayStep;
    this.formatTargetStep = formatTargetStep;
    this.headerHealth = headerHealth;
    this.ivHeatQuantity = ivHeatQuantity;
    this.ivMovementRecordType = ivMovementRecordType;
    this.ivSportsRecord = ivSportsRecord;
    this.ivStepDistance = ivStepDistance;
    this.ivStepTarget = ivStepTarget;
    this.llStep = llStep;
    this.pbStepTarget = pbStepTarget;
    this.rvHealthContent = rvHealthContent;
    this.smartRefreshHealth = smartRefreshHealth;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvHeatQuantityUnit = tvHeatQuantityUnit;
    this.tvHeatQuantityValue = tvHeatQuantityValue;
    this.tvMovementRecordDate = tvMovementRecordDate;
    this.tvMovementRecordDuration = tvMovementRecordDuration;
    this.tvMovementRecordKcal = tvMovementRecordKcal;
    this.tvMovementRecordNoValue = tvMovementRecordNoValue;
    this.tvMovementRecordType = tvMovementRecordType;
    this.tvMovementRecordUnit = tvMovementRecordUnit;
    this.tvMovementRecordValue = tvMovementRecordValue;
    this.tvSetTargetStep = tvSetTargetStep;
    this.tvSportsRecord = tvSportsRecord;
    this.tvStepTarget = tvStepTarget;
    this.tvTargetStepValue = tvTargetStepValue;
    this.tvTodayStep = tvTodayStep;
    this.tvTodayStepValue = tvTodayStepValue;
    this.viewLine = viewLine;
  }

  /**
   * The implementation below stores the model, marks the bindings dirty and requests a rebind
   * instead of updating views inside this call. Call executePendingBindings when the views must
   * reflect the model at once.
   */
  public abstract void setHealthPreviewViewModel(@Nullable HealthPreviewViewModel healthPreviewViewModel);

  @Nullable
  public HealthPreviewViewModel getHealthPreviewViewModel() {
    return mHealthPreviewViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent. root supplies layout params, and the inflated
   * tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through to the binding so that binding adapters declared as instance
   * methods can be reached through it. null is accepted.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; root is null and attachToRoot is
   * false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_health. The default component is used,
   * as with the inflate overloads.
   */
  public static FragmentHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the fragment_health id.
    return (FragmentHealthBinding)bind(component, view, R.layout.fragment_health);
  }
}

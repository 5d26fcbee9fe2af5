/*
 * Typed handle for the running-info layout: two buttons, six text views and a bindable
 * SportsViewModel slot that a subclass sets. This class assigns no text and no click handlers;
 * callers reach the views through the public fields and update them directly. Each inflate and
 * bind factory passes R.layout.fragment_running_info to ViewDataBinding, which builds the matching
 * subclass. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel;

/**
 * Binding for fragment_running_info: the live figures of a running session and its controls.
 */
public abstract class FragmentRunningInfoBinding extends ViewDataBinding {
  /**
   * This binding attaches no click listener to the pause button or to the stop button, so the code
   * holding the binding must add both.
   */
  @NonNull
  public final AppCompatButton btnRunningPause;

  @NonNull
  public final AppCompatButton btnRunningStop;

  /**
   * The distance, duration, heart-rate, calorie and pace views get no text from this class; any
   * updates come from code holding the binding.
   */
  @NonNull
  public final TextView tvRunningDistance;

  @NonNull
  public final TextView tvRunningDuration;

  @NonNull
  public final TextView tvRunningHeartRate;

  @NonNull
  public final TextView tvRunningKcal;

  @NonNull
  public final TextView tvRunningPace;

  @NonNull
  public final TextView tvRunningTitle;

  /**
   * Null until setSportsViewModel stores a model, and returned unchanged by the getter.
   */
  @Bindable
  protected SportsViewModel mSportsViewModel;

  /**
   * Buttons come first, then the text views in the order of their field names, and a subclass must
   * pass them by that position.
   */
  protected FragmentRunningInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRunningPause, AppCompatButton btnRunningStop, TextView tvRunningDistance, TextView tvRunningDuration, TextView tvRunningHeartRate, TextView tvRunningKcal, TextView tvRunningPace, TextView tvRunningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRunningPause = btnRunningPause;
    this.btnRunningStop = btnRunningStop;
    this.tvRunningDistance = tvRunningDistance;
    this.tvRunningDuration = tvRunningDuration;
    this.tvRunningHeartRate = tvRunningHeartRate;
    this.tvRunningKcal = tvRunningKcal;
    this.tvRunningPace = tvRunningPace;
    this.tvRunningTitle = tvRunningTitle;
  }

  public abstract void setSportsViewModel(@Nullable SportsViewModel sportsViewModel);

  @Nullable
  public SportsViewModel getSportsViewModel() {
    return mSportsViewModel;
  }

  @NonNull
  public static FragmentRunningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, following LayoutInflater.
    return ViewDataBinding.<FragmentRunningInfoBinding>inflateInternal(inflater, R.layout.fragment_running_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<FragmentRunningInfoBinding>inflateInternal(inflater, R.layout.fragment_running_info, null, false, component);
  }

  public static FragmentRunningInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunningInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root, since the layout id determines the binding
    // class.
    return (FragmentRunningInfoBinding)bind(component, view, R.layout.fragment_running_info);
  }
}

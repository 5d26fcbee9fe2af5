/*
 * Declares the fields for the four sleep-state legend text views, and
 * LayoutSleepColorTagBindingImpl extends it. Every factory funnels into ViewDataBinding: the
 * inflate overloads call inflateInternal with R.layout.layout_sleep_color_tag, and the bind
 * overloads call the base bind with that id. Each one takes its component from DataBindingUtil's
 * default when none is given.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Binding for R.layout.layout_sleep_color_tag: the colour key of the sleep states.
 */
public abstract class LayoutSleepColorTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagAwake;

  @NonNull
  public final TextView tvTagDeep;

  @NonNull
  public final TextView tvTagLight;

  @NonNull
  public final TextView tvTagRapidEyeMovement;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the four views are
   * stored as given.
   */
  protected LayoutSleepColorTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTagAwake, TextView tvTagDeep, TextView tvTagLight, TextView tvTagRapidEyeMovement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagAwake = tvTagAwake;
    this.tvTagDeep = tvTagDeep;
    this.tvTagLight = tvTagLight;
    this.tvTagRapidEyeMovement = tvTagRapidEyeMovement;
  }

  @NonNull
  public static LayoutSleepColorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepColorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_sleep_color_tag and returns the binding created for
    // it.
    return ViewDataBinding.<LayoutSleepColorTagBinding>inflateInternal(inflater, R.layout.layout_sleep_color_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSleepColorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepColorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached view.
    return ViewDataBinding.<LayoutSleepColorTagBinding>inflateInternal(inflater, R.layout.layout_sleep_color_tag, null, false, component);
  }

  public static LayoutSleepColorTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepColorTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_sleep_color_tag.
    return (LayoutSleepColorTagBinding)bind(component, view, R.layout.layout_sleep_color_tag);
  }
}

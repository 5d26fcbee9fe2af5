/*
 * Abstract binding for the target-setting layout. It exposes the layout's views as public final
 * fields, filled once by the subclass constructor, and holds the targetViewModel variable behind
 * an abstract setter and a plain getter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_target, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.DecimalScaleRulerView;
import com.ixnevo.smartwear.ui.custormview.seekbar.BubbleSeekBar;
import com.ixnevo.smartwear.ui.main.mine.TargetViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_target.
 */
public abstract class FragmentTargetBinding extends ViewDataBinding {
  @NonNull
  public final DecimalScaleRulerView dsrWeight;

  /**
   * This is null when the subclass found no top-bar view, so check it before use.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final BubbleSeekBar seekbarStep;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvWeightValue;

  @Bindable
  protected TargetViewModel mTargetViewModel;

  /**
   * The fields are final, so the views are fixed for the life of the binding.
   */
  protected FragmentTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, DecimalScaleRulerView dsrWeight, ViewTopbarBinding layoutTopbar, BubbleSeekBar seekbarStep, TextView tvStepValue, TextView tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsrWeight = dsrWeight;
    this.layoutTopbar = layoutTopbar;
    this.seekbarStep = seekbarStep;
    this.tvStepValue = tvStepValue;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setTargetViewModel(@Nullable TargetViewModel targetViewModel);

  @Nullable
  public TargetViewModel getTargetViewModel() {
    // Returns the last stored model, or null before any call.
    return mTargetViewModel;
  }

  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTargetBinding>inflateInternal(inflater, R.layout.fragment_target, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentTargetBinding>inflateInternal(inflater, R.layout.fragment_target, null, false, component);
  }

  @NonNull
  public static FragmentTargetBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id selects the binding class.
    return (FragmentTargetBinding)bind(component, view, R.layout.fragment_target);
  }
}

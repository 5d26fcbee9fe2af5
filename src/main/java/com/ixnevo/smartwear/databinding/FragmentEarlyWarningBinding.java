/*
 * Gives typed access to the views of the fragment_early_warning layout: three ConstraintLayout
 * rows, two ImageView icons, a SwitchButton, five TextViews, two plain divider Views and the
 * included top bar. Static inflate and bind methods build the layout's concrete subclass. That
 * subclass finds each view in the inflated tree and passes it to the protected constructor, which
 * fills the final fields. The class declares no layout variable, so instances carry only view
 * references.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;

/**
 * Abstract: inflate and bind return the layout-specific subclass, typed as this class.
 */
public abstract class FragmentEarlyWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeartRateLimit;

  @NonNull
  public final ConstraintLayout clHeartRateSpaceMode;

  @NonNull
  public final ConstraintLayout clHeartRateSwitch;

  @NonNull
  public final ImageView ivHeartRateLimit;

  @NonNull
  public final ImageView ivHeartRateSpaceMode;

  /**
   * App-specific SwitchButton from the ui.custormview package.
   */
  @NonNull
  public final SwitchButton sbEarlyWarning;

  @NonNull
  public final TextView tvHeartRateLimit;

  @NonNull
  public final TextView tvHeartRateLimitValue;

  @NonNull
  public final TextView tvHeartRateRangeEarlyWarning;

  @NonNull
  public final TextView tvHeartRateSpaceMode;

  @NonNull
  public final TextView tvHeartRateSpaceModeValue;

  /**
   * Typed as plain View because no more specific type is declared for it.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Binding of the included top bar, whose fields reach the top bar's children.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Parameters are grouped by view type and then sorted by name. The subclass must pass its casts
   * in exactly this order.
   */
  protected FragmentEarlyWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeartRateLimit, ConstraintLayout clHeartRateSpaceMode,
      ConstraintLayout clHeartRateSwitch, ImageView ivHeartRateLimit,
      ImageView ivHeartRateSpaceMode, SwitchButton sbEarlyWarning, TextView tvHeartRateLimit,
      TextView tvHeartRateLimitValue, TextView tvHeartRateRangeEarlyWarning,
      TextView tvHeartRateSpaceMode, TextView tvHeartRateSpaceModeValue, View viewLine1,
      View viewLine2, ViewTopbarBinding viewTopbar) {
    // The base class must record the root view and the tracked-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeartRateLimit = clHeartRateLimit;
    this.clHeartRateSpaceMode = clHeartRateSpaceMode;
    this.clHeartRateSwitch = clHeartRateSwitch;
    this.ivHeartRateLimit = ivHeartRateLimit;
    this.ivHeartRateSpaceMode = ivHeartRateSpaceMode;
    this.sbEarlyWarning = sbEarlyWarning;
    this.tvHeartRateLimit = tvHeartRateLimit;
    this.tvHeartRateLimitValue = tvHeartRateLimitValue;
    this.tvHeartRateRangeEarlyWarning = tvHeartRateRangeEarlyWarning;
    this.tvHeartRateSpaceMode = tvHeartRateSpaceMode;
    this.tvHeartRateSpaceModeValue = tvHeartRateSpaceModeValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewTopbar = viewTopbar;
  }

  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_early_warning. When attachToRoot is true, the result is added to
    // root.
    return ViewDataBinding.<FragmentEarlyWarningBinding>inflateInternal(inflater, R.layout.fragment_early_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form that delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no container layout parameters are applied; the caller
    // attaches the root view.
    return ViewDataBinding.<FragmentEarlyWarningBinding>inflateInternal(inflater, R.layout.fragment_early_warning, null, false, component);
  }

  public static FragmentEarlyWarningBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarlyWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding; the cast narrows the result.
    return (FragmentEarlyWarningBinding)bind(component, view, R.layout.fragment_early_warning);
  }
}

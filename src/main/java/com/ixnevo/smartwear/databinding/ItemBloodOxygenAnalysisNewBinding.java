/*
 * A data-binding class for the item_blood_oxygen_analysis_new layout that exposes a CardView, an
 * icon image and five text views. The class is abstract, so every instance is of a subclass. Its
 * static factories either inflate through ViewDataBinding.inflateInternal or bind an existing
 * view, always with this layout's ID. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the deprecated ones take a component explicitly.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public abstract class ItemBloodOxygenAnalysisNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView ivIconDescribe;

  @NonNull
  public final TextView tvBloodOxygeDay;

  @NonNull
  public final TextView tvBloodOxygeTime;

  @NonNull
  public final TextView tvBloodOxygeTitle;

  @NonNull
  public final TextView tvBloodOxygeValue;

  @NonNull
  public final TextView tvHeartRateDescribeUnit;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its per-field observer slots.
   * The view fields are assigned only after that super call.
   */
  protected ItemBloodOxygenAnalysisNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBg, ImageView ivIconDescribe, TextView tvBloodOxygeDay,
      TextView tvBloodOxygeTime, TextView tvBloodOxygeTitle, TextView tvBloodOxygeValue,
      TextView tvHeartRateDescribeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBg = cvBg;
    this.ivIconDescribe = ivIconDescribe;
    this.tvBloodOxygeDay = tvBloodOxygeDay;
    this.tvBloodOxygeTime = tvBloodOxygeTime;
    this.tvBloodOxygeTitle = tvBloodOxygeTitle;
    this.tvBloodOxygeValue = tvBloodOxygeValue;
    this.tvHeartRateDescribeUnit = tvHeartRateDescribeUnit;
  }

  @NonNull
  public static ItemBloodOxygenAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, then defers to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodOxygenAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, this overload passes attachToRoot straight to
    // inflateInternal instead of attaching by hand.
    return ViewDataBinding.<ItemBloodOxygenAnalysisNewBinding>inflateInternal(inflater, R.layout.item_blood_oxygen_analysis_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodOxygenAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodOxygenAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is inflated detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ItemBloodOxygenAnalysisNewBinding>inflateInternal(inflater, R.layout.item_blood_oxygen_analysis_new, null, false, component);
  }

  @NonNull
  public static ItemBloodOxygenAnalysisNewBinding bind(@NonNull View view) {
    // Supplies the default component and relies on the two-argument overload to resolve the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemBloodOxygenAnalysisNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout ID, so the cast
    // narrows it to this class.
    return (ItemBloodOxygenAnalysisNewBinding)bind(component, view, R.layout.item_blood_oxygen_analysis_new);
  }
}

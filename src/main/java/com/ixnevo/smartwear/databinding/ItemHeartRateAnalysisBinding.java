/*
 * Exposes the card, icon and three text views of the item_heart_rate_analysis layout as public
 * final fields and creates bindings for it. The two-argument and four-argument inflate overloads,
 * and bind, all route to ViewDataBinding with R.layout.item_heart_rate_analysis, and the
 * deprecated overloads are where a caller's own binding component enters. The short forms always
 * use the default component.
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

public abstract class ItemHeartRateAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView ivIconDescribe;

  @NonNull
  public final TextView tvHeartRateDescribeType;

  @NonNull
  public final TextView tvHeartRateDescribeUnit;

  @NonNull
  public final TextView tvHeartRateDescribeValue;

  /**
   * Subclasses must pass the views in this exact order: card, icon, type, unit, value. Each one is
   * stored once and is never reassigned.
   */
  protected ItemHeartRateAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBg, ImageView ivIconDescribe,
      TextView tvHeartRateDescribeType, TextView tvHeartRateDescribeUnit,
      TextView tvHeartRateDescribeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBg = cvBg;
    this.ivIconDescribe = ivIconDescribe;
    this.tvHeartRateDescribeType = tvHeartRateDescribeType;
    this.tvHeartRateDescribeUnit = tvHeartRateDescribeUnit;
    this.tvHeartRateDescribeValue = tvHeartRateDescribeValue;
  }

  @NonNull
  public static ItemHeartRateAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the deprecated overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartRateAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_heart_rate_analysis into root, adding the view only if
    // attachToRoot is true, and looks up the binding class registered for that layout. The cast is
    // implied by the type parameter.
    return ViewDataBinding.<ItemHeartRateAnalysisBinding>inflateInternal(inflater, R.layout.item_heart_rate_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeartRateAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartRateAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag yield a detached tree whose root has no parent layout
    // params.
    return ViewDataBinding.<ItemHeartRateAnalysisBinding>inflateInternal(inflater, R.layout.item_heart_rate_analysis, null, false, component);
  }

  @NonNull
  public static ItemHeartRateAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartRateAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must come from item_heart_rate_analysis for
    // the cast to hold.
    return (ItemHeartRateAnalysisBinding)bind(component, view, R.layout.item_heart_rate_analysis);
  }
}

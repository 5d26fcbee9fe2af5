/*
 * Holds the seven views of the item_heart_rate_analysis_new layout and creates its bindings. The
 * static factories either inflate the layout or wrap an existing root, and they route through
 * ViewDataBinding with that layout's id. ItemHeartRateAnalysisNewBindingImpl below is a concrete
 * subclass: it finds the views and passes them to the protected constructor, which only stores
 * them. Compared with the plain analysis item, this class adds day and time text fields.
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

public abstract class ItemHeartRateAnalysisNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView ivIconDescribe;

  @NonNull
  public final TextView tvHeartRateDescribeDay;

  @NonNull
  public final TextView tvHeartRateDescribeTime;

  @NonNull
  public final TextView tvHeartRateDescribeType;

  @NonNull
  public final TextView tvHeartRateDescribeUnit;

  @NonNull
  public final TextView tvHeartRateDescribeValue;

  /**
   * Parameters follow field order (day, time, type, unit, value), not the order of the slots the
   * subclass fills. For example, the Impl passes slot 6 as the day view and slot 3 as the value
   * view.
   */
  protected ItemHeartRateAnalysisNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBg, ImageView ivIconDescribe,
      TextView tvHeartRateDescribeDay, TextView tvHeartRateDescribeTime,
      TextView tvHeartRateDescribeType, TextView tvHeartRateDescribeUnit,
      TextView tvHeartRateDescribeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBg = cvBg;
    this.ivIconDescribe = ivIconDescribe;
    this.tvHeartRateDescribeDay = tvHeartRateDescribeDay;
    this.tvHeartRateDescribeTime = tvHeartRateDescribeTime;
    this.tvHeartRateDescribeType = tvHeartRateDescribeType;
    this.tvHeartRateDescribeUnit = tvHeartRateDescribeUnit;
    this.tvHeartRateDescribeValue = tvHeartRateDescribeValue;
  }

  @NonNull
  public static ItemHeartRateAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Passing a non-null root with attachToRoot false still
    // lets the root's layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartRateAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library maps to item_heart_rate_analysis_new, for example the Impl
    // class shown below.
    return ViewDataBinding.<ItemHeartRateAnalysisNewBinding>inflateInternal(inflater, R.layout.item_heart_rate_analysis_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeartRateAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartRateAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ItemHeartRateAnalysisNewBinding>inflateInternal(inflater, R.layout.item_heart_rate_analysis_new, null, false, component);
  }

  @NonNull
  public static ItemHeartRateAnalysisNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartRateAnalysisNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemHeartRateAnalysisNewBinding)bind(component, view, R.layout.item_heart_rate_analysis_new);
  }
}

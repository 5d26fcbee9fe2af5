/*
 * Provides a data-binding holder for the item_calendar layout, exposing one TextView, tvCalendar.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads that take one. All of them end in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_calendar, so the layout ID is fixed for every path.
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

public abstract class ItemCalendarBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCalendar;

  /**
   * Receives the TextView that has already been located. The binding component, root view and
   * local field count go unchanged to the ViewDataBinding constructor.
   */
  protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalendar = tvCalendar;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only picks the default component. The parent and attach flag reach inflateInternal untouched
    // through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching returns a root without a parent and without layout
    // params taken from one. The caller must place it into a hierarchy.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general binding for R.layout.item_calendar, and this line casts it
    // to this type.
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}

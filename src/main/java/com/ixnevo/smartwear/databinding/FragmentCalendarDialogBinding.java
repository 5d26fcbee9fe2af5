/*
 * Holds the four views of fragment_calendar_dialog as final fields, which a subclass fills once
 * after mapping the tree. inflate creates the tree and bind wraps an existing one, both through
 * the ViewDataBinding helpers keyed by R.layout.fragment_calendar_dialog. The layout has no
 * variables, so the class has no setter or getter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;

/**
 * Binding for the calendar dialog: the shown period with its arrows and the grid of days, months or years.
 */
public abstract class FragmentCalendarDialogBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so text and click calls apply to it directly.
   */
  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivPrevious;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvCalendarTitle;

  /**
   * The view arguments arrive in slot order 1 to 4 from FragmentCalendarDialogBindingImpl.
   */
  protected FragmentCalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivNext,
      TextView ivPrevious,
      RecyclerView rvCalendar,
      TextView tvCalendarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rvCalendar = rvCalendar;
    this.tvCalendarTitle = tvCalendarTitle;
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the inflater as is.
    return ViewDataBinding.<FragmentCalendarDialogBinding>inflateInternal(inflater, R.layout.fragment_calendar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentCalendarDialogBinding>inflateInternal(inflater, R.layout.fragment_calendar_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCalendarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of fragment_calendar_dialog; the layout id selects the class the cast
    // receives.
    return (FragmentCalendarDialogBinding)bind(component, view, R.layout.fragment_calendar_dialog);
  }
}

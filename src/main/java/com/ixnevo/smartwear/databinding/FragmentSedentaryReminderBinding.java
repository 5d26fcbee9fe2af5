/*
 * Declares the typed view holder for the fragment_sedentary_reminder layout. It exposes the
 * reminder switch with its title and description, a time block with start and end rows, an option
 * block with a remind-mode row, a free-lunch-break switch, two divider views and a nested top-bar
 * binding. It has no bindable variable, so it only holds view references. Instances come from the
 * inflate overloads, which build the layout, or from bind, which attaches to a view already built
 * from it. In both cases the data binding runtime creates the matching subclass.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;

public abstract class FragmentSedentaryReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clRemindMode;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final ImageView ivEndTimeRight;

  @NonNull
  public final ImageView ivRemindModeRight;

  @NonNull
  public final ImageView ivStartTimeRight;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llTime;

  /**
   * SwitchButton is the app's own widget from its custormview package, not a platform switch.
   */
  @NonNull
  public final SwitchButton swSedentaryReminder;

  @NonNull
  public final SwitchButton swSedentaryReminderFreeLunchBreak;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvRemindMode;

  @NonNull
  public final TextView tvRemindModeValue;

  @NonNull
  public final TextView tvSedentaryFreeLunchBreakSwDesc;

  @NonNull
  public final TextView tvSedentaryFreeLunchBreakSwTitle;

  @NonNull
  public final TextView tvSedentarySwDesc;

  @NonNull
  public final TextView tvSedentarySwTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on the two dividers.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The subclass builds this from the included top-bar root, or passes null if that view is not
   * found.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass must pass its
   * bindings slots in this same order, even though the slot numbers follow a different order.
   */
  protected FragmentSedentaryReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEndTime, ConstraintLayout clRemindMode,
      ConstraintLayout clStartTime, ImageView ivEndTimeRight, ImageView ivRemindModeRight,
      ImageView ivStartTimeRight, LinearLayout llOption, LinearLayout llTime,
      SwitchButton swSedentaryReminder, SwitchButton swSedentaryReminderFreeLunchBreak,
      TextView tvEndTime, TextView tvEndTimeValue, TextView tvRemindMode,
      TextView tvRemindModeValue, TextView tvSedentaryFreeLunchBreakSwDesc,
      TextView tvSedentaryFreeLunchBreakSwTitle, TextView tvSedentarySwDesc,
      TextView tvSedentarySwTitle, TextView tvStartTime, TextView tvStartTimeValue, View viewLine1,
      View viewLine2, ViewTopbarBinding viewTopbar) {
    // The base class takes the root and the number of observed fields. The subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEndTime = clEndTime;
    this.clRemindMode = clRemindMode;
    this.clStartTime = clStartTime;
    this.ivEndTimeRight = ivEndTimeRight;
    this.ivRemindModeRight = ivRemindModeRight;
    this.ivStartTimeRight = ivStartTimeRight;
    this.llOption = llOption;
    this.llTime = llTime;
    this.swSedentaryReminder = swSedentaryReminder;
    this.swSedentaryReminderFreeLunchBreak = swSedentaryReminderFreeLunchBreak;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvRemindMode = tvRemindMode;
    this.tvRemindModeValue = tvRemindModeValue;
    this.tvSedentaryFreeLunchBreakSwDesc = tvSedentaryFreeLunchBreakSwDesc;
    this.tvSedentaryFreeLunchBreakSwTitle = tvSedentaryFreeLunchBreakSwTitle;
    this.tvSedentarySwDesc = tvSedentarySwDesc;
    this.tvSedentarySwTitle = tvSedentarySwTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewTopbar = viewTopbar;
  }

  @NonNull
  public static FragmentSedentaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSedentaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class the runtime creates.
    // With attachToRoot false, the parent only supplies layout params and the root is not added to
    // it.
    return ViewDataBinding.<FragmentSedentaryReminderBinding>inflateInternal(inflater, R.layout.fragment_sedentary_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSedentaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component instead of passing a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSedentaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container-based layout params are applied and the caller must
    // attach the root itself.
    return ViewDataBinding.<FragmentSedentaryReminderBinding>inflateInternal(inflater, R.layout.fragment_sedentary_reminder, null, false, component);
  }

  public static FragmentSedentaryReminderBinding bind(@NonNull View view) {
    // Fills in the default component and hands the view to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSedentaryReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the class by this layout id, so the cast only holds when the view was
    // inflated from fragment_sedentary_reminder.
    return (FragmentSedentaryReminderBinding)bind(component, view, R.layout.fragment_sedentary_reminder);
  }
}

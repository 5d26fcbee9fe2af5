/*
 * Wraps the item_alarm layout, a SwipeMenuLayout root that holds the btn_del_alarm button, an
 * inner item_view ConstraintLayout, a SwitchButton and four text views for name, period, time and
 * week. Both inflate overloads build the tree and finish in bind. bind fetches all seven children
 * by ID in a fixed order and builds no binding if any one is absent. After that, the public fields
 * and getRoot are plain reads with no further lookups.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Every field is final and is filled only through the private constructor called from bind, so
 * each one stays non-null for the life of the binding.
 */
public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelAlarm;

  /**
   * Found by R.id.item_view, this is a child ConstraintLayout and is a different view from the
   * SwipeMenuLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final SwitchButton sbAlarmSwitch;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmPeriod;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmWeek;

  private ItemAlarmBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelAlarm,
      @NonNull ConstraintLayout itemView, @NonNull SwitchButton sbAlarmSwitch,
      @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmPeriod, @NonNull TextView tvAlarmTime,
      @NonNull TextView tvAlarmWeek) {
    this.rootView = rootView;
    this.btnDelAlarm = btnDelAlarm;
    this.itemView = itemView;
    this.sbAlarmSwitch = sbAlarmSwitch;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmPeriod = tvAlarmPeriod;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmWeek = tvAlarmWeek;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the parent only supplies layout params.
    // Because of the manual addView below, attachToParent set to true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one exit. Each failure breaks with id set to the view just searched
    // for, e.g. a missing tv_alarm_week reports "com.ixnevo.smartwear:id/tv_alarm_week".
    missingId: {
      id = R.id.btn_del_alarm;
      Button btnDelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDelAlarm == null) {
        break missingId;
      }

      id = R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.sb_alarm_switch;
      SwitchButton sbAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_period;
      TextView tvAlarmPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPeriod == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_week;
      TextView tvAlarmWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmWeek == null) {
        break missingId;
      }

      // The cast requires item_alarm's root to be a SwipeMenuLayout. Any other root throws a
      // ClassCastException, even though all seven lookups have already succeeded.
      return new ItemAlarmBinding((SwipeMenuLayout) rootView, btnDelAlarm, itemView, sbAlarmSwitch,
          tvAlarmName, tvAlarmPeriod, tvAlarmTime, tvAlarmWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of an inflated health-detail header as final fields, and is built only through
 * the static inflate and bind factories. inflate never attaches during inflation: it optionally
 * adds the result to the parent afterwards and then passes it to bind. bind looks up eight child
 * views by id in a fixed order. The first view not found ends the lookup and becomes a
 * NullPointerException naming that id; otherwise the root, cast to LinearLayout, and the found
 * views go to the private constructor.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

/**
 * View binding for layout_health_detail_head: back, title and calendar buttons, and the
 * day/week/month/year switch of a health detail screen.
 */
public final class LayoutHealthDetailHeadBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbHealthDay;

  @NonNull
  public final RadioButton rbHealthMonth;

  @NonNull
  public final RadioButton rbHealthWeek;

  @NonNull
  public final RadioButton rbHealthYear;

  @NonNull
  public final RadioGroup rgHealthTimeType;

  @NonNull
  public final TextView tvHealthBack;

  @NonNull
  public final TextView tvHealthCalendar;

  @NonNull
  public final TextView tvHealthTitle;

  private LayoutHealthDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbHealthDay, @NonNull RadioButton rbHealthMonth, @NonNull RadioButton rbHealthWeek, @NonNull RadioButton rbHealthYear, @NonNull RadioGroup rgHealthTimeType, @NonNull TextView tvHealthBack, @NonNull TextView tvHealthCalendar, @NonNull TextView tvHealthTitle) {
    this.rootView = rootView;
    this.rbHealthDay = rbHealthDay;
    this.rbHealthMonth = rbHealthMonth;
    this.rbHealthWeek = rbHealthWeek;
    this.rbHealthYear = rbHealthYear;
    this.rgHealthTimeType = rgHealthTimeType;
    this.tvHealthBack = tvHealthBack;
    this.tvHealthCalendar = tvHealthCalendar;
    this.tvHealthTitle = tvHealthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself while still using parent for
    // layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_health_detail_head, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found. For
      // example, if rb_health_week is absent, the message ends with that id's resource name.
      id = R.id.rb_health_day;
      RadioButton rbHealthDay = ViewBindings.findChildViewById(rootView, id);
      if (rbHealthDay == null) {
        break missingId;
      }

      id = R.id.rb_health_month;
      RadioButton rbHealthMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbHealthMonth == null) {
        break missingId;
      }

      id = R.id.rb_health_week;
      RadioButton rbHealthWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbHealthWeek == null) {
        break missingId;
      }

      id = R.id.rb_health_year;
      RadioButton rbHealthYear = ViewBindings.findChildViewById(rootView, id);
      if (rbHealthYear == null) {
        break missingId;
      }

      id = R.id.rg_health_time_type;
      RadioGroup rgHealthTimeType = ViewBindings.findChildViewById(rootView, id);
      if (rgHealthTimeType == null) {
        break missingId;
      }

      id = R.id.tv_health_back;
      TextView tvHealthBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthBack == null) {
        break missingId;
      }

      id = R.id.tv_health_calendar;
      TextView tvHealthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCalendar == null) {
        break missingId;
      }

      id = R.id.tv_health_title;
      TextView tvHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutHealthDetailHeadBinding((LinearLayout) rootView, rbHealthDay, rbHealthMonth, rbHealthWeek, rbHealthYear, rgHealthTimeType, tvHealthBack, tvHealthCalendar, tvHealthTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

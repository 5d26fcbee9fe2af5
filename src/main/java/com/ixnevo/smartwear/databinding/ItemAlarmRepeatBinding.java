/*
 * Wraps the item_alarm_repeat layout and exposes a check-tag image and a week text under a
 * RelativeLayout root. Inflating always ends in bind. bind looks both children up by ID and
 * throws, naming the first one that is missing, instead of returning a partly filled binding.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemAlarmRepeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvCheckTag;

  @NonNull
  public final TextView tvWeekText;

  private ItemAlarmRepeatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvCheckTag,
      @NonNull TextView tvWeekText) {
    this.rootView = rootView;
    this.tvCheckTag = tvCheckTag;
    this.tvWeekText = tvWeekText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by the addView below, so
    // attachToParent set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_alarm_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmRepeatBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_check_tag, then tv_week_text, so if both are missing, only
    // tv_check_tag is named in the error.
    missingId: {
      id = R.id.tv_check_tag;
      ImageView tvCheckTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTag == null) {
        break missingId;
      }

      id = R.id.tv_week_text;
      TextView tvWeekText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemAlarmRepeatBinding((RelativeLayout) rootView, tvCheckTag, tvWeekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

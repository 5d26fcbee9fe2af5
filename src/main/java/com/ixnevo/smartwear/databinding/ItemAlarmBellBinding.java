/*
 * Wraps the item_alarm_bell layout and exposes its bell-name text and its check-tag image, which
 * sit under a RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind
 * looks up both children by ID, stops at the first one that is absent and reports that view's
 * resource name.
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

public final class ItemAlarmBellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBellName;

  @NonNull
  public final ImageView tvCheckTag;

  private ItemAlarmBellBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBellName,
      @NonNull ImageView tvCheckTag) {
    this.rootView = rootView;
    this.tvBellName = tvBellName;
    this.tvCheckTag = tvCheckTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params without attaching
    // it. addView attaches only when asked, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBellBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup jumps to the shared error path with id still naming the view just
    // searched. For example, a missing check tag reports "com.ixnevo.smartwear:id/tv_check_tag".
    missingId: {
      id = R.id.tv_bell_name;
      TextView tvBellName = ViewBindings.findChildViewById(rootView, id);
      if (tvBellName == null) {
        break missingId;
      }

      id = R.id.tv_check_tag;
      ImageView tvCheckTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTag == null) {
        break missingId;
      }

      // Casting requires item_alarm_bell's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new ItemAlarmBellBinding((RelativeLayout) rootView, tvBellName, tvCheckTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

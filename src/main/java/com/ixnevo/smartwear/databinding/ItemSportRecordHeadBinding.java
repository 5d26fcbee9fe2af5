/*
 * Binds the R.layout.item_sport_record_head tree: a ConstraintLayout root with one ImageView, four
 * TextViews and two nested ConstraintLayouts, each held in a final field. inflate creates the
 * tree, optionally adds it to a parent by hand, and always finishes through bind. bind finds the
 * seven children in a fixed order and throws a NullPointerException naming the first one not
 * found, so a binding only exists with every field set.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemSportRecordHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final TextView countSize;

  @NonNull
  public final ConstraintLayout countView;

  @NonNull
  public final TextView kal;

  @NonNull
  public final ConstraintLayout sportItemBackground;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timecount;

  private ItemSportRecordHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backimage, @NonNull TextView countSize,
      @NonNull ConstraintLayout countView, @NonNull TextView kal,
      @NonNull ConstraintLayout sportItemBackground, @NonNull TextView time,
      @NonNull TextView timecount) {
    this.rootView = rootView;
    this.backimage = backimage;
    this.countSize = countSize;
    this.countView = countView;
    this.kal = kal;
    this.sportItemBackground = sportItemBackground;
    this.time = time;
    this.timecount = timecount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so that inflate returns the layout root for
    // bind. When asked, attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_sport_record_head, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each missing child breaks to the throw after this block. The order decides what is reported:
    // if kal and time are both absent, kal comes first and is named.
    missingId: {
      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.countSize;
      TextView countSize = ViewBindings.findChildViewById(rootView, id);
      if (countSize == null) {
        break missingId;
      }

      id = R.id.count_view;
      // The lookup is generic, so a view with id count_view that is not a ConstraintLayout fails
      // here with a ClassCastException instead of being reported as missing.
      ConstraintLayout countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.kal;
      TextView kal = ViewBindings.findChildViewById(rootView, id);
      if (kal == null) {
        break missingId;
      }

      id = R.id.sport_item_background;
      ConstraintLayout sportItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (sportItemBackground == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timecount;
      TextView timecount = ViewBindings.findChildViewById(rootView, id);
      if (timecount == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemSportRecordHeadBinding((ConstraintLayout) rootView, backimage, countSize,
          countView, kal, sportItemBackground, time, timecount);
    }
    // id still holds the id of the failed lookup, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

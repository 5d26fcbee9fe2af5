/*
 * Binds the R.layout.item_sports_detail_sport_status tree, a ConstraintLayout root with one
 * ProgressBar and two TextViews, to final fields. inflate creates the tree, optionally adds it to
 * a parent, then calls bind. bind finds the three children in order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException with the missing id's resource
 * name.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemSportsDetailSportStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbSportsStatusValue;

  @NonNull
  public final TextView tvSportsStatusTitle;

  @NonNull
  public final TextView tvSportsStatusValue;

  private ItemSportsDetailSportStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbSportsStatusValue, @NonNull TextView tvSportsStatusTitle,
      @NonNull TextView tvSportsStatusValue) {
    this.rootView = rootView;
    this.pbSportsStatusValue = pbSportsStatusValue;
    this.tvSportsStatusTitle = tvSportsStatusTitle;
    this.tvSportsStatusValue = tvSportsStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsDetailSportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsDetailSportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root that bind
    // expects. Parent supplies only its layout params.
    View root = inflater.inflate(R.layout.item_sports_detail_sport_status, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsDetailSportStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps to the throw after this block. With both the progress bar and
    // tv_sports_status_value absent, the progress bar is checked first and is the one reported.
    missingId: {
      id = R.id.pb_sports_status_value;
      ProgressBar pbSportsStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (pbSportsStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_sports_status_title;
      TextView tvSportsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_sports_status_value;
      TextView tvSportsStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsStatusValue == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout, or a
      // ClassCastException follows.
      return new ItemSportsDetailSportStatusBinding((ConstraintLayout) rootView, pbSportsStatusValue,
          tvSportsStatusTitle, tvSportsStatusValue);
    }
    // id is left at the failed lookup, and getResourceName gives its package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

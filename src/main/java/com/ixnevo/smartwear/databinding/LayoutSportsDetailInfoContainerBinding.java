/*
 * Holds the LinearLayout root and four figure text views of an inflated sports-detail info layout
 * as final fields. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and then hand the view to bind. bind resolves altitude, average pace, average speed and
 * best pace by id, in that order. A view that is not found stops the lookups and raises a
 * NullPointerException with its resource name; otherwise all the views go to the private
 * constructor.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

/**
 * Binding for layout_sports_detail_info_container: the pace, speed and altitude figures of a
 * finished session under a LinearLayout root.
 */
public final class LayoutSportsDetailInfoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailAltitude;

  @NonNull
  public final TextView tvDetailAvgPace;

  @NonNull
  public final TextView tvDetailAvgSpeed;

  @NonNull
  public final TextView tvDetailBestPace;

  private LayoutSportsDetailInfoContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailAltitude, @NonNull TextView tvDetailAvgPace,
      @NonNull TextView tvDetailAvgSpeed, @NonNull TextView tvDetailBestPace) {
    this.rootView = rootView;
    this.tvDetailAltitude = tvDetailAltitude;
    this.tvDetailAvgPace = tvDetailAvgPace;
    this.tvDetailAvgSpeed = tvDetailAvgSpeed;
    this.tvDetailBestPace = tvDetailBestPace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsDetailInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsDetailInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_sports_detail_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsDetailInfoContainerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, leaving id set to the view that was not found.
    // For example, if tv_detail_avg_speed is absent, the two earlier lookups have already passed.
    missingId: {
      id = R.id.tv_detail_altitude;
      TextView tvDetailAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAltitude == null) {
        break missingId;
      }
      id = R.id.tv_detail_avg_pace;
      TextView tvDetailAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAvgPace == null) {
        break missingId;
      }
      id = R.id.tv_detail_avg_speed;
      TextView tvDetailAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAvgSpeed == null) {
        break missingId;
      }
      id = R.id.tv_detail_best_pace;
      TextView tvDetailBestPace = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBestPace == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutSportsDetailInfoContainerBinding((LinearLayout) rootView, tvDetailAltitude,
          tvDetailAvgPace, tvDetailAvgSpeed, tvDetailBestPace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

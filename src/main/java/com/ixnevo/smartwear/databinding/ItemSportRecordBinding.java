/*
 * Binds the R.layout.item_sport_record view tree to final public fields: a ConstraintLayout root,
 * one AppCompatImageView, nine AppCompatTextViews and one plain TextView. inflate builds the tree,
 * optionally attaches it to a parent, and passes the layout root to bind. bind can also be called
 * on its own with an existing tree. It resolves the eleven child ids one after another and builds
 * the binding only if every lookup succeeds. The first id that is not found ends the lookups and
 * is reported in a NullPointerException.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSportsRecordMap;

  @NonNull
  public final AppCompatTextView tvSportRecordDate;

  @NonNull
  public final AppCompatTextView tvSportRecordDistance;

  @NonNull
  public final AppCompatTextView tvSportRecordDistanceUnit;

  @NonNull
  public final AppCompatTextView tvSportRecordKcal;

  @NonNull
  public final AppCompatTextView tvSportRecordName;

  @NonNull
  public final AppCompatTextView tvSportRecordPace;

  @NonNull
  public final AppCompatTextView tvSportRecordPacing;

  @NonNull
  public final AppCompatTextView tvSportRecordTakeTime;

  @NonNull
  public final AppCompatTextView tvSportRecordType;

  @NonNull
  public final TextView view;

  private ItemSportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSportsRecordMap, @NonNull AppCompatTextView tvSportRecordDate,
      @NonNull AppCompatTextView tvSportRecordDistance,
      @NonNull AppCompatTextView tvSportRecordDistanceUnit,
      @NonNull AppCompatTextView tvSportRecordKcal, @NonNull AppCompatTextView tvSportRecordName,
      @NonNull AppCompatTextView tvSportRecordPace, @NonNull AppCompatTextView tvSportRecordPacing,
      @NonNull AppCompatTextView tvSportRecordTakeTime,
      @NonNull AppCompatTextView tvSportRecordType, @NonNull TextView view) {
    this.rootView = rootView;
    this.ivSportsRecordMap = ivSportsRecordMap;
    this.tvSportRecordDate = tvSportRecordDate;
    this.tvSportRecordDistance = tvSportRecordDistance;
    this.tvSportRecordDistanceUnit = tvSportRecordDistanceUnit;
    this.tvSportRecordKcal = tvSportRecordKcal;
    this.tvSportRecordName = tvSportRecordName;
    this.tvSportRecordPace = tvSportRecordPace;
    this.tvSportRecordPacing = tvSportRecordPacing;
    this.tvSportRecordTakeTime = tvSportRecordTakeTime;
    this.tvSportRecordType = tvSportRecordType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs. Parent is passed only so the root receives matching layout params.
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw below. Because ids are checked in this
    // order, a layout missing both tv_sport_record_kcal (fifth) and view (last) reports only
    // tv_sport_record_kcal.
    missingId: {
      id = R.id.iv_sports_record_map;
      // findChildViewById is generic, so the variable's type fixes the expected class; a view with
      // this id but another class throws a ClassCastException at this assignment rather than
      // breaking out of the block.
      AppCompatImageView ivSportsRecordMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsRecordMap == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_date;
      AppCompatTextView tvSportRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_distance;
      AppCompatTextView tvSportRecordDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_distance_unit;
      AppCompatTextView tvSportRecordDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_kcal;
      AppCompatTextView tvSportRecordKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordKcal == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_name;
      AppCompatTextView tvSportRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordName == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_pace;
      AppCompatTextView tvSportRecordPace = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordPace == null) {
        break missingId;
      }

      // The resource name keeps its capital P while the field uses camel case, so renaming the id
      // in the layout means changing this reference too.
      id = R.id.tv_sport_record_Pacing;
      AppCompatTextView tvSportRecordPacing = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordPacing == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_take_time;
      AppCompatTextView tvSportRecordTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_type;
      AppCompatTextView tvSportRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordType == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Even with all eleven children found, this cast throws a ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ItemSportRecordBinding((ConstraintLayout) rootView, ivSportsRecordMap,
          tvSportRecordDate, tvSportRecordDistance, tvSportRecordDistanceUnit, tvSportRecordKcal,
          tvSportRecordName, tvSportRecordPace, tvSportRecordPacing, tvSportRecordTakeTime,
          tvSportRecordType, view);
    }
    // Only break reaches this line, so id is the id of the view that was not found, and
    // getResourceName turns it into a readable package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

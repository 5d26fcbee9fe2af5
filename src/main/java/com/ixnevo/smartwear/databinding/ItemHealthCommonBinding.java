/*
 * Holds the views of one health list item: a ConstraintLayout root, two AppCompatImageViews and
 * six TextViews, including two value views that each match a unit view by suffix. Both inflate
 * overloads end in bind. bind resolves the eight ids in alphabetical field order and throws
 * NullPointerException naming the first one that is absent. Only when all eight resolve is the
 * private constructor called, so every public field of a built instance is non-null.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemHealthCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivImgType;

  @NonNull
  public final TextView tvHealthDate;

  @NonNull
  public final TextView tvHealthType;

  /**
   * tvHealthValue1 matches tvUnit1, and tvHealthValue2 matches tvUnit2, by suffix only. Nothing in
   * this class ties each pair together, so callers have to keep the pairing right themselves.
   */
  @NonNull
  public final TextView tvHealthValue1;

  @NonNull
  public final TextView tvHealthValue2;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * The parameters are positional and six share the TextView type, so a swapped argument would
   * still compile. bind passes them in the same order as the fields.
   */
  private ItemHealthCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivImgType,
      @NonNull TextView tvHealthDate, @NonNull TextView tvHealthType,
      @NonNull TextView tvHealthValue1, @NonNull TextView tvHealthValue2, @NonNull TextView tvUnit1,
      @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImgType = ivImgType;
    this.tvHealthDate = tvHealthDate;
    this.tvHealthType = tvHealthType;
    this.tvHealthValue1 = tvHealthValue1;
    this.tvHealthValue2 = tvHealthValue2;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent supplies layout parameters and nothing is added to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters. The view is added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches beneath rootView and skips the root itself, so an id carried
      // only by the root counts as missing.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img_type;
      AppCompatImageView ivImgType = ViewBindings.findChildViewById(rootView, id);
      if (ivImgType == null) {
        break missingId;
      }

      id = R.id.tv_health_date;
      TextView tvHealthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDate == null) {
        break missingId;
      }

      id = R.id.tv_health_type;
      TextView tvHealthType = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthType == null) {
        break missingId;
      }

      id = R.id.tv_health_value1;
      TextView tvHealthValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthValue1 == null) {
        break missingId;
      }

      // Example: if tv_health_value1 resolves but tv_health_value2 is missing, the message names
      // tv_health_value2, and tv_unit1 and tv_unit2 are never looked up.
      id = R.id.tv_health_value2;
      TextView tvHealthValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthValue2 == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      return new ItemHealthCommonBinding((ConstraintLayout) rootView, ivIcon, ivImgType,
          tvHealthDate, tvHealthType, tvHealthValue1, tvHealthValue2, tvUnit1, tvUnit2);
    }
    // The int id is converted to its package:type/name string, so the exception names the child
    // view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_contact_chose_empty_view layout: a ConstraintLayout root with an ImageView,
 * ivContactChoseEmptyLogo, and a TextView, tvNotContactTip. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks both children by ID in order and returns the
 * holder only when both exist; otherwise it throws naming the first missing ID.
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

public final class ItemContactChoseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactChoseEmptyLogo;

  @NonNull
  public final TextView tvNotContactTip;

  private ItemContactChoseEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContactChoseEmptyLogo, @NonNull TextView tvNotContactTip) {
    this.rootView = rootView;
    this.ivContactChoseEmptyLogo = ivContactChoseEmptyLogo;
    this.tvNotContactTip = tvNotContactTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactChoseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactChoseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent only supplies layout params. When attachToParent
    // is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_chose_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactChoseEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the ID just searched. If the logo is
    // missing, the tip lookup is skipped and the message names iv_contact_chose_empty_logo.
    missingId: {
      id = R.id.iv_contact_chose_empty_logo;
      ImageView ivContactChoseEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContactChoseEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_not_contact_tip;
      TextView tvNotContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContactTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for a layout with
      // another root type.
      return new ItemContactChoseEmptyViewBinding((ConstraintLayout) rootView,
          ivContactChoseEmptyLogo, tvNotContactTip);
    }
    // Converts the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

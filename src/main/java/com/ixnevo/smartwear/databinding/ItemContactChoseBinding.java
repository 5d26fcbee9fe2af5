/*
 * Binds the item_contact_chose layout: a ConstraintLayout root with avatar and trailing
 * ImageViews, name and number TextViews, and a plain View, viewLineContact. inflate always hands
 * the new root to bind. bind looks up the five children by ID in declaration order and builds the
 * holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first ID it could not find.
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

public final class ItemContactChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactAvatar;

  @NonNull
  public final ImageView ivContactEnd;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final View viewLineContact;

  private ItemContactChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContactAvatar, @NonNull ImageView ivContactEnd,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumber,
      @NonNull View viewLineContact) {
    this.rootView = rootView;
    this.ivContactAvatar = ivContactAvatar;
    this.ivContactEnd = ivContactEnd;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.viewLineContact = viewLineContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only shapes the layout params. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactChoseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first missing ID. If
    // iv_contact_avatar is missing, the remaining four lookups never run and the error names
    // iv_contact_avatar even when others are also absent.
    missingId: {
      id = R.id.iv_contact_avatar;
      ImageView ivContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivContactAvatar == null) {
        break missingId;
      }

      id = R.id.iv_contact_end;
      ImageView ivContactEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivContactEnd == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // Assigned to a plain View, so a child of any widget class with this ID is accepted. The
      // earlier lookups instead require an ImageView or TextView.
      id = R.id.view_line_contact;
      View viewLineContact = ViewBindings.findChildViewById(rootView, id);
      if (viewLineContact == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemContactChoseBinding((ConstraintLayout) rootView, ivContactAvatar, ivContactEnd,
          tvContactName, tvContactNumber, viewLineContact);
    }
    // Resolves the failed ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

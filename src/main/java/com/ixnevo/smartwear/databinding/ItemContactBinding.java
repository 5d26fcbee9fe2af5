/*
 * Binds the item_contact layout: a ConstraintLayout root holding an ImageView, ivContactEnd, and
 * three TextViews for the contact's name, number and type. Each inflate call ends in bind. bind
 * resolves the four children by ID in a fixed order and either returns a holder with all of them
 * or throws, naming the first one it could not find.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactEnd;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactType;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContactEnd,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumber,
      @NonNull TextView tvContactType) {
    this.rootView = rootView;
    this.ivContactEnd = ivContactEnd;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvContactType = tvContactType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. Attaching happens by
    // hand below, so a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so on a break id names the first missing
    // view. For example, if both tv_contact_name and tv_contact_number are absent, the message
    // names tv_contact_name because that check runs first.
    missingId: {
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

      id = R.id.tv_contact_type;
      TextView tvContactType = ViewBindings.findChildViewById(rootView, id);
      if (tvContactType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout with a different root type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemContactBinding((ConstraintLayout) rootView, ivContactEnd, tvContactName,
          tvContactNumber, tvContactType);
    }
    // Turns the failed numeric ID into its resource name for the message "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

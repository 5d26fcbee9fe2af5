/*
 * Binds the item_contact_empty_view layout: a LinearLayout root with an AppCompatButton,
 * btnAddContact, and two TextViews for tips. Each inflate overload inflates detached, attaches if
 * asked, and then calls bind. bind resolves the three children by ID in order and builds the
 * holder only if all are found. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemContactEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddContact;

  @NonNull
  public final TextView tvAddContactTip;

  @NonNull
  public final TextView tvNotContactTip;

  private ItemContactEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddContact, @NonNull TextView tvAddContactTip,
      @NonNull TextView tvNotContactTip) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.tvAddContactTip = tvAddContactTip;
    this.tvNotContactTip = tvNotContactTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only shapes layout params. The
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the first ID not found. For example,
    // with tv_add_contact_tip and tv_not_contact_tip both gone, the error names
    // tv_add_contact_tip.
    missingId: {
      id = R.id.btn_add_contact;
      // The result is assigned to an AppCompatButton, so a view with this ID of an unrelated class
      // fails with ClassCastException instead of the missing-view error.
      AppCompatButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.tv_add_contact_tip;
      TextView tvAddContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContactTip == null) {
        break missingId;
      }

      id = R.id.tv_not_contact_tip;
      TextView tvNotContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContactTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new ItemContactEmptyViewBinding((LinearLayout) rootView, btnAddContact, tvAddContactTip,
          tvNotContactTip);
    }
    // Looks up the resource name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the dialog_require_gps layout and exposes its root ConstraintLayout, five text
 * views and one image view as final fields. Both inflate overloads end in bind. bind looks up each
 * child by resource ID in a fixed order, then either builds the immutable holder or throws when
 * any view is absent. The constructor is private, so callers must go through inflate or bind, and
 * they read the fields only after that call returns.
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

public final class DialogRequireGpsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot, so callers cannot
   * swap it for another view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGpsChoseRequire;

  @NonNull
  public final TextView btnGpsChoseSport;

  @NonNull
  public final ImageView ivDialogGpsContent;

  @NonNull
  public final TextView tvDialogGpsContent;

  @NonNull
  public final TextView tvDialogGpsNoMovement;

  @NonNull
  public final TextView tvDialogGpsTitle;

  /**
   * Only bind calls this, and only after every argument has been found.
   */
  private DialogRequireGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGpsChoseRequire, @NonNull TextView btnGpsChoseSport,
      @NonNull ImageView ivDialogGpsContent, @NonNull TextView tvDialogGpsContent,
      @NonNull TextView tvDialogGpsNoMovement, @NonNull TextView tvDialogGpsTitle) {
    this.rootView = rootView;
    this.btnGpsChoseRequire = btnGpsChoseRequire;
    this.btnGpsChoseSport = btnGpsChoseSport;
    this.ivDialogGpsContent = ivDialogGpsContent;
    this.tvDialogGpsContent = tvDialogGpsContent;
    this.tvDialogGpsNoMovement = tvDialogGpsNoMovement;
    this.tvDialogGpsTitle = tvDialogGpsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequireGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root; same as
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequireGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and the
    // inflater is always told not to attach. The explicit addView below does the attaching, so a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_require_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequireGpsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the resource ID being searched for.
    missingId: {
      id = R.id.btn_gps_chose_require;
      TextView btnGpsChoseRequire = ViewBindings.findChildViewById(rootView, id);
      if (btnGpsChoseRequire == null) {
        break missingId;
      }

      id = R.id.btn_gps_chose_sport;
      TextView btnGpsChoseSport = ViewBindings.findChildViewById(rootView, id);
      if (btnGpsChoseSport == null) {
        break missingId;
      }

      id = R.id.iv_dialog_gps_content;
      ImageView ivDialogGpsContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGpsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gps_content;
      TextView tvDialogGpsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGpsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gps_no_movement;
      TextView tvDialogGpsNoMovement = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGpsNoMovement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gps_title;
      TextView tvDialogGpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGpsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new DialogRequireGpsBinding((ConstraintLayout) rootView, btnGpsChoseRequire,
          btnGpsChoseSport, ivDialogGpsContent, tvDialogGpsContent, tvDialogGpsNoMovement,
          tvDialogGpsTitle);
    }
    // Turns the failing ID into its full resource name, so the exception names the first missing
    // view in lookup order. For example, if the second lookup fails, the name ends in
    // id/btn_gps_chose_sport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

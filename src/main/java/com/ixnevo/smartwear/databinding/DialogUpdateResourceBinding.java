/*
 * Inflates or wraps the dialog_update_resource layout and holds its root ConstraintLayout, an
 * inner ConstraintLayout, a ProgressBar and four TextViews as final fields. Creation goes through
 * bind, which resolves the six children by ID in a fixed order. Once bind returns, every field
 * refers to a view in the tree under getRoot. A missing child stops construction with a
 * NullPointerException naming the first absent ID, so no holder ever has a null field.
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

public final class DialogUpdateResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID below the root, separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clUpdateResourceMain;

  @NonNull
  public final ProgressBar pbUpdateResProgress;

  @NonNull
  public final TextView tvUpdateResName;

  @NonNull
  public final TextView tvUpdateResProgress;

  @NonNull
  public final TextView tvUpdateResTips;

  @NonNull
  public final TextView tvUpdateResTitle;

  /**
   * Receives only views that bind has already found; the parameter order matches the field order.
   */
  private DialogUpdateResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdateResourceMain, @NonNull ProgressBar pbUpdateResProgress,
      @NonNull TextView tvUpdateResName, @NonNull TextView tvUpdateResProgress,
      @NonNull TextView tvUpdateResTips, @NonNull TextView tvUpdateResTitle) {
    this.rootView = rootView;
    this.clUpdateResourceMain = clUpdateResourceMain;
    this.pbUpdateResProgress = pbUpdateResProgress;
    this.tvUpdateResName = tvUpdateResName;
    this.tvUpdateResProgress = tvUpdateResProgress;
    this.tvUpdateResTips = tvUpdateResTips;
    this.tvUpdateResTitle = tvUpdateResTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout parameters. The addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateResourceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being resolved, so the error path after the block can report it.
    missingId: {
      // The search covers the views beneath rootView, starting with the inner container.
      id = R.id.cl_update_resource_main;
      ConstraintLayout clUpdateResourceMain = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateResourceMain == null) {
        break missingId;
      }

      id = R.id.pb_update_res_progress;
      ProgressBar pbUpdateResProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateResProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_res_name;
      TextView tvUpdateResName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResName == null) {
        break missingId;
      }

      id = R.id.tv_update_res_progress;
      TextView tvUpdateResProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_res_tips;
      TextView tvUpdateResTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResTips == null) {
        break missingId;
      }

      id = R.id.tv_update_res_title;
      TextView tvUpdateResTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogUpdateResourceBinding((ConstraintLayout) rootView, clUpdateResourceMain,
          pbUpdateResProgress, tvUpdateResName, tvUpdateResProgress, tvUpdateResTips,
          tvUpdateResTitle);
    }
    // For example, if pb_update_res_progress is absent, the first lookup passes, the second
    // breaks, and the message names pb_update_res_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

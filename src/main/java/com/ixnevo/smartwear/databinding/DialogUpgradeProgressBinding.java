/*
 * Inflates or wraps the dialog_upgrade_progress layout and holds its root ConstraintLayout, an
 * inner ConstraintLayout, a ProgressBar and three TextViews. The inflate overloads only create the
 * tree and optionally attach it. bind does all the lookups in declaration order and either returns
 * a fully populated holder or throws for the first absent view.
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

public final class DialogUpgradeProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID under the root, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clUpgradeMain;

  @NonNull
  public final ProgressBar pbUpgradeProgress;

  @NonNull
  public final TextView tvUpgradeProgress;

  @NonNull
  public final TextView tvUpgradeProgressTips;

  @NonNull
  public final TextView tvUpgradeProgressTitle;

  /**
   * Private, so instances exist only after bind's checks pass.
   */
  private DialogUpgradeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpgradeMain, @NonNull ProgressBar pbUpgradeProgress,
      @NonNull TextView tvUpgradeProgress, @NonNull TextView tvUpgradeProgressTips,
      @NonNull TextView tvUpgradeProgressTitle) {
    this.rootView = rootView;
    this.clUpgradeMain = clUpgradeMain;
    this.pbUpgradeProgress = pbUpgradeProgress;
    this.tvUpgradeProgress = tvUpgradeProgress;
    this.tvUpgradeProgressTips = tvUpgradeProgressTips;
    this.tvUpgradeProgressTitle = tvUpgradeProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, so it only uses parent for layout parameters.
    // A true attachToParent is handled by the explicit addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_upgrade_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.cl_upgrade_main;
      ConstraintLayout clUpgradeMain = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeMain == null) {
        break missingId;
      }

      id = R.id.pb_upgrade_progress;
      ProgressBar pbUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_progress;
      TextView tvUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_progress_tips;
      TextView tvUpgradeProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProgressTips == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_progress_title;
      TextView tvUpgradeProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProgressTitle == null) {
        break missingId;
      }

      // Fields are assigned in the order listed. Casting rootView fails with ClassCastException
      // unless bind was given a ConstraintLayout.
      return new DialogUpgradeProgressBinding((ConstraintLayout) rootView, clUpgradeMain,
          pbUpgradeProgress, tvUpgradeProgress, tvUpgradeProgressTips, tvUpgradeProgressTitle);
    }
    // For example, if tv_upgrade_progress_tips is missing while the three earlier views exist, the
    // message ends in id/tv_upgrade_progress_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

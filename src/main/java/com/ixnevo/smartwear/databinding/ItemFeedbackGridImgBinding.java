/*
 * Holds direct references to the five child views of one feedback grid item, whose root is a
 * SquareRelativeLayout, so callers need not look views up by id again. Both inflate overloads lead
 * to bind. bind resolves each child by id in a fixed order and builds an instance only once all
 * five are found; otherwise it throws, naming the first id it could not find. All fields are final
 * and set once in the private constructor, so a built instance holds non-null views taken from one
 * root.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.RoundCornerImageView;
import com.ixnevo.smartwear.ui.widget.SquareRelativeLayout;

public final class ItemFeedbackGridImgBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStatus;

  private ItemFeedbackGridImgBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RoundCornerImageView fiv, @NonNull ImageView ivDel, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvDuration, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.pbLoading = pbLoading;
    this.tvDuration = tvDuration;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent supplies layout parameters and nothing is added to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. attachToParent then decides separately whether to add it, and needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.item_feedback_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackGridImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fiv;
      RoundCornerImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a
      // SquareRelativeLayout fails here with ClassCastException rather than earlier.
      return new ItemFeedbackGridImgBinding((SquareRelativeLayout) rootView, fiv, ivDel, pbLoading,
          tvDuration, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

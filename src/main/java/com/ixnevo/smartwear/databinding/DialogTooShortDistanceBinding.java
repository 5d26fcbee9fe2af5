/*
 * Wraps the dialog_too_short_distance layout, whose root is itself a single TextView. There are no
 * child views to look up, so bind only checks for null and casts.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevo.smartwear.R;

public final class DialogTooShortDistanceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DialogTooShortDistanceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root typed as TextView, so callers can set its text without a cast.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooShortDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooShortDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_too_short_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooShortDistanceBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a holder whose root is null. Throwing here keeps
    // getRoot non-null, and a non-null root that is not a TextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogTooShortDistanceBinding((TextView) rootView);
  }
}

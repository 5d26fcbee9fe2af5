/*
 * Wraps the layout_empty_feedback layout, whose LinearLayout root has no child views exposed, so
 * the binding holds only the root.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevo.smartwear.R;

public final class LayoutEmptyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyFeedbackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_empty_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFeedbackBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check bind makes is for a null root, which is
    // reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws.
    return new LayoutEmptyFeedbackBinding((LinearLayout) rootView);
  }
}

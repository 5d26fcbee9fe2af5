/*
 * Wraps an inflated load-more layout and hands out typed references to its loading group, progress
 * bar and four status texts. Both inflate overloads lead into the three-argument one, which
 * inflates the layout and then calls bind. bind can also wrap a view that was inflated elsewhere.
 * bind finds every child before it builds the object, so an instance exists only when all six
 * views were found, and its fields never change after that.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ViewCustomLoadMoreBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind gets it by casting the
   * view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadComplete;

  @NonNull
  public final TextView tvLoadEnd;

  @NonNull
  public final TextView tvLoadFailed;

  @NonNull
  public final TextView tvLoading;

  private ViewCustomLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLoading, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvLoadComplete, @NonNull TextView tvLoadEnd,
      @NonNull TextView tvLoadFailed, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.groupLoading = groupLoading;
    this.pbLoading = pbLoading;
    this.tvLoadComplete = tvLoadComplete;
    this.tvLoadEnd = tvLoadEnd;
    this.tvLoadFailed = tvLoadFailed;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent while keeping the view detached. The view is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, leaving id at the first
    // missing view in lookup order. If both tv_load_end and tv_loading are absent, for example,
    // the message names tv_load_end.
    missingId: {
      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_load_complete;
      TextView tvLoadComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadComplete == null) {
        break missingId;
      }

      id = R.id.tv_load_end;
      TextView tvLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      TextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewCustomLoadMoreBinding((ConstraintLayout) rootView, groupLoading, pbLoading,
          tvLoadComplete, tvLoadEnd, tvLoadFailed, tvLoading);
    }
    // getResourceName turns the recorded id into its full package:type/entry name, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed handle to the single list view of the processed feedback layout and to the
 * help-and-feedback model variable. Everything view-specific is passed in by a generated subclass.
 * The static inflate and bind methods ask the library for a binding of
 * R.layout.fragment_feedback_processed, and the overloads without a component use the default one.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_feedback_processed.
 */
public abstract class FragmentFeedbackProcessedBinding extends ViewDataBinding {
  /**
   * The one view this binding exposes; filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView rvFeedbackProcessed;

  /**
   * Null until a subclass setter stores a model.
   */
  @Bindable
  protected HelpAndFeedbackViewModel mHelpAndFeedbackViewModel;

  /**
   * Receives the list already looked up by the subclass, and _localFieldCount tells the base class
   * how many observables to track.
   */
  protected FragmentFeedbackProcessedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFeedbackProcessed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedbackProcessed = rvFeedbackProcessed;
  }

  /**
   * Implemented by the subclass, and setVariable routes to it.
   */
  public abstract void setHelpAndFeedbackViewModel(@Nullable HelpAndFeedbackViewModel helpAndFeedbackViewModel);

  @Nullable
  public HelpAndFeedbackViewModel getHelpAndFeedbackViewModel() {
    // Returns the stored reference, which may be null.
    return mHelpAndFeedbackViewModel;
  }

  @NonNull
  public static FragmentFeedbackProcessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackProcessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeedbackProcessedBinding>inflateInternal(inflater, R.layout.fragment_feedback_processed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackProcessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentFeedbackProcessedBinding>inflateInternal(inflater, R.layout.fragment_feedback_processed, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackProcessedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackProcessedBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails inside the library if the view was not inflated from this layout.
    return (FragmentFeedbackProcessedBinding)bind(component, view, R.layout.fragment_feedback_processed);
  }
}

/*
 * Typed handle to the feedback detail layout, which holds a WebView and an included top bar,
 * together with a model variable of the same type the feedback form binding uses. The generated
 * subclass finds the views and passes them up. Callers obtain instances only through the static
 * inflate and bind methods, which key everything on R.layout.fragment_feedback_detail.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_feedback_detail.
 */
public abstract class FragmentFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSolution;

  /**
   * Null when the top bar view is absent from the mapped tree, since the subclass checks for it
   * before binding it.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvProblemType;

  /**
   * The binding sets nothing on this view, so any loading is done by the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected HelpAndFeedbackViewModel mHelpAndFeedbackViewModel;

  /**
   * The arguments are in alphabetical field order; the subclass maps slot 4 to clSolution, slot 1
   * to the top bar, slot 3 to tvFeedbackContent, slot 2 to tvProblemType and slot 5 to webView.
   */
  protected FragmentFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSolution, ViewTopbarBinding layoutTopbar, TextView tvFeedbackContent, TextView tvProblemType, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSolution = clSolution;
    this.layoutTopbar = layoutTopbar;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvProblemType = tvProblemType;
    this.webView = webView;
  }

  /**
   * Also reached through setVariable.
   */
  public abstract void setHelpAndFeedbackViewModel(@Nullable HelpAndFeedbackViewModel helpAndFeedbackViewModel);

  @Nullable
  public HelpAndFeedbackViewModel getHelpAndFeedbackViewModel() {
    return mHelpAndFeedbackViewModel;
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, and adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeedbackDetailBinding>inflateInternal(inflater, R.layout.fragment_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentFeedbackDetailBinding>inflateInternal(inflater, R.layout.fragment_feedback_detail, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout, because the library matches its tag
    // against the layout id.
    return (FragmentFeedbackDetailBinding)bind(component, view, R.layout.fragment_feedback_detail);
  }
}

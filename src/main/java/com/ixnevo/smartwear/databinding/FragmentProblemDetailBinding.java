/*
 * Gives callers a typed handle on the problem-detail layout: a WebView, an optional included top
 * bar, and one bindable HelpAndFeedbackViewModel slot whose setter a subclass implements. Each
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_problem_detail. That layout id decides which binding class is built. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_problem_detail.
 */
public abstract class FragmentProblemDetailBinding extends ViewDataBinding {
  /**
   * May be null, because the subclass binds the included top bar only when a view with its id was
   * found in the inflated tree.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final WebView webView;

  /**
   * Holds what the subclass setter last stored, so the getter returns null until a model is set.
   */
  @Bindable
  protected HelpAndFeedbackViewModel mHelpAndFeedbackViewModel;

  /**
   * _localFieldCount is how many observable fields the base class watches for this layout, and the
   * subclass passes 0.
   */
  protected FragmentProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewTopbarBinding layoutTopbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopbar = layoutTopbar;
    this.webView = webView;
  }

  public abstract void setHelpAndFeedbackViewModel(@Nullable HelpAndFeedbackViewModel helpAndFeedbackViewModel);

  @Nullable
  public HelpAndFeedbackViewModel getHelpAndFeedbackViewModel() {
    return mHelpAndFeedbackViewModel;
  }

  @NonNull
  public static FragmentProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProblemDetailBinding>inflateInternal(inflater, R.layout.fragment_problem_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentProblemDetailBinding>inflateInternal(inflater, R.layout.fragment_problem_detail, null, false, component);
  }

  @NonNull
  public static FragmentProblemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProblemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the layout id selects the
    // binding class.
    return (FragmentProblemDetailBinding)bind(component, view, R.layout.fragment_problem_detail);
  }
}

/*
 * Declares the typed view holder for the help and feedback layout. A subclass finds the views,
 * including the included top bar as its own ViewTopbarBinding, and passes them to the constructor,
 * which keeps them in final public fields. The help and feedback view model is a bindable property
 * whose setter the subclass supplies. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_help_and_feedback
 * layout id; the shorter overloads use DataBindingUtil's default component.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel;

public abstract class FragmentHelpAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedback;

  /**
   * This is the binding of the included top bar layout, not a plain view, and its own views are
   * reached through it.
   */
  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvCommonProblemList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HelpAndFeedbackViewModel mHelpAndFeedbackViewModel;

  protected FragmentHelpAndFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFeedback, ViewTopbarBinding layoutTopbar,
      RecyclerView rvCommonProblemList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedback = ivFeedback;
    this.layoutTopbar = layoutTopbar;
    this.rvCommonProblemList = rvCommonProblemList;
    this.tvTitle = tvTitle;
  }

  public abstract void setHelpAndFeedbackViewModel(
      @Nullable HelpAndFeedbackViewModel helpAndFeedbackViewModel);

  @Nullable
  public HelpAndFeedbackViewModel getHelpAndFeedbackViewModel() {
    return mHelpAndFeedbackViewModel;
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default. attachToRoot decides whether the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpAndFeedbackBinding>inflateInternal(inflater, R.layout.fragment_help_and_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view is not attached to any parent.
    return ViewDataBinding.<FragmentHelpAndFeedbackBinding>inflateInternal(inflater, R.layout.fragment_help_and_feedback, null, false, component);
  }

  public static FragmentHelpAndFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpAndFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for the view, which makes the cast to
    // this type hold.
    return (FragmentHelpAndFeedbackBinding)bind(component, view, R.layout.fragment_help_and_feedback);
  }
}

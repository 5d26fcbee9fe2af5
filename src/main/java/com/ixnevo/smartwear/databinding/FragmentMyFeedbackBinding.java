/*
 * Declares the fields for fragment_my_feedback (a topbar sub-binding, a TabLayout and a
 * ViewPager2), plus the model slot and static factories. Inflate and bind overloads without a
 * component fetch DataBindingUtil's default and delegate to the component overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_feedback. The concrete
 * subclass supplies the views and the setter.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_my_feedback.
 */
public abstract class FragmentMyFeedbackBinding extends ViewDataBinding {
  /**
   * Nullable because the subclass passes null when the included topbar view is not found; check it
   * before use.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  /**
   * Found by id and set once; nothing in this class connects it to vp2FeedbackContainer.
   */
  @NonNull
  public final TabLayout tbDialHeader;

  @NonNull
  public final ViewPager2 vp2FeedbackContainer;

  @Bindable
  protected HelpAndFeedbackViewModel mHelpAndFeedbackViewModel;

  /**
   * The argument order must match the order in which the subclass passes its mapped views.
   */
  protected FragmentMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewTopbarBinding layoutTopbar, TabLayout tbDialHeader, ViewPager2 vp2FeedbackContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopbar = layoutTopbar;
    this.tbDialHeader = tbDialHeader;
    this.vp2FeedbackContainer = vp2FeedbackContainer;
  }

  /**
   * The subclass decides whether storing the model schedules a rebind.
   */
  public abstract void setHelpAndFeedbackViewModel(@Nullable HelpAndFeedbackViewModel helpAndFeedbackViewModel);

  @Nullable
  public HelpAndFeedbackViewModel getHelpAndFeedbackViewModel() {
    return mHelpAndFeedbackViewModel;
  }

  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component as it stands at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return ViewDataBinding.<FragmentMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the caller must attach the returned root view.
    return ViewDataBinding.<FragmentMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, null, false, component);
  }

  @NonNull
  public static FragmentMyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using this layout's id and casts to this type.
    return (FragmentMyFeedbackBinding)bind(component, view, R.layout.fragment_my_feedback);
  }
}

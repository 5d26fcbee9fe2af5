/*
 * Abstract data binding for R.layout.activity_welcome that exposes a logo ImageView, three text
 * views and a bindable WelcomeViewModel. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter overloads use DataBindingUtil's default component. The
 * concrete subclass supplies the views and implements setWelcomeViewModel.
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

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.welcome.WelcomeViewModel;

/**
 * Binding for the welcome screen: the guide banner (found by id), the logo and titles, and the "experience now" button.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBigLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvExperienceNow;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Null until the subclass setter stores a model, and getWelcomeViewModel returns it as is.
   */
  @Bindable
  protected WelcomeViewModel mWelcomeViewModel;

  /**
   * The three TextViews share a type, so callers must keep the order app name, experience-now,
   * welcome, or the fields swap without a compile error.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBigLogo,
      TextView tvAppName,
      TextView tvExperienceNow,
      TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigLogo = ivBigLogo;
    this.tvAppName = tvAppName;
    this.tvExperienceNow = tvExperienceNow;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel);

  @Nullable
  public WelcomeViewModel getWelcomeViewModel() {
    return mWelcomeViewModel;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot to inflateInternal with this layout id.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for the view, so the view must come from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}

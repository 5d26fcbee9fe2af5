/*
 * Abstract binding for the forgotten-password layout. It holds typed references to the confirm
 * button, the password field and its toggle image, and the included SMS-code binding. It also
 * holds a spacer view and the nested top-bar binding. It stores a LoginViewModel variable that a
 * subclass sets. The static inflate and bind overloads create or attach a binding for
 * R.layout.fragment_forget_password, using DataBindingUtil's default component when none is given.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.login.LoginViewModel;

/**
 * Binding for the forgotten-password screen: top bar, account and code, the new password with its eye, and confirm.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etForgetPassword;

  @NonNull
  public final ImageView ivForgetHidePassword;

  @NonNull
  public final LayoutGetSmsCodeBinding layoutSmsCode;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewTopbarBinding viewTopbar;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      EditText etForgetPassword,
      ImageView ivForgetHidePassword,
      LayoutGetSmsCodeBinding layoutSmsCode,
      View topView,
      ViewTopbarBinding viewTopbar) {
    // The local field count is passed through so the subclass can observe the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etForgetPassword = etForgetPassword;
    this.ivForgetHidePassword = ivForgetHidePassword;
    this.layoutSmsCode = layoutSmsCode;
    this.topView = topView;
    this.viewTopbar = viewTopbar;
  }

  /**
   * Implemented by the subclass, which marks the variable dirty and schedules a rebind.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forget_password and creates the matching binding in one step.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller must attach it.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view's layout id; the view must come from
    // fragment_forget_password.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}

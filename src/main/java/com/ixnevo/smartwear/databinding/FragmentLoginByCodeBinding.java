/*
 * Declares the typed view holder for the code-login layout: two buttons, the nested binding of the
 * included SMS-code layout, and the login view model that a subclass setter writes. Each static
 * factory resolves to inflateInternal or the base bind with R.layout.fragment_login_by_code. The
 * short forms add DataBindingUtil.getDefaultComponent().
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.login.LoginViewModel;

/**
 * Binding for the SMS-code login: the phone/email and code fields, login and register.
 */
public abstract class FragmentLoginByCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnRegister;

  /**
   * Holds a whole binding, not a view; the subclass forwards lifecycle, invalidation and pending
   * checks to it.
   */
  @NonNull
  public final LayoutGetSmsCodeBinding layoutSmsCode;

  /**
   * Null until setLoginViewModel runs. The subclass passes its smsCodeViewModel on to
   * layoutSmsCode during binding.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected FragmentLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      TextView btnRegister,
      LayoutGetSmsCodeBinding layoutSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.layoutSmsCode = layoutSmsCode;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginByCodeBinding>inflateInternal(inflater, R.layout.fragment_login_by_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentLoginByCodeBinding>inflateInternal(inflater, R.layout.fragment_login_by_code, null, false, component);
  }

  @NonNull
  public static FragmentLoginByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginByCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginByCodeBinding)bind(component, view, R.layout.fragment_login_by_code);
  }
}

/*
 * Declares the typed view holder for the password-login layout: six view fields assigned once in
 * the constructor, and the login view model that a subclass setter writes. The static factories
 * map to inflateInternal or the base bind with R.layout.fragment_login_by_password. The short
 * overloads pass DataBindingUtil.getDefaultComponent(), while the deprecated ones let a caller
 * choose the component.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.login.LoginViewModel;

/**
 * Binding for the password login: account and password fields, the show-password eye, login, forgotten password and register.
 */
public abstract class FragmentLoginByPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Exposed as a plain EditText reference; no expression in this binding reads or writes its text.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  /**
   * An ImageView, not a button. The binding sets no click handling on it, so any handler has to be
   * attached from outside.
   */
  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * Stays null until setLoginViewModel is called; getLoginViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected FragmentLoginByPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      EditText etAccount,
      EditText etPassword,
      ImageView ivHidePassword,
      TextView tvForgetPassword,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivHidePassword = ivHidePassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginByPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_by_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root has no parent and no generated layout
    // params.
    return ViewDataBinding.<FragmentLoginByPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_by_password, null, false, component);
  }

  @NonNull
  public static FragmentLoginByPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginByPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on view, and the cast
    // assumes view came from that layout.
    return (FragmentLoginByPasswordBinding)bind(component, view, R.layout.fragment_login_by_password);
  }
}

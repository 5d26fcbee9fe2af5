/*
 * Abstract data binding for R.layout.activity_login that exposes the checkbox, the id-login row,
 * four text views and a bindable LoginViewModel. Inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads go through
 * ViewDataBinding.bind. The shorter forms pass DataBindingUtil's default component. The concrete
 * subclass resolves the views and implements setLoginViewModel, while getLoginViewModel only
 * returns the stored reference.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.login.LoginViewModel;

/**
 * Binding for the login screen: the greeting, the two login-mode tabs over launcher_container, the device-id login and the agreement tick box.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout rlIdLogin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelloWelcome;

  @NonNull
  public final TextView tvLoginByCode;

  @NonNull
  public final TextView tvLoginByPassword;

  /**
   * Written by setLoginViewModel in the subclass, and null until a model is set.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Arguments follow field order: checkbox, then rlIdLogin, then the four TextViews. A subclass
   * must pass them in this order, because the TextViews share a type and a swap would still
   * compile.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      RelativeLayout rlIdLogin,
      TextView tvContent,
      TextView tvHelloWelcome,
      TextView tvLoginByCode,
      TextView tvLoginByPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rlIdLogin = rlIdLogin;
    this.tvContent = tvContent;
    this.tvHelloWelcome = tvHelloWelcome;
    this.tvLoginByCode = tvLoginByCode;
    this.tvLoginByPassword = tvLoginByPassword;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, and the layout id fixes which layout
    // is inflated.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind resolves for the view belongs to
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

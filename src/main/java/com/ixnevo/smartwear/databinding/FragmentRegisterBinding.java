/*
 * Typed handle for the register layout: seventeen view and include references and one bindable
 * LoginViewModel slot whose setter a subclass implements. Each inflate and bind factory passes
 * R.layout.fragment_register to ViewDataBinding, which constructs the matching subclass. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Callers use the public
 * fields directly, for example the password field, the check box and the register button.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.login.LoginViewModel;

/**
 * Abstract binding for the register screen; FragmentRegisterBindingImpl fills it.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * The check box view in the layout, handed over as it stands; this binding neither reads nor
   * sets its checked state.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clRegisterCountry;

  @NonNull
  public final ConstraintLayout clRegisterPassword;

  /**
   * This binding never reads or writes the password text; only code holding the binding does.
   */
  @NonNull
  public final EditText etRegisterPassword;

  /**
   * An included layout's own binding, so its views are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivLeftPwd;

  @NonNull
  public final ImageView ivRegisterCountryRight;

  @NonNull
  public final ImageView ivRegisterHidePassword;

  /**
   * A second included binding, separate from the toolbar include; it has its own generated fields
   * for its views.
   */
  @NonNull
  public final LayoutGetSmsCodeBinding layoutSmsCode;

  @NonNull
  public final LinearLayoutCompat llUserService;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRegisterCountry;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Null until the subclass setter stores a model, and returned by getLoginViewModel as stored.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Parameters follow the field names in alphabetical order and are matched by position. Adding or
   * renaming a view shifts every later argument a subclass passes.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister,
      CheckBox checkbox,
      ConstraintLayout clRegisterCountry,
      ConstraintLayout clRegisterPassword,
      EditText etRegisterPassword,
      LayoutToolbarBinding include,
      AppCompatImageView ivCountryFlag,
      AppCompatImageView ivLeftPwd,
      ImageView ivRegisterCountryRight,
      ImageView ivRegisterHidePassword,
      LayoutGetSmsCodeBinding layoutSmsCode,
      LinearLayoutCompat llUserService,
      View topView,
      TextView tvContent,
      TextView tvRegisterCountry,
      TextView tvTips1,
      TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.checkbox = checkbox;
    this.clRegisterCountry = clRegisterCountry;
    this.clRegisterPassword = clRegisterPassword;
    this.etRegisterPassword = etRegisterPassword;
    this.include = include;
    this.ivCountryFlag = ivCountryFlag;
    this.ivLeftPwd = ivLeftPwd;
    this.ivRegisterCountryRight = ivRegisterCountryRight;
    this.ivRegisterHidePassword = ivRegisterHidePassword;
    this.layoutSmsCode = layoutSmsCode;
    this.llUserService = llUserService;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvRegisterCountry = tvRegisterCountry;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, following LayoutInflater's rule.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached for the caller to attach.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being this layout's root, since the layout id selects the binding
    // class.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}

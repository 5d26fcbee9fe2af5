/*
 * Gives typed access to the views of the fragment_destroy_account layout: a confirm button, a
 * binding for an included SMS-code layout and an optional top bar binding. It also holds the
 * LoginViewModel bound to the screen. Every static inflate and bind overload routes to
 * ViewDataBinding for that layout id, which builds the concrete subclass. setLoginViewModel is
 * left to that subclass, and getLoginViewModel reads the protected field the subclass writes.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.login.LoginViewModel;

public abstract class FragmentDestroyAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LayoutGetSmsCodeBinding layoutSmsCode;

  /**
   * Nullable because the subclass wraps the top bar view in its own binding only when the layout
   * supplied that view, so callers must null-check it.
   */
  @Nullable
  public final ViewTopbarBinding viewTopbar;

  /**
   * Written only by the subclass setter, and returned as is by getLoginViewModel.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Only stores views the subclass has already pulled out of the layout; _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected FragmentDestroyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, LayoutGetSmsCodeBinding layoutSmsCode,
      ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutSmsCode = layoutSmsCode;
    this.viewTopbar = viewTopbar;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDestroyAccountBinding>inflateInternal(inflater, R.layout.fragment_destroy_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentDestroyAccountBinding>inflateInternal(inflater, R.layout.fragment_destroy_account, null, false, component);
  }

  @NonNull
  public static FragmentDestroyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of a
    // fragment_destroy_account layout.
    return (FragmentDestroyAccountBinding)bind(component, view, R.layout.fragment_destroy_account);
  }
}

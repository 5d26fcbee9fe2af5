/*
 * Declares the data-binding class for the layout_get_sms_code layout, with seven view fields and a
 * bindable SmsCodeViewModel variable whose setter is left to a subclass. The static inflate and
 * bind overloads without a component fetch DataBindingUtil's default component. They forward to
 * the deprecated overloads that take it as Object, which call into ViewDataBinding to inflate or
 * bind the layout and return the concrete binding.
 */
package com.ixnevo.smartwear.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.login.SmsCodeViewModel;

@SuppressWarnings("deprecation")
@SuppressLint("UnusedDataBindingWarning")
public abstract class LayoutGetSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final AppCompatImageView ivLeftCode;

  @NonNull
  public final AppCompatImageView ivLeftPhone;

  @NonNull
  public final View linePhoneNumber;

  @NonNull
  public final View lineVerificationCode;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Set through setSmsCodeViewModel in the subclass; getSmsCodeViewModel returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected SmsCodeViewModel mSmsCodeViewModel;

  protected LayoutGetSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNumber, EditText etVerificationCode, AppCompatImageView ivLeftCode,
      AppCompatImageView ivLeftPhone, View linePhoneNumber, View lineVerificationCode,
      TextView tvSendSms) {
    // The super constructor receives the component, root and local field count; each view argument
    // is stored as given in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.ivLeftCode = ivLeftCode;
    this.ivLeftPhone = ivLeftPhone;
    this.linePhoneNumber = linePhoneNumber;
    this.lineVerificationCode = lineVerificationCode;
    this.tvSendSms = tvSendSms;
  }

  public abstract void setSmsCodeViewModel(@Nullable SmsCodeViewModel smsCodeViewModel);

  @Nullable
  public SmsCodeViewModel getSmsCodeViewModel() {
    return mSmsCodeViewModel;
  }

  @NonNull
  public static LayoutGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_get_sms_code through the data binding machinery.
    // The result is the concrete binding mapped to that layout, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutGetSmsCodeBinding>inflateInternal(inflater, R.layout.layout_get_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGetSmsCodeBinding>inflateInternal(inflater, R.layout.layout_get_sms_code, null, false, component);
  }

  @NonNull
  public static LayoutGetSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutGetSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class for this layout id and binds it to the existing
    // view; the cast relies on that class being a LayoutGetSmsCodeBinding.
    return (LayoutGetSmsCodeBinding)bind(component, view, R.layout.layout_get_sms_code);
  }
}

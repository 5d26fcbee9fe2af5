/*
 * Holds final references to the fragment_modify_password views: three ConstraintLayout rows, each
 * with an EditText and two image views, plus a confirm button and an optional top bar binding. The
 * protected constructor sets each of these once. Static inflate and bind methods hand the layout
 * resource to ViewDataBinding, which builds the concrete subclass and supplies the views. The
 * ModifyPwdViewModel is kept in a protected field whose setter the subclass implements and whose
 * getter returns it unchanged.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.ModifyPwdViewModel;

public abstract class FragmentModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clNewPassword;

  @NonNull
  public final ConstraintLayout clOldPassword;

  @NonNull
  public final ConstraintLayout clVerifyPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etVerifyPassword;

  @NonNull
  public final AppCompatImageView ivLodLeftPwd;

  @NonNull
  public final ImageView ivNewHidePassword;

  @NonNull
  public final AppCompatImageView ivNewLeftPwd;

  @NonNull
  public final ImageView ivOldHidePassword;

  @NonNull
  public final ImageView ivVerifyHidePassword;

  @NonNull
  public final AppCompatImageView ivVerifyLeftPwd;

  /**
   * Null when the inflated tree has no view with the layout_topbar id, because the subclass binds
   * the top bar only when that slot is filled.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  /**
   * Null until setModifyPwdViewModel stores a model; within this class only the getter reads it.
   */
  @Bindable
  protected ModifyPwdViewModel mModifyPwdViewModel;

  /**
   * Copies each argument into its field in parameter order. The subclass must cast every view to
   * the declared type and keep this order, because several neighbouring parameters share a type
   * and a swap would still compile.
   */
  protected FragmentModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, ConstraintLayout clNewPassword,
      ConstraintLayout clOldPassword, ConstraintLayout clVerifyPassword, EditText etNewPassword,
      EditText etOldPassword, EditText etVerifyPassword, AppCompatImageView ivLodLeftPwd,
      ImageView ivNewHidePassword, AppCompatImageView ivNewLeftPwd, ImageView ivOldHidePassword,
      ImageView ivVerifyHidePassword, AppCompatImageView ivVerifyLeftPwd,
      ViewTopbarBinding layoutTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clNewPassword = clNewPassword;
    this.clOldPassword = clOldPassword;
    this.clVerifyPassword = clVerifyPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etVerifyPassword = etVerifyPassword;
    this.ivLodLeftPwd = ivLodLeftPwd;
    this.ivNewHidePassword = ivNewHidePassword;
    this.ivNewLeftPwd = ivNewLeftPwd;
    this.ivOldHidePassword = ivOldHidePassword;
    this.ivVerifyHidePassword = ivVerifyHidePassword;
    this.ivVerifyLeftPwd = ivVerifyLeftPwd;
    this.layoutTopbar = layoutTopbar;
  }

  /**
   * Implemented by the subclass, which also calls it from setVariable for the view model's id.
   */
  public abstract void setModifyPwdViewModel(@Nullable ModifyPwdViewModel modifyPwdViewModel);

  @Nullable
  public ModifyPwdViewModel getModifyPwdViewModel() {
    return mModifyPwdViewModel;
  }

  /**
   * Uses the default binding component and forwards the parent and the attach choice to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so placing the returned root is left to the
   * caller.
   */
  @Deprecated
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, null, false, component);
  }

  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of fragment_modify_password; the library supplies the binding for
   * that layout id and the cast narrows it.
   */
  @Deprecated
  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifyPasswordBinding)bind(component, view, R.layout.fragment_modify_password);
  }
}

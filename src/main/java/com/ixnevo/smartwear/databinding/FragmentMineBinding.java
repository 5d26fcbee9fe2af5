/*
 * Holds final references to six views of the fragment_mine layout, each set once through the
 * protected constructor. A user info view model sits behind an abstract setter. Instances are
 * obtained through the static inflate and bind methods, which hand the layout resource to
 * ViewDataBinding so that the concrete subclass maps the inflated tree into these fields.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;
import com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until the subclass setter stores a model; the getter returns the stored value unchanged.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  /**
   * Values are copied straight into the fields in parameter order, so the subclass must pass them
   * in exactly this order with matching types.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, ImageView ivArrow, CircleImageView ivAvatar,
      RecyclerView rvMenu, TextView tvAccount, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.rvMenu = rvMenu;
    this.tvAccount = tvAccount;
    this.tvUsername = tvUsername;
  }

  /**
   * The concrete subclass implements this and also reaches it from setVariable.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    return mUserInfoViewModel;
  }

  /**
   * Uses the default binding component. root decides which parent the layout parameters are
   * resolved against, and attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its XML layout parameters
   * are not applied until the caller adds it to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already the root of fragment_mine; the cast assumes
    // the library produced this layout's binding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

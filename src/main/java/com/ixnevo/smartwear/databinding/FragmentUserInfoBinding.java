/*
 * Abstract binding for the user-info layout. It exposes the avatar view, the top bar's nested
 * binding and a RecyclerView as final fields set once by the subclass constructor, and holds the
 * userInfoViewModel variable behind an abstract setter and a getter. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_user_info, and both bind overloads end
 * in ViewDataBinding.bind with the same id. A component is taken from DataBindingUtil when none is
 * passed.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;
import com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_user_info.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * This is null when the subclass found no top-bar view, so check it before use.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  /**
   * The list view from the layout; its adapter is not set by this class.
   */
  @NonNull
  public final RecyclerView rvPersonalInfo;

  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivAvatar, ViewTopbarBinding layoutTopbar, RecyclerView rvPersonalInfo) {
    // The subclass passes 0 for the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutTopbar = layoutTopbar;
    this.rvPersonalInfo = rvPersonalInfo;
  }

  /**
   * The subclass implementation only stores the model.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    // Returns null until a model has been set.
    return mUserInfoViewModel;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only supplies layout params.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean no container layout params are applied.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}

/*
 * Declares the typed view fields for the data-binding layout R.layout.item_sport_permission: two
 * TextViews and an AppCompatButton, set once by the protected constructor. The class is abstract,
 * so instances come from the data-binding library, which this class reaches through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public abstract class ItemSportPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPermissionDescribe;

  @NonNull
  public final AppCompatButton tvPermissionOperation;

  @NonNull
  public final TextView tvPermissionTitle;

  protected ItemSportPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPermissionDescribe, AppCompatButton tvPermissionOperation,
      TextView tvPermissionTitle) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its per-variable
    // observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPermissionDescribe = tvPermissionDescribe;
    this.tvPermissionOperation = tvPermissionOperation;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public static ItemSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is left to the library: attachToRoot is passed through here, with no addView in
    // this class.
    return ViewDataBinding.<ItemSportPermissionBinding>inflateInternal(inflater, R.layout.item_sport_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root has no parent layout params and is left
    // unattached.
    return ViewDataBinding.<ItemSportPermissionBinding>inflateInternal(inflater, R.layout.item_sport_permission, null, false, component);
  }

  public static ItemSportPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id through ViewDataBinding's
    // static bind, then narrows the result to this type.
    return (ItemSportPermissionBinding)bind(component, view, R.layout.item_sport_permission);
  }
}

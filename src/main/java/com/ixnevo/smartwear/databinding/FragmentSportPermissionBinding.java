/*
 * Base binding for the sport permission screen. It holds no view fields and no variables, so its
 * only job is to inflate or bind R.layout.fragment_sport_permission and return the concrete
 * subclass.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnevo.smartwear.R;

/**
 * Binding for fragment_sport_permission: a list root with no ids and no variables.
 */
public abstract class FragmentSportPermissionBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete subclass gives 0, as there is
   * nothing to observe.
   */
  protected FragmentSportPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root gives layout params, and it takes the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportPermissionBinding>inflateInternal(inflater, R.layout.fragment_sport_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the view is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentSportPermissionBinding>inflateInternal(inflater, R.layout.fragment_sport_permission, null, false, component);
  }

  public static FragmentSportPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentSportPermissionBinding)bind(component, view, R.layout.fragment_sport_permission);
  }
}

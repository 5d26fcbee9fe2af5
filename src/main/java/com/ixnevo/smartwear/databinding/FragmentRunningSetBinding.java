/*
 * Declares the typed view holder for the fragment_running_set layout. It exposes the lock-screen
 * row, its arrow and two text views, plus nested bindings for an included setting item and the top
 * bar, and holds one bindable view model slot. Callers get an instance in one of two ways: inflate
 * builds the layout, and bind attaches to a view already built from it. Both routes go through the
 * data binding runtime, which creates the concrete subclass for this layout id.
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

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

public abstract class FragmentRunningSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLockScreenDisplay;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Nested binding rather than a raw view, because the row comes from an included layout. The
   * subclass builds it from the included root view, or passes null if that view is absent.
   */
  @NonNull
  public final LayoutSettingItemBinding layoutSportPermission;

  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final TextView tvLockScreenDisplay;

  @NonNull
  public final TextView tvLockScreenDisplayHint;

  /**
   * Backing field for the bindable view model. Subclasses write it in setMyBaseViewModel and
   * getMyBaseViewModel reads it back, so it stays null until a caller assigns one.
   */
  @Bindable
  protected MyBaseViewModel mMyBaseViewModel;

  /**
   * The subclass constructor casts entries of its bindings array into these parameters in this
   * exact order. Several share a type, such as the two TextViews, so a swapped slot would compile
   * but wire the wrong view.
   */
  protected FragmentRunningSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLockScreenDisplay, ImageView ivArrow,
      LayoutSettingItemBinding layoutSportPermission, ViewTopbarBinding layoutTopbar,
      TextView tvLockScreenDisplay, TextView tvLockScreenDisplayHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLockScreenDisplay = clLockScreenDisplay;
    this.ivArrow = ivArrow;
    this.layoutSportPermission = layoutSportPermission;
    this.layoutTopbar = layoutTopbar;
    this.tvLockScreenDisplay = tvLockScreenDisplay;
    this.tvLockScreenDisplayHint = tvLockScreenDisplayHint;
  }

  public abstract void setMyBaseViewModel(@Nullable MyBaseViewModel myBaseViewModel);

  @Nullable
  public MyBaseViewModel getMyBaseViewModel() {
    return mMyBaseViewModel;
  }

  @NonNull
  public static FragmentRunningSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunningSetBinding>inflateInternal(inflater, R.layout.fragment_running_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunningSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root therefore gets no layout params
    // from a container, and the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentRunningSetBinding>inflateInternal(inflater, R.layout.fragment_running_set, null, false, component);
  }

  public static FragmentRunningSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunningSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the runtime which binding class to build. The cast only
    // holds when the view is the root inflated from fragment_running_set.
    return (FragmentRunningSetBinding)bind(component, view, R.layout.fragment_running_set);
  }
}

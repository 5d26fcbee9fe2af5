/*
 * Abstract binding for the fragment_year_heart layout, holding its RecyclerView and a bindable
 * HeartViewModel whose setter is left to the subclass. Every inflate and bind overload hands the
 * fragment_year_heart layout id to a ViewDataBinding helper, which produces the concrete binding
 * the data binding library registers for that layout. The overloads without a component argument
 * supply the default component.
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
import com.ixnevo.smartwear.ui.main.health.heartrate.list.HeartViewModel;

public abstract class FragmentYearHeartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvYear;

  @Bindable
  protected HeartViewModel mHeartViewModel;

  /**
   * The subclass supplies its local field count together with the RecyclerView it resolved and
   * cast.
   */
  protected FragmentYearHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYear = rvYear;
  }

  public abstract void setHeartViewModel(@Nullable HeartViewModel heartViewModel);

  @Nullable
  public HeartViewModel getHeartViewModel() {
    return mHeartViewModel;
  }

  @NonNull
  public static FragmentYearHeartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which stays null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearHeartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view only borrows root's layout params; when true, it is
    // added to root.
    return ViewDataBinding.<FragmentYearHeartBinding>inflateInternal(inflater, R.layout.fragment_year_heart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root gets no parent layout params and is left for the
    // caller to attach.
    return ViewDataBinding.<FragmentYearHeartBinding>inflateInternal(inflater, R.layout.fragment_year_heart, null, false, component);
  }

  public static FragmentYearHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view in a binding instead of inflating, then casts to this type.
    return (FragmentYearHeartBinding)bind(component, view, R.layout.fragment_year_heart);
  }
}

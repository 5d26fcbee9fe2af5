/*
 * Abstract binding for the running-session pager layout, exposing its ViewPager2 and a
 * SportsViewModel reference. Its static inflate and bind helpers fill in DataBindingUtil's default
 * component where none is given. They delegate to ViewDataBinding for
 * R.layout.fragment_running_parent, which yields the concrete subclass.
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
import androidx.viewpager2.widget.ViewPager2;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel;

/**
 * Binding for fragment_running_parent: the pager of the running session screens.
 */
public abstract class FragmentRunningParentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp2Running;

  /**
   * Set only through the subclass's setSportsViewModel; null until then.
   */
  @Bindable
  protected SportsViewModel mSportsViewModel;

  /**
   * vp2Running is the layout's root view in the subclass, not a child.
   */
  protected FragmentRunningParentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vp2Running) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp2Running = vp2Running;
  }

  public abstract void setSportsViewModel(@Nullable SportsViewModel sportsViewModel);

  @Nullable
  public SportsViewModel getSportsViewModel() {
    return mSportsViewModel;
  }

  @NonNull
  public static FragmentRunningParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the pager to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentRunningParentBinding>inflateInternal(inflater, R.layout.fragment_running_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunningParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentRunningParentBinding>inflateInternal(inflater, R.layout.fragment_running_parent, null, false, component);
  }

  public static FragmentRunningParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunningParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout and casts it to this type.
    return (FragmentRunningParentBinding)bind(component, view, R.layout.fragment_running_parent);
  }
}

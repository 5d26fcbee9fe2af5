/*
 * Gives typed access to the views of the fragment_dial_detail layout: delete and state buttons
 * (both TextViews), the dial image, a progress bar and the included top bar. It also carries one
 * WatchDialViewModel variable. Static factories inflate or bind the layout and return the concrete
 * subclass. That subclass finds the views, passes them to the constructor and implements the
 * abstract setter. getWatchDialViewModel reads the protected field that the setter writes.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel;

public abstract class FragmentDialDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeleteDial;

  @NonNull
  public final TextView btnDialDetailState;

  @NonNull
  public final ImageView ivDialImg;

  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final ProgressBar pbDialDetail;

  @Bindable
  protected WatchDialViewModel mWatchDialViewModel;

  /**
   * Views must be passed in this parameter order; each is assigned to the field with the same
   * name.
   */
  protected FragmentDialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeleteDial, TextView btnDialDetailState, ImageView ivDialImg,
      ViewTopbarBinding layoutTopbar, ProgressBar pbDialDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDial = btnDeleteDial;
    this.btnDialDetailState = btnDialDetailState;
    this.ivDialImg = ivDialImg;
    this.layoutTopbar = layoutTopbar;
    this.pbDialDetail = pbDialDetail;
  }

  /**
   * The subclass implements this setter, and its setVariable sends this variable's id here.
   */
  public abstract void setWatchDialViewModel(WatchDialViewModel watchDialViewModel);

  /**
   * Returns null until setWatchDialViewModel or setVariable has stored a view model.
   */
  public WatchDialViewModel getWatchDialViewModel() {
    return mWatchDialViewModel;
  }

  @NonNull
  public static FragmentDialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dial_detail. When attachToRoot is true, the tree
    // is added to root.
    return ViewDataBinding.<FragmentDialDetailBinding>inflateInternal(inflater, R.layout.fragment_dial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentDialDetailBinding>inflateInternal(inflater, R.layout.fragment_dial_detail, null, false, component);
  }

  public static FragmentDialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type, using this layout's id.
    return (FragmentDialDetailBinding)bind(component, view, R.layout.fragment_dial_detail);
  }
}

/*
 * Gives typed access to the fragment_bbs_home layout: eleven views are held in public final fields
 * beside a bindable BbsHomeViewModel slot. Among them are a search EditText, toolbar icons, a
 * SmartRefreshLayout, an AnimationNestedScrollView and the post RecyclerView. The static inflate
 * and bind methods all target that one layout resource and differ only in whether a parent, attach
 * flag or binding component is supplied. What setting the model does is left to the concrete
 * subclass.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.AnimationNestedScrollView;
import com.ixnevo.smartwear.ui.main.bbs.BbsHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBbsHomeBinding extends ViewDataBinding {
  @NonNull
  public final AnimationNestedScrollView ansView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBbsMessage;

  @NonNull
  public final ImageView ivBbsUserMain;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RecyclerView rvBbsPostList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Returned by getBbsHomeViewModel and written only by the subclass's setter; null until a model
   * is set.
   */
  @Bindable
  protected BbsHomeViewModel mBbsHomeViewModel;

  /**
   * Stores the already located views so callers use them directly; the subclass passes zero for
   * _localFieldCount because nothing here is observed.
   */
  protected FragmentBbsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationNestedScrollView ansView, EditText etSearch, ImageView ivBbsMessage,
      ImageView ivBbsUserMain, ImageView ivPost, LinearLayout llSearch, RelativeLayout rlToolbar,
      RelativeLayout rlTopLayout, RecyclerView rvBbsPostList, SmartRefreshLayout smartRefreshLayout,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansView = ansView;
    this.etSearch = etSearch;
    this.ivBbsMessage = ivBbsMessage;
    this.ivBbsUserMain = ivBbsUserMain;
    this.ivPost = ivPost;
    this.llSearch = llSearch;
    this.rlToolbar = rlToolbar;
    this.rlTopLayout = rlTopLayout;
    this.rvBbsPostList = rvBbsPostList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setBbsHomeViewModel(@Nullable BbsHomeViewModel bbsHomeViewModel);

  @Nullable
  public BbsHomeViewModel getBbsHomeViewModel() {
    return mBbsHomeViewModel;
  }

  @NonNull
  public static FragmentBbsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must attach
    // the returned root view.
    return ViewDataBinding.<FragmentBbsHomeBinding>inflateInternal(inflater, R.layout.fragment_bbs_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBbsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added.
    return ViewDataBinding.<FragmentBbsHomeBinding>inflateInternal(inflater, R.layout.fragment_bbs_home, null, false, component);
  }

  public static FragmentBbsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_bbs_home instead of inflating again.
    return (FragmentBbsHomeBinding)bind(component, view, R.layout.fragment_bbs_home);
  }
}

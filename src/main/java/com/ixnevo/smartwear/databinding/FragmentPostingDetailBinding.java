/*
 * Declares typed view handles for the posting-detail layout, plus static entry points that inflate
 * or bind that layout. Each handle is a final reference set once in the constructor, in the order
 * the subclass passes them. The view-model field is marked @Bindable and is filled only through
 * the abstract setter. The inflate overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component, and those call inflateInternal with
 * R.layout.fragment_posting_detail; bind works the same way on a view that is already inflated.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;
import com.ixnevo.smartwear.ui.main.bbs.PostingDetailViewModel;

public abstract class FragmentPostingDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatarMine;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAllCommentsNum;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUsername;

  /**
   * Holds the included top bar's own binding object rather than a plain View, so its inner views
   * are reached through that binding.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Backing field for the getter; the setter is abstract, so the subclass decides when it is
   * written and whether writing it triggers a rebind.
   */
  @Bindable
  protected PostingDetailViewModel mPostingDetailViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and every other argument is stored
   * unchanged. Several parameters share a type, for instance the eight TextViews, so a caller that
   * swaps two of them (tvDate and tvTag) still compiles but attaches each field to the wrong view.
   */
  protected FragmentPostingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, CircleImageView ivAvatarMine, RecyclerView rvComments,
      RecyclerView rvImg, TextView tvAllCommentsNum, TextView tvBrowseNum, TextView tvCollectNum,
      TextView tvContent, TextView tvDate, TextView tvLikeNum, TextView tvTag, TextView tvUsername,
      ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarMine = ivAvatarMine;
    this.rvComments = rvComments;
    this.rvImg = rvImg;
    this.tvAllCommentsNum = tvAllCommentsNum;
    this.tvBrowseNum = tvBrowseNum;
    this.tvCollectNum = tvCollectNum;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
    this.tvTag = tvTag;
    this.tvUsername = tvUsername;
    this.viewTopbar = viewTopbar;
  }

  public abstract void setPostingDetailViewModel(@Nullable PostingDetailViewModel postingDetailViewModel);

  @Nullable
  public PostingDetailViewModel getPostingDetailViewModel() {
    // Returns null until setPostingDetailViewModel has been given a model, and again after it is
    // given null.
    return mPostingDetailViewModel;
  }

  @NonNull
  public static FragmentPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the inflated tree is
    // added to root; when false, the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed to this binding class.
    return ViewDataBinding.<FragmentPostingDetailBinding>inflateInternal(inflater, R.layout.fragment_posting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view has no parent and must be
    // added to one by the caller.
    return ViewDataBinding.<FragmentPostingDetailBinding>inflateInternal(inflater, R.layout.fragment_posting_detail, null, false, component);
  }

  public static FragmentPostingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view belongs to; the result is then
    // cast to this class.
    return (FragmentPostingDetailBinding)bind(component, view, R.layout.fragment_posting_detail);
  }
}

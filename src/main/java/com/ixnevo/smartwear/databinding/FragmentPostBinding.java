/*
 * Declares the typed fields for fragment_post: a submit button, a text field, a clickable row with
 * its label, a photo list, a second TextView and a topbar sub-binding, plus a model slot. Static
 * factories inflate or bind the layout. Overloads without a component fetch DataBindingUtil's
 * default and delegate to the component overloads, which call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_post. The concrete subclass passes the views in and implements
 * setPostViewModel.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.bbs.PostViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_post.
 */
public abstract class FragmentPostBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it keeps the view mapped at
   * creation.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Exposed so callers can read or change the typed text directly; this class does not read it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout rlProblemType;

  /**
   * A bare RecyclerView; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvProblemType;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Nullable, so callers must check it before use.
   */
  @Nullable
  public final ViewTopbarBinding viewTopbar;

  /**
   * Protected so the subclass setter can write it; getPostViewModel returns it.
   */
  @Bindable
  protected PostViewModel mPostViewModel;

  /**
   * The subclass must pass the views in exactly this order: button, text field, row, list, two
   * TextViews, then the topbar binding.
   */
  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit, EditText etContent, RelativeLayout rlProblemType, RecyclerView rvPhoto, TextView tvProblemType, TextView tvTextNum, ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.rlProblemType = rlProblemType;
    this.rvPhoto = rvPhoto;
    this.tvProblemType = tvProblemType;
    this.tvTextNum = tvTextNum;
    this.viewTopbar = viewTopbar;
  }

  public abstract void setPostViewModel(@Nullable PostViewModel postViewModel);

  @Nullable
  public PostViewModel getPostViewModel() {
    return mPostViewModel;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component as it stands at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the returned root is not attached, so the caller must add it.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the result to this type.
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}

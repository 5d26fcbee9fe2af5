/*
 * Typed handle for the problem-type list layout: a RecyclerView, an optional included top bar and
 * a bindable ProblemTypeListViewModel slot that a subclass sets. The static inflate and bind
 * factories pass R.layout.fragment_problem_type_list to ViewDataBinding, which returns the
 * matching subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ixnevo.smartwear.ui.main.bbs.ProblemTypeListViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_problem_type_list.
 */
public abstract class FragmentProblemTypeListBinding extends ViewDataBinding {
  /**
   * This binding sets no adapter or items on the list, so whoever holds the binding must supply
   * them.
   */
  @NonNull
  public final RecyclerView rvProblemType;

  /**
   * Null when the inflated tree has no top bar view, because the subclass binds the include only
   * if that view exists.
   */
  @Nullable
  public final ViewTopbarBinding viewTopbar;

  /**
   * Null until setProblemTypeListViewModel stores a model, and returned unchanged by the getter.
   */
  @Bindable
  protected ProblemTypeListViewModel mProblemTypeListViewModel;

  /**
   * The RecyclerView comes before the top bar here, so a subclass must pass the arguments in that
   * order.
   */
  protected FragmentProblemTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProblemType, ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProblemType = rvProblemType;
    this.viewTopbar = viewTopbar;
  }

  public abstract void setProblemTypeListViewModel(@Nullable ProblemTypeListViewModel problemTypeListViewModel);

  @Nullable
  public ProblemTypeListViewModel getProblemTypeListViewModel() {
    return mProblemTypeListViewModel;
  }

  @NonNull
  public static FragmentProblemTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProblemTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root, following LayoutInflater's rule.
    return ViewDataBinding.<FragmentProblemTypeListBinding>inflateInternal(inflater, R.layout.fragment_problem_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProblemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProblemTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller attaches it.
    return ViewDataBinding.<FragmentProblemTypeListBinding>inflateInternal(inflater, R.layout.fragment_problem_type_list, null, false, component);
  }

  @NonNull
  public static FragmentProblemTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProblemTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root, since the layout id chooses the binding
    // class.
    return (FragmentProblemTypeListBinding)bind(component, view, R.layout.fragment_problem_type_list);
  }
}

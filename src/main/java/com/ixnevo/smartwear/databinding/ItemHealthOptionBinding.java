/*
 * Gives typed access to the five views of the item_health_option layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument supplies DataBindingUtil's default component and forwards
 * to the overload that takes one, which passes the layout id to ViewDataBinding.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public abstract class ItemHealthOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHealthItemLeft;

  @NonNull
  public final ImageView ivHealthItemNext;

  @NonNull
  public final TextView tvHealthItemName;

  @NonNull
  public final TextView tvHealthItemTail;

  @NonNull
  public final View viewLine;

  /**
   * The views arrive already located by a concrete subclass. The first three arguments go to
   * ViewDataBinding, which keeps the root and the count of observed local fields.
   */
  protected ItemHealthOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHealthItemLeft, ImageView ivHealthItemNext, TextView tvHealthItemName,
      TextView tvHealthItemTail, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHealthItemLeft = ivHealthItemLeft;
    this.ivHealthItemNext = ivHealthItemNext;
    this.tvHealthItemName = tvHealthItemName;
    this.tvHealthItemTail = tvHealthItemTail;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree and returns whichever binding the library maps to this
    // layout id, so the concrete class is chosen there. root supplies layout params and receives
    // the view only when attachToRoot is true.
    return ViewDataBinding.<ItemHealthOptionBinding>inflateInternal(inflater, R.layout.item_health_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params, and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ItemHealthOptionBinding>inflateInternal(inflater, R.layout.item_health_option, null, false, component);
  }

  @NonNull
  public static ItemHealthOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_health_option inflation, because the cast relies on the
    // binding found for that layout id.
    return (ItemHealthOptionBinding)bind(component, view, R.layout.item_health_option);
  }
}

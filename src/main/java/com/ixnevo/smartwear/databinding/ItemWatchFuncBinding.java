/*
 * Binds the item_watch_func layout, whose root is a LinearLayout holding an icon image and a text
 * view. inflate routes through bind, which looks up the two child ids and throws with the resource
 * name of the first one not found. The root is exposed twice: through getRoot and through the
 * llRootView field.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemWatchFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemWatchFuncIcon;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvItemWatchFunc;

  private ItemWatchFuncBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemWatchFuncIcon, @NonNull LinearLayout llRootView,
      @NonNull TextView tvItemWatchFunc) {
    this.rootView = rootView;
    this.ivItemWatchFuncIcon = ivItemWatchFuncIcon;
    this.llRootView = llRootView;
    this.tvItemWatchFunc = tvItemWatchFunc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned unattached, with layout params taken from
    // parent if one was given.
    View root = inflater.inflate(R.layout.item_watch_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFuncBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_item_watch_func_icon;
      ImageView ivItemWatchFuncIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWatchFuncIcon == null) {
        break missingId;
      }

      // No lookup is done for llRootView because it is the root itself, cast to LinearLayout, so
      // it can never be missing and needs no id check. A root of any other type throws
      // ClassCastException here.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tv_item_watch_func;
      TextView tvItemWatchFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchFunc == null) {
        break missingId;
      }

      return new ItemWatchFuncBinding((LinearLayout) rootView, ivItemWatchFuncIcon, llRootView,
          tvItemWatchFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

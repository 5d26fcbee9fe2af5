/*
 * Binds the item_watch layout: a ConstraintLayout root holding two image views and three text
 * views, exposed as public final fields. inflate inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind resolves the five ids in a fixed order and constructs
 * the binding only if every one is found. The first lookup that comes back null stops the search,
 * and its id is turned into a resource name for the exception message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemWatchDelete;

  @NonNull
  public final ImageView ivItemWatchImg;

  @NonNull
  public final TextView tvItemWatchBtn;

  @NonNull
  public final TextView tvItemWatchEdit;

  @NonNull
  public final TextView tvItemWatchName;

  private ItemWatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemWatchDelete,
      @NonNull ImageView ivItemWatchImg, @NonNull TextView tvItemWatchBtn,
      @NonNull TextView tvItemWatchEdit, @NonNull TextView tvItemWatchName) {
    this.rootView = rootView;
    this.ivItemWatchDelete = ivItemWatchDelete;
    this.ivItemWatchImg = ivItemWatchImg;
    this.tvItemWatchBtn = tvItemWatchBtn;
    this.tvItemWatchEdit = tvItemWatchEdit;
    this.tvItemWatchName = tvItemWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false so the root gets layout params
    // suited to that parent; the explicit addView below is the only way it is attached.
    View root = inflater.inflate(R.layout.item_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Example: if iv_item_watch_delete and iv_item_watch_img resolve but tv_item_watch_btn does
    // not, id holds tv_item_watch_btn's id when the break fires. The message then names that view,
    // and the later lookups never run.
    missingId: {
      id = R.id.iv_item_watch_delete;
      ImageView ivItemWatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWatchDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_watch_img;
      ImageView ivItemWatchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWatchImg == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_btn;
      TextView tvItemWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_edit;
      TextView tvItemWatchEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_name;
      TextView tvItemWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWatchName == null) {
        break missingId;
      }

      return new ItemWatchBinding((ConstraintLayout) rootView, ivItemWatchDelete, ivItemWatchImg,
          tvItemWatchBtn, tvItemWatchEdit, tvItemWatchName);
    }
    // Reached only through a break, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

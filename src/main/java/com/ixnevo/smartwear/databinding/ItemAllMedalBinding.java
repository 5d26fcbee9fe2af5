/*
 * Wraps the item_all_medal layout and holds its medal image and medal text, found under a
 * ConstraintLayout root. Each inflate overload creates the tree and hands it to bind. bind
 * resolves the two children by ID and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ItemAllMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvMedalContent;

  private ItemAllMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedal,
      @NonNull TextView tvMedalContent) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.tvMedalContent = tvMedalContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is attached afterwards
    // by addView and only on request, which makes a non-null parent a requirement when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMedalBinding bind(@NonNull View rootView) {
    int id;
    // On either failed lookup, id is still the ID just searched. A missing text, for example,
    // reports "com.ixnevo.smartwear:id/tv_medal_content".
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal_content;
      TextView tvMedalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalContent == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new ItemAllMedalBinding((ConstraintLayout) rootView, ivMedal, tvMedalContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

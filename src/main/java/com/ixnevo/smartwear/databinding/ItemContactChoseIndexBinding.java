/*
 * Binds the item_contact_chose_index layout: a ConstraintLayout root with a single TextView,
 * tvContactChoseIndex. inflate creates the view and always finishes through bind. bind finds the
 * TextView by ID and returns the holder, or throws a NullPointerException naming that ID when it
 * is absent.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class ItemContactChoseIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContactChoseIndex;

  private ItemContactChoseIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContactChoseIndex) {
    this.rootView = rootView;
    this.tvContactChoseIndex = tvContactChoseIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactChoseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactChoseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. Attaching by hand afterwards
    // means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_chose_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactChoseIndexBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always reports R.id.tv_contact_chose_index.
    missingId: {
      id = R.id.tv_contact_chose_index;
      TextView tvContactChoseIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvContactChoseIndex == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root differs.
      return new ItemContactChoseIndexBinding((ConstraintLayout) rootView, tvContactChoseIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

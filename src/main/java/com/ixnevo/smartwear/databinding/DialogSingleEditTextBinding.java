/*
 * Wraps the dialog_single_edit_text layout, exposing its root ConstraintLayout, one EditText and
 * two TextViews. inflate builds the tree and hands it to bind. bind resolves the three children by
 * ID in order, then returns the holder or throws for the first missing one.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;

public final class DialogSingleEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSingleEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittext, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container creates layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here. A true attachToParent therefore relies on addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edittext, tv_confirm, tv_title. The first null breaks out with id left on that
    // view's ID.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSingleEditTextBinding((ConstraintLayout) rootView, edittext, tvConfirm,
          tvTitle);
    }
    // The message is the fixed prefix followed by the resource name. For example, when only
    // tv_confirm is absent, the message ends in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the file router item, a ConstraintLayout root with a single TextView child that is exposed
 * as a final field. inflate builds the view tree and passes it to bind, which looks up the child
 * by id and throws NullPointerException naming that id if it is absent.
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

public final class ItemFileRouterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFileRouter;

  private ItemFileRouterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFileRouter) {
    this.rootView = rootView;
    this.tvFileRouter = tvFileRouter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to it below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_file_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileRouterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_file_router;
      TextView tvFileRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvFileRouter == null) {
        break missingId;
      }

      return new ItemFileRouterBinding((ConstraintLayout) rootView, tvFileRouter);
    }
    // getResourceName gives the full package:type/name form of the id, so the message points
    // exactly at tv_file_router.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

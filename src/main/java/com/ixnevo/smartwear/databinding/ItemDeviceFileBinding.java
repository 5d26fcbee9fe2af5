/*
 * Binds the item_device_file layout, whose root is a SwipeMenuLayout holding a delete Button, a
 * ConstraintLayout clFile, an ImageView ivDeviceType and a TextView with the file name. inflate
 * always finishes through bind. bind resolves the four children by ID in order and returns the
 * holder only if all are found. swml is not looked up at all; it is the root itself.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemDeviceFileBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final SwipeMenuLayout swml;

  @NonNull
  public final TextView tvDeviceFileName;

  private ItemDeviceFileBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull ConstraintLayout clFile, @NonNull ImageView ivDeviceType,
      @NonNull SwipeMenuLayout swml, @NonNull TextView tvDeviceFileName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clFile = clFile;
    this.ivDeviceType = ivDeviceType;
    this.swml = swml;
    this.tvDeviceFileName = tvDeviceFileName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only provides layout params. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break carries the first missing ID to the error
    // path. If btn_delete is absent, no further lookups run and the message names btn_delete.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_file;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      // swml is the root cast to SwipeMenuLayout rather than a child found by ID. So swml and
      // getRoot() return the same object, and this step can never trigger the missing-view error,
      // only a ClassCastException.
      SwipeMenuLayout swml = (SwipeMenuLayout) rootView;

      id = R.id.tv_device_file_name;
      TextView tvDeviceFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFileName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both the rootView and swml parameters
      // therefore receive the same SwipeMenuLayout.
      return new ItemDeviceFileBinding((SwipeMenuLayout) rootView, btnDelete, clFile, ivDeviceType,
          swml, tvDeviceFileName);
    }
    // Looks up the resource name of the failed ID so the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

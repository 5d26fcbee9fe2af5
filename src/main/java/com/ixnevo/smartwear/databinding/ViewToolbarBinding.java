/*
 * Binds a toolbar layout whose root is a Toolbar holding a ConstraintLayout container, a
 * CircleImageView avatar and three texts. inflate creates the layout and leaves the rest to bind,
 * which looks up the five children in order, then casts the root and builds a holder whose fields
 * stay fixed from then on. Callers can reach the Toolbar through getRoot or through the
 * viewToolbar field, and both point at the same object.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;

public final class ViewToolbarBinding implements ViewBinding {
  /**
   * Typed as Toolbar rather than a layout class, so getRoot returns a Toolbar directly.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ConstraintLayout clToolbarContainer;

  @NonNull
  public final CircleImageView ivToolbarAvatar;

  @NonNull
  public final TextView tvToolbarAddDevice;

  @NonNull
  public final TextView tvToolbarCenterTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final Toolbar viewToolbar;

  private ViewToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout clToolbarContainer, @NonNull CircleImageView ivToolbarAvatar,
      @NonNull TextView tvToolbarAddDevice, @NonNull TextView tvToolbarCenterTitle,
      @NonNull TextView tvToolbarTitle, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.clToolbarContainer = clToolbarContainer;
    this.ivToolbarAvatar = ivToolbarAvatar;
    this.tvToolbarAddDevice = tvToolbarAddDevice;
    this.tvToolbarCenterTitle = tvToolbarCenterTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. attachToParent
    // true therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw. If only tv_toolbar_title is
    // missing, for example, four lookups succeed and id is left at tv_toolbar_title.
    missingId: {
      id = R.id.cl_toolbar_container;
      ConstraintLayout clToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContainer == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_avatar;
      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // CircleImageView fails with ClassCastException rather than the missing-view error.
      CircleImageView ivToolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarAvatar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_add_device;
      TextView tvToolbarAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_center_title;
      TextView tvToolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The toolbar itself needs no lookup: findChildViewById searches only the root's
      // descendants, and the toolbar is the root, so it is taken by casting.
      Toolbar viewToolbar = (Toolbar) rootView;

      return new ViewToolbarBinding((Toolbar) rootView, clToolbarContainer, ivToolbarAvatar,
          tvToolbarAddDevice, tvToolbarCenterTitle, tvToolbarTitle, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

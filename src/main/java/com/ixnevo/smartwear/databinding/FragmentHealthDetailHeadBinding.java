/*
 * View binding for fragment_health_detail_head, with no expressions or observers: it only resolves
 * the layout's views into fields. inflate inflates the layout and then delegates to bind. bind
 * checks each required child in turn and binds the included header through that layout's own
 * binding class. The root ConstraintLayout is also exposed as clHealthHeaderMain.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevo.smartwear.R;

public final class FragmentHealthDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHealthHeaderMain;

  @NonNull
  public final LayoutHealthDetailHeadBinding layoutHealthHead;

  @NonNull
  public final ViewPager2 vpHealthDetail;

  @NonNull
  public final ViewPager2 vpHealthDetail2;

  private FragmentHealthDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHealthHeaderMain,
      @NonNull LayoutHealthDetailHeadBinding layoutHealthHead, @NonNull ViewPager2 vpHealthDetail,
      @NonNull ViewPager2 vpHealthDetail2) {
    this.rootView = rootView;
    this.clHealthHeaderMain = clHealthHeaderMain;
    this.layoutHealthHead = layoutHealthHead;
    this.vpHealthDetail = vpHealthDetail;
    this.vpHealthDetail2 = vpHealthDetail2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the root is attached by hand afterwards. parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_health_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a missing view breaks out with id still holding the id just searched. The
    // exception below therefore names the first required view that was not found.
    missingId: {
      ConstraintLayout clHealthHeaderMain = (ConstraintLayout) rootView;

      id = R.id.layout_health_head;
      View layoutHealthHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthHead == null) {
        break missingId;
      }
      // The included layout's own bind resolves its children and throws in the same way if one of
      // them is missing.
      LayoutHealthDetailHeadBinding binding_layoutHealthHead = LayoutHealthDetailHeadBinding.bind(layoutHealthHead);

      id = R.id.vp_health_detail;
      ViewPager2 vpHealthDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpHealthDetail == null) {
        break missingId;
      }

      id = R.id.vp_health_detail2;
      ViewPager2 vpHealthDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (vpHealthDetail2 == null) {
        break missingId;
      }

      return new FragmentHealthDetailHeadBinding((ConstraintLayout) rootView, clHealthHeaderMain,
          binding_layoutHealthHead, vpHealthDetail, vpHealthDetail2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Plain view binding for header_leaderboard_list that wraps the root ConstraintLayout and its one
 * TextView. Both inflate overloads end in bind, the only place the child view is looked up.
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

public final class HeaderLeaderboardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRanking;

  private HeaderLeaderboardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when asked, so bind always receives the layout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_leaderboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLeaderboardListBinding bind(@NonNull View rootView) {
    TextView tvRanking;
    // Searches the root's descendants for tv_ranking. If it is absent, a NullPointerException
    // carrying the id's full resource name is thrown rather than a half-built binding being
    // returned.
    tvRanking = ViewBindings.findChildViewById(rootView, R.id.tv_ranking);
    if (tvRanking == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_ranking);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the view passed in to be a ConstraintLayout.
    return new HeaderLeaderboardListBinding((ConstraintLayout) rootView, tvRanking);
  }
}

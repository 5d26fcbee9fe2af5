/*
 * Abstract binding for the leaderboard fragment layout. It holds final references to a round
 * avatar image, a back image, the ranking list and four TextViews, all set once by the
 * constructor. It also stores a LeaderboardViewModel variable for a subclass setter. The static
 * inflate and bind overloads create or attach a binding for R.layout.fragment_leaderboard, using
 * DataBindingUtil's default component when none is given.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;
import com.ixnevo.smartwear.ui.main.mine.LeaderboardViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_leaderboard.
 */
public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected LeaderboardViewModel mLeaderboardViewModel;

  /**
   * Stores the seven view references in parameter order, so a subclass must pass them in exactly
   * this order.
   */
  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivAvatar, ImageView ivBack, RecyclerView rvLeaderboard, TextView tvDate, TextView tvRanking, TextView tvSteps, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rvLeaderboard = rvLeaderboard;
    this.tvDate = tvDate;
    this.tvRanking = tvRanking;
    this.tvSteps = tvSteps;
    this.tvUsername = tvUsername;
  }

  /**
   * The subclass decides whether setting the view model marks the binding dirty.
   */
  public abstract void setLeaderboardViewModel(@Nullable LeaderboardViewModel leaderboardViewModel);

  @Nullable
  public LeaderboardViewModel getLeaderboardViewModel() {
    return mLeaderboardViewModel;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_leaderboard and builds the matching binding in one call.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag return a detached root the caller must place.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view's layout id; the view must come from
    // fragment_leaderboard.
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}

/*
 * Shows the daily step ranking. initData sets up the list with one header row, asks the view model
 * for the first ranking page and stamps today's date. Two observers then fill in the user's name
 * and avatar, and the rank, step count and list once data arrives. User info comes from a
 * repository-wide LiveData, so an earlier value is delivered as soon as observation starts.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentLeaderboardBinding;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.network.response.StepsRankingDayResponse;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.mine.adapter.LeaderboardAdapter;
import com.ixnevo.smartwear.utils.DateUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;

import me.goldze.mvvmhabit.utils.StringUtils;

public class LeaderboardFragment extends MyBaseFragment<FragmentLeaderboardBinding, LeaderboardViewModel> {

    private LeaderboardAdapter leaderboardAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_leaderboard;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTranslucentForImageView(requireActivity(), null);
        binding.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
        initAdapter();
        viewModel.getStepLeaderboard();
        // The date is the one at the moment the screen is built, not when the response arrives.
        binding.tvDate.setText(getString(R.string.format_refresh_time, DateUtil.getTodayTimeYMD()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUserInfoMLD().observe(getViewLifecycleOwner(), this::updateUserInfo);
        viewModel.rankingMLD.observe(getViewLifecycleOwner(), this::updateRankingData);
    }

    private void initAdapter() {
        leaderboardAdapter = new LeaderboardAdapter();
        binding.rvLeaderboard.setAdapter(leaderboardAdapter);
        binding.rvLeaderboard.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Inflated with a null parent, so this call does not apply layout params from the header
        // layout's root.
        View headerListView = LayoutInflater.from(requireActivity()).inflate(R.layout.header_leaderboard_list,null);
        leaderboardAdapter.addHeaderView(headerListView);
    }

    private void updateUserInfo(UserInfo userInfo) {
        binding.tvUsername.setText(StringUtils.isEmpty(userInfo.getDisplayName()) ?
                getString(R.string.default_username) : userInfo.getDisplayName());

        // The default avatar shows while loading, and also when the address is null or fails to
        // load.
        Glide.with(requireContext())
                .load(userInfo.getAvatarUrl())
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(binding.ivAvatar);
    }

    /**
     * Each part updates only when it is present. A rank of zero or less leaves the old rank text,
     * a null userSteps leaves the step text, and a null rankingList leaves the list as it was. For
     * example, rank 5 with no userSteps updates only the rank.
     */
    private void updateRankingData(StepsRankingDayResponse response) {
        if (response.getRank() > 0) {
            binding.tvRanking.setText(getString(R.string.format_ranking, response.getRank()));
        }

        if (response.getUserSteps() != null) {
            binding.tvSteps.setText(getString(R.string.format_steps, response.getUserSteps().getStepNumber()));
        }

        if (response.getRankingList() != null) {
            leaderboardAdapter.setList(response.getRankingList().getItems());
        }
    }

}

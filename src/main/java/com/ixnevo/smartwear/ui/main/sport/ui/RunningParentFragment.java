/*
 * Hosts a session's two pages, live figures and map, in a ViewPager2 and reacts to how the session
 * ends. A stopped session whose info is not valid shows a dialog that closes the activity when
 * dismissed. A record request in state 2 for this session's start time opens the detail screen for
 * that start time and closes this activity. If the view model has no running task, neither
 * observer is attached.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.databinding.DialogTooShortDistanceBinding;
import com.ixnevo.smartwear.databinding.FragmentRunningParentBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel;
import com.ixnevo.smartwear.utils.watch.synctask.RuningTask;

/**
 * A running session: the figures page and the map page; when it ends, its details open.
 */
public class RunningParentFragment extends MyBaseFragment<FragmentRunningParentBinding, SportsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_running_parent;
    }

    @Override
    public int initVariableId() {
        return 33;
    }

    @NonNull
    @Override
    public SportsViewModel initViewModel() {
        // the same session as the countdown and the child pages
        return new ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance(requireActivity().getApplication())).get(SportsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // With two pages, an offscreen limit of 1 keeps the page not being shown created as well.
        binding.vp2Running.setOffscreenPageLimit(1);
        binding.vp2Running.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the figures page and position 1 the map page, matching the item
                // count of 2.
                return position == 0 ? new RunningInfoFragment() : new RunningMapFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        RuningTask runingTask = viewModel.getRuningTask();
        if (runingTask == null) return;
        runingTask.getSportsInfoLiveData().observe(getViewLifecycleOwner(), sportsInfo -> {
            // a session too short to keep
            if (sportsInfo.status == 0 && !sportsInfo.isValid) showTooShortDialog();
        });
        // The request LiveData is obtained statically rather than from this task, so only the
        // start-time check below ties an update to this session.
        RuningTask.getRequestRecordLiveData().observe(getViewLifecycleOwner(), state -> {
            SportsInfo sportsInfo = runingTask.getSportsInfoLiveData().getValue();
            // only this session's record
            if (state == null || state.state != 2 || sportsInfo == null || state.startTime != sportsInfo.startTime) return;
            Bundle bundle = new Bundle();
            bundle.putLong(RunningDetailFragment.KEY_RECORD_START_TIME, state.startTime);
            // The detail screen reads the start time under KEY_RECORD_START_TIME to look up the
            // record and the track.
            ContentActivity.startContentActivity(requireContext(), RunningDetailFragment.class.getCanonicalName(), bundle);
            // Finishing right after starting the detail screen leaves only the details on the back
            // stack in place of the session screens.
            requireActivity().finish();
        });
    }

    private void showTooShortDialog() {
        DialogTooShortDistanceBinding dialogBinding = DialogTooShortDistanceBinding.inflate(getLayoutInflater());
        dialogBinding.getRoot().setText(R.string.sport_too_short);
        // The confirm button has no action of its own. Any dismissal, including by that button,
        // finishes the activity.
        new AlertDialog.Builder(requireContext())
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(dialog -> requireActivity().finish())
                .show();
    }
}

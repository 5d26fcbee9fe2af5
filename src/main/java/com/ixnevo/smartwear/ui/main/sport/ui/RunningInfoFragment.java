/*
 * Live page of a running session. It shares the activity-scoped SportsViewModel and observes the
 * running task's sports info to set the title and button states. It also observes the task's real
 * data to fill the figures, and sends pause, resume and stop through the view model. When the view
 * model has no running task, no observers are attached and the figures stay as laid out.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.databinding.FragmentRunningInfoBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.sport.model.RunningRealData;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.FormatUtil;
import com.ixnevo.smartwear.utils.watch.synctask.RuningTask;

import java.util.Locale;

/**
 * Live figures of a session (distance, duration, pace, calories, heart rate); pause/continue and stop.
 */
public class RunningInfoFragment extends MyBaseFragment<FragmentRunningInfoBinding, SportsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_running_info;
    }

    @Override
    public int initVariableId() {
        return 33;
    }

    @NonNull
    @Override
    public SportsViewModel initViewModel() {
        // Scoped to the activity, so this page, the map page and the parent share one view model
        // and one running task.
        return new ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance(requireActivity().getApplication())).get(SportsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.btnRunningPause.setOnClickListener(v -> {
            SportsInfo sportsInfo = getSportsInfo();
            // Status 2 is the state in which the button reads continue, so a click then resumes.
            // With no info yet, or any other status, a click pauses.
            if (sportsInfo != null && sportsInfo.status == 2) {
                viewModel.resume();
            } else {
                viewModel.pause();
            }
        });
        binding.btnRunningStop.setOnClickListener(v -> viewModel.stop());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        RuningTask runingTask = viewModel.getRuningTask();
        if (runingTask == null) return;
        runingTask.getSportsInfoLiveData().observe(getViewLifecycleOwner(), sportsInfo -> {
            // A titleRes of 0 keeps the current title.
            if (sportsInfo.titleRes != 0) binding.tvRunningTitle.setText(sportsInfo.titleRes);
            binding.btnRunningPause.setText(sportsInfo.status == 2 ? R.string.sport_continue : R.string.sport_pause);
            // Both buttons stay disabled while status is 0.
            binding.btnRunningPause.setEnabled(sportsInfo.status != 0);
            binding.btnRunningStop.setEnabled(sportsInfo.status != 0);
        });
        runingTask.getBaseRealDataLiveData().observe(getViewLifecycleOwner(), data -> {
            if (!(data instanceof RunningRealData)) return;
            RunningRealData realData = (RunningRealData) data;
            binding.tvRunningDistance.setText(String.format(Locale.US, "%.2f", realData.distance));
            binding.tvRunningDuration.setText(CalendarUtil.formatSeconds(realData.duration));
            // Pace is cast to long before formatting, which drops any fraction. Zero or a negative
            // pace shows "--".
            binding.tvRunningPace.setText(realData.pace > 0 ? FormatUtil.paceFormat((long) realData.pace) : "--");
            // Calories are truncated, not rounded, so 12.9 shows as "12".
            binding.tvRunningKcal.setText(String.format(Locale.US, "%d", (int) realData.kcal));
            binding.tvRunningHeartRate.setText(realData.heartRate > 0 ? String.valueOf(realData.heartRate) : "--");
        });
    }

    private SportsInfo getSportsInfo() {
        RuningTask runingTask = viewModel.getRuningTask();
        // Returns the latest posted value, which is null until the task posts its first info.
        return runingTask == null ? null : runingTask.getSportsInfoLiveData().getValue();
    }
}

/*
 * Screen for the exercise heart rate range warning. It reads the ExerciseHeartRateReminder from
 * the view model's HealthSettingInfo and shows its switch state, upper limit and space mode. While
 * the switch is off, the two option rows are faded and locked. The switch, a limit-picker dialog
 * and a two-option mode dialog each edit the reminder and send it whole with sendSettingCmd. The
 * view is redrawn when the view model publishes settings with function flag 4. The initial draw
 * uses setCheckedNoEvent, so showing the stored state sends no command.
 */
package com.ixnevo.smartwear.ui.main.device.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentEarlyWarningBinding;
import com.ixnevo.smartwear.ui.dialog.ChooseHeartRateLimitDialog;
import com.ixnevo.smartwear.ui.dialog.TwoOptionDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.jieli.jl_rcsp.model.device.health.ExerciseHeartRateReminder;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;

import java.util.Locale;

public class EarlyWarningFragment extends BaseHealthSettingFragment<FragmentEarlyWarningBinding,HealthSettingViewModel>{

    /**
     * Floor for the limit: a stored max below it is shown as 100 and raised to 100 when the switch
     * is toggled.
     */
    private final static int DEFAULT_HEART_MAX = 100;

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.heart_rate_range_early_warning);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v->requireActivity().onBackPressed());
        setListener();
        initHealthOptionView(viewModel.getHealthSettingInfo());
    }

    private void initHealthOptionView(HealthSettingInfo healthSettingInfo){
        ExerciseHeartRateReminder exerciseHeartRateReminder = healthSettingInfo.getExerciseHeartRateReminder();
        binding.sbEarlyWarning.setCheckedNoEvent(exerciseHeartRateReminder.isEnable());
        // Example: a stored max of 80 or 0 shows 100, and 150 shows 150. Only the label is
        // adjusted here.
        int max = Math.max(exerciseHeartRateReminder.getMax(), DEFAULT_HEART_MAX);
        binding.tvHeartRateLimitValue.setText(String.format(Locale.getDefault(),"%d%s",max,getString(R.string.times_per_minute)));
        // Space mode 0 is shown as percent of maximum heart rate; any other value is shown as
        // reserve heart rate.
        binding.tvHeartRateSpaceModeValue.setText(getString(exerciseHeartRateReminder.getSpaceMode() == 0 ?
                R.string.percent_of_max_heart_rate : R.string.percentage_of_reserve_heart_rate));
        binding.clHeartRateLimit.setAlpha(exerciseHeartRateReminder.isEnable() ? 1 : DISABLE_ALPHA);
        binding.clHeartRateSpaceMode.setAlpha(exerciseHeartRateReminder.isEnable() ? 1 : DISABLE_ALPHA);
        // Disabled rows become unclickable as well as faded, so the dialogs open only while the
        // warning is on.
        binding.clHeartRateLimit.setClickable(exerciseHeartRateReminder.isEnable());
        binding.clHeartRateSpaceMode.setClickable(exerciseHeartRateReminder.isEnable());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only responses with flag 4 redraw the view; all others are ignored.
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), response->{
            // 4: exercise heart rate reminder function flag
            if(response.getFuncFlag()== 4){
                initHealthOptionView(response);
            }
        });
    }

    private void setListener(){
        binding.sbEarlyWarning.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ExerciseHeartRateReminder reminder = viewModel.getHealthSettingInfo().getExerciseHeartRateReminder();
            reminder.setEnable(isChecked);
            // Keeps the sent limit in line with the label, which never shows less than 100.
            if(reminder.getMax() < DEFAULT_HEART_MAX){
                reminder.setMax(DEFAULT_HEART_MAX);
            }
            viewModel.sendSettingCmd(reminder);
        });

        binding.clHeartRateLimit.setOnClickListener(v ->{
            ExerciseHeartRateReminder reminder = viewModel.getHealthSettingInfo().getExerciseHeartRateReminder();
            // A max of 0 opens the picker at 100, while values from 1 to 99 are passed unchanged.
            ChooseHeartRateLimitDialog dialog = new ChooseHeartRateLimitDialog(reminder.getMax() == 0 ? DEFAULT_HEART_MAX : reminder.getMax(), maxValue ->{
                reminder.setMax(maxValue);
                viewModel.sendSettingCmd(reminder);
            });
            dialog.show(getChildFragmentManager(), ChooseHeartRateLimitDialog.class.getCanonicalName());
        });

        binding.clHeartRateSpaceMode.setOnClickListener(v ->{
            ExerciseHeartRateReminder reminder = viewModel.getHealthSettingInfo().getExerciseHeartRateReminder();

            TwoOptionDialog dialog;
            // Mode 0 preselects option 0 and any other mode preselects option 1; the chosen option
            // is written back as byte 0 or 1.
            dialog = new TwoOptionDialog(getString(R.string.heart_rate_space_mode),
                    getString(R.string.percent_of_max_heart_rate),
                    getString(R.string.percentage_of_reserve_heart_rate),
                    reminder.getSpaceMode() == 0 ? 0 : 1, option -> {
                reminder.setSpaceMode((byte) (option == 0 ? 0 : 1));
                viewModel.sendSettingCmd(reminder);
            });

            dialog.show(getChildFragmentManager(), "TwoOptionDialog");
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_early_warning;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}

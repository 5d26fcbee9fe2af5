/*
 * Shows and edits the sedentary reminder setting of the watch. initData sets up the top bar and
 * listeners, then draws the current values from the view model. initViewObservable redraws the
 * screen whenever the view model's live data emits an info whose function flag is 0x0002. Each
 * listener takes the SedentaryReminder from getHealthSettingInfo, changes one field and passes it
 * to sendSettingCmd, and none of them updates the labels itself. Status 1 means on; any other
 * value greys out the time and mode rows and blocks clicks on them.
 */
package com.ixnevo.smartwear.ui.main.device.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentSedentaryReminderBinding;
import com.ixnevo.smartwear.ui.dialog.ChooseTimeDialog;
import com.ixnevo.smartwear.ui.dialog.TwoOptionDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.SedentaryReminder;

/**
 * @ClassName: SedentaryReminderFragment
 * Description: 久坐提醒
 */
public class SedentaryReminderFragment extends BaseHealthSettingFragment<FragmentSedentaryReminderBinding, HealthSettingViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.sedentary_reminder);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());

        setListener();
        // The first draw uses the info the view model already holds, so the screen is filled
        // before any live-data update arrives.
        initHealthOptionView(viewModel.getHealthSettingInfo());
    }

    private void initHealthOptionView(HealthSettingInfo healthSettingInfo) {
        SedentaryReminder sedentaryReminder = healthSettingInfo.getSedentaryReminder();
        // Alpha 0.4 together with setClickable(false) marks the time and mode rows inactive
        // whenever status is not 1, and the lunch-break switch is disabled the same way.
        binding.llTime.setAlpha(sedentaryReminder.getStatus() == 1 ? 1.0f : 0.4f);
        binding.clStartTime.setClickable(sedentaryReminder.getStatus() == 1);
        binding.clEndTime.setClickable(sedentaryReminder.getStatus() == 1);
        binding.llOption.setAlpha(sedentaryReminder.getStatus() == 1 ? 1.0f : 0.4f);
        binding.clRemindMode.setClickable(sedentaryReminder.getStatus() == 1);

        binding.swSedentaryReminderFreeLunchBreak.setEnabled(sedentaryReminder.getStatus() == 1);
        binding.swSedentaryReminder.setCheckedImmediatelyNoEvent(sedentaryReminder.getStatus() == 1);
        binding.swSedentaryReminderFreeLunchBreak.setCheckedImmediatelyNoEvent(sedentaryReminder.isFreeLunchBreak());
        // Values are zero-padded, so hour 8 and minute 5 give "08:05".
        String startTime = String.format("%02d:%02d", sedentaryReminder.getStartHour(), sedentaryReminder.getStartMin());
        String endTime = String.format("%02d:%02d", sedentaryReminder.getEndHour(), sedentaryReminder.getEndMin());
        // The end time is passed first, then the start. When isSmall reports the end earlier than
        // the start, as in 22:00 to 06:00, the end label gets the next-day prefix so the span
        // reads as crossing midnight.
        if (isSmall(sedentaryReminder.getEndHour(), sedentaryReminder.getEndMin(),
                sedentaryReminder.getStartHour(), sedentaryReminder.getStartMin())) {
            endTime = getString(R.string.next_day) + " " + endTime;
        }

        binding.tvStartTimeValue.setText(startTime);
        binding.tvEndTimeValue.setText(endTime);

        // Mode 0 is shown as the bright response and every other value as shake, which matches the
        // 0 or 1 that the mode dialog writes back.
        binding.tvRemindModeValue.setText(getString(sedentaryReminder.getMode() == 0
                ? R.string.response_mode_bright : R.string.response_mode_shake));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), healthSettingInfo -> {
            // Infos with other function flags belong to other health settings and are ignored
            // here.
            if (healthSettingInfo.getFuncFlag() == 0x0002) {
                initHealthOptionView(healthSettingInfo);
            }
        });
    }

    private void setListener() {
        binding.clStartTime.setOnClickListener(v -> {
            SedentaryReminder sedentaryReminder = viewModel.getHealthSettingInfo().getSedentaryReminder();
            new ChooseTimeDialog(sedentaryReminder.getStartHour(), sedentaryReminder.getStartMin(),
                    R.string.start_time, (hour, min) -> {
                sedentaryReminder.setStartHour((byte) hour);
                sedentaryReminder.setStartMin((byte) min);
                // A start equal to the end is never sent as it is: the end is moved to one hour
                // after the new start, wrapping past 23. So 22:30 gives an end of 23:30, and 23:15
                // gives an end of 00:15.
                if (equalsTime(sedentaryReminder.getStartHour(), sedentaryReminder.getStartMin(), sedentaryReminder.getEndHour(), sedentaryReminder.getEndMin())) {
                    sedentaryReminder.setEndMin((byte) min);
                    sedentaryReminder.setEndHour((byte) (hour + 1 > 23 ? 0 : hour + 1));
                }
                // The labels are not changed here; only the observer or another initData call
                // redraws them.
                viewModel.sendSettingCmd(sedentaryReminder);
            }).show(getChildFragmentManager(), "ChooseTimeDialog");
        });
        binding.clEndTime.setOnClickListener(v -> {
            SedentaryReminder sedentaryReminder = viewModel.getHealthSettingInfo().getSedentaryReminder();
            new ChooseTimeDialog(sedentaryReminder.getEndHour(), sedentaryReminder.getEndMin(),
                    R.string.end_time, (hour, min) -> {
                sedentaryReminder.setEndHour((byte) hour);
                sedentaryReminder.setEndMin((byte) min);
                // This mirrors the start case: the start moves to one hour before the new end,
                // wrapping below 0, so an end of 00:00 gives a start of 23:00.
                if (equalsTime(sedentaryReminder.getStartHour(), sedentaryReminder.getStartMin(), sedentaryReminder.getEndHour(), sedentaryReminder.getEndMin())) {
                    sedentaryReminder.setStartMin((byte) min);
                    sedentaryReminder.setStartHour((byte) (hour - 1 < 0 ? 23 : hour - 1));
                }
                viewModel.sendSettingCmd(sedentaryReminder);
            }).show(getChildFragmentManager(), "ChooseTimeDialog");
        });
        binding.clRemindMode.setOnClickListener(v -> {
            SedentaryReminder sedentaryReminder = viewModel.getHealthSettingInfo().getSedentaryReminder();
            TwoOptionDialog twoOptionDialog = new TwoOptionDialog(getString(R.string.remind_mode), getString(R.string.response_mode_bright),
                    getString(R.string.response_mode_shake), sedentaryReminder.getMode() == 0 ? 0 : 1, checkedIndex -> {
                sedentaryReminder.setMode((byte) (checkedIndex == 0 ? 0 : 1));
                viewModel.sendSettingCmd(sedentaryReminder);
            });
            twoOptionDialog.show(getChildFragmentManager(), "TwoOptionDialog");
        });
        binding.swSedentaryReminder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SedentaryReminder sedentaryReminder = viewModel.getHealthSettingInfo().getSedentaryReminder();
            // Toggling changes only the status; the greying of the other rows follows on the next
            // redraw.
            sedentaryReminder.setStatus(isChecked ? (byte) 1 : (byte) 0);
            viewModel.sendSettingCmd(sedentaryReminder);
        });
        binding.swSedentaryReminderFreeLunchBreak.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SedentaryReminder sedentaryReminder = viewModel.getHealthSettingInfo().getSedentaryReminder();
            sedentaryReminder.setFreeLunchBreak(isChecked);
            viewModel.sendSettingCmd(sedentaryReminder);
        });
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_sedentary_reminder;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}

/*
 * Shows and edits the sleep detection setting, whose status picks one of three options: off (0),
 * all day (1) or only within a time window (2). The three option views carry these status bytes as
 * tags, and one shared onClick sends the tapped view's tag as the new status. The start and end
 * pickers edit the window and keep the two times from being equal. initHealthOptionView redraws
 * the checkmarks, the window and whether the window can be edited, once at start and again each
 * time live data emits with function flag 0x0006. When both times read 00:00 it sends a default
 * window instead of drawing them.
 */
package com.ixnevo.smartwear.ui.main.device.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentSleepDetectionBinding;
import com.ixnevo.smartwear.ui.dialog.ChooseTimeDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.SleepDetection;

/**
 * @ClassName: SleepDetectionFragment
 * Description: 睡眠检测
 */
public class SleepDetectionFragment extends BaseHealthSettingFragment<FragmentSleepDetectionBinding, HealthSettingViewModel> implements View.OnClickListener {
    /**
     * This string is compared with the formatted times, so it must match the "%02d:%02d" output
     * exactly.
     */
    private final String INIT_DATE = "00:00";

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.science_sleep);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());

        // The tags are Byte objects equal to the status values, and onClick relies on this exact
        // boxing to cast them back.
        binding.tvSwStatusClose.setTag((byte) 0);
        binding.tvSwStatusOpenAllDay.setTag((byte) 1);
        binding.tvSwStatusSwTimeOpen.setTag((byte) 2);

        setListener();

        initHealthOptionView(viewModel.getHealthSettingInfo());
    }

    private void initHealthOptionView(HealthSettingInfo healthSettingInfo) {
        SleepDetection sleepDetection = healthSettingInfo.getSleepDetection();
        // For status 0, 1 or 2, exactly one option shows the checked icon; any other status leaves
        // all three unchecked.
        binding.tvSwStatusClose.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                sleepDetection.getStatus() == 0 ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 0);
        binding.tvSwStatusOpenAllDay.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                sleepDetection.getStatus() == 1 ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 0);
        binding.tvSwStatusSwTimeOpen.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                sleepDetection.getStatus() == 2 ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 0);

        // The time rows are active only for status 2, the timed option.
        binding.llTime.setAlpha(sleepDetection.getStatus() == 2 ? 1.0f : 0.4f);
        binding.clStartTime.setClickable(sleepDetection.getStatus() == 2);
        binding.clEndTime.setClickable(sleepDetection.getStatus() == 2);

        String startTime = String.format("%02d:%02d", sleepDetection.getStartHour(), sleepDetection.getStartMin());
        String endTime = String.format("%02d:%02d", sleepDetection.getEndHour(), sleepDetection.getEndMin());
        // The end time is passed before the start. If isSmall reports the end earlier, as in 23:00
        // to 07:00, the end label gets the next-day prefix.
        if (isSmall(sleepDetection.getEndHour(), sleepDetection.getEndMin(),
                sleepDetection.getStartHour(), sleepDetection.getStartMin())) {
            endTime = getString(R.string.next_day) + " " + endTime;
        }
        // No period set yet: apply the default 20:00 - 08:00
        if (INIT_DATE.equals(startTime) && INIT_DATE.equals(endTime)) {
            // Start hour 20 and end hour 8 give the 20:00 to 08:00 window. The labels are left
            // unchanged in this branch.
            sleepDetection.setStartHour((byte) 20);
            sleepDetection.setStartMin((byte) 0);
            sleepDetection.setEndHour((byte) 8);
            sleepDetection.setEndMin((byte) 0);
            viewModel.sendSettingCmd(sleepDetection);
        } else {
            binding.tvStartTimeValue.setText(startTime);
            binding.tvEndTimeValue.setText(endTime);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), healthSettingInfo -> {
            if (healthSettingInfo.getFuncFlag() == 0x0006) {
                initHealthOptionView(healthSettingInfo);
            }
        });
    }

    private void setListener() {
        binding.tvSwStatusSwTimeOpen.setOnClickListener(this);
        binding.tvSwStatusOpenAllDay.setOnClickListener(this);
        binding.tvSwStatusClose.setOnClickListener(this);

        binding.clStartTime.setOnClickListener(v -> {
            SleepDetection sleepDetection = viewModel.getHealthSettingInfo().getSleepDetection();
            new ChooseTimeDialog(sleepDetection.getStartHour(), sleepDetection.getStartMin(),
                    R.string.start_time, (hour, min) -> {
                sleepDetection.setStartHour((byte) hour);
                sleepDetection.setStartMin((byte) min);
                // Equal times are not sent: the end moves to one hour after the new start,
                // wrapping past 23, so a start of 23:00 gives an end of 00:00.
                if (equalsTime(sleepDetection.getStartHour(), sleepDetection.getStartMin(), sleepDetection.getEndHour(), sleepDetection.getEndMin())) {
                    sleepDetection.setEndMin((byte) min);
                    sleepDetection.setEndHour((byte) (hour + 1 > 23 ? 0 : hour + 1));
                }
                viewModel.sendSettingCmd(sleepDetection);
            }).show(getChildFragmentManager(), "ChooseTimeDialog");
        });
        binding.clEndTime.setOnClickListener(v -> {
            SleepDetection sleepDetection = viewModel.getHealthSettingInfo().getSleepDetection();
            new ChooseTimeDialog(sleepDetection.getEndHour(), sleepDetection.getEndMin(),
                    R.string.end_time, (hour, min) -> {
                sleepDetection.setEndHour((byte) hour);
                sleepDetection.setEndMin((byte) min);
                // Here the start moves to one hour before the new end instead, wrapping below 0,
                // so an end of 00:30 gives a start of 23:30.
                if (equalsTime(sleepDetection.getStartHour(), sleepDetection.getStartMin(), sleepDetection.getEndHour(), sleepDetection.getEndMin())) {
                    sleepDetection.setStartMin((byte) min);
                    sleepDetection.setStartHour((byte) (hour - 1 < 0 ? 23 : hour - 1));
                }
                viewModel.sendSettingCmd(sleepDetection);
            }).show(getChildFragmentManager(), "ChooseTimeDialog");
        });
    }

    @Override
    public void onClick(View v) {
        // Only views given a Byte tag in initData may use this listener. The cast unboxes that
        // tag, which is then sent unchanged as the status.
        byte id = (byte) v.getTag();

        SleepDetection sleepDetection = viewModel.getHealthSettingInfo().getSleepDetection();
        sleepDetection.setStatus(id);
        // Nothing is redrawn here; the checkmarks change only when initHealthOptionView runs
        // again.
        viewModel.sendSettingCmd(sleepDetection);

    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_sleep_detection;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}

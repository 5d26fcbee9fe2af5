/*
 * Screen for the raise-to-wake setting held in LiftWristDetection. Three option rows, tagged with
 * status bytes 0, 1 and 2, share one click handler that writes the status, and dialogs edit the
 * start time, end time and response mode. Each edit changes the object returned by the view
 * model's getHealthSettingInfo and pushes it with sendSettingCmd. The health setting observer
 * redraws every row from the latest info, so checkmarks, time labels and enabled states follow the
 * view model's data rather than the clicks themselves.
 */
package com.ixnevo.smartwear.ui.main.device.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentBrightScreenBinding;
import com.ixnevo.smartwear.ui.dialog.ChooseTimeDialog;
import com.ixnevo.smartwear.ui.dialog.TwoOptionDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.ixnevo.smartwear.ui.main.device.health.BaseHealthSettingFragment;
import com.jieli.jl_rcsp.model.device.health.LiftWristDetection;

public class BrightScreenFragment extends BaseHealthSettingFragment<FragmentBrightScreenBinding, HealthSettingViewModel> implements View.OnClickListener {
    @Override
    public int initContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        return R.layout.fragment_bright_screen;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.bright_screen);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v-> requireActivity().onBackPressed());
        // The tags are unboxed as bytes in onClick, so they must stay Byte values. The checkmark
        // order in the observer uses the same 0, 1, 2 numbering.
        binding.tvSwStatusClose.setTag((byte) 0x00);
        binding.tvSwStatusOpenAllDay.setTag((byte) 0x01);
        binding.tvSwStatusSwTimeOpen.setTag((byte) 0x02);
        setListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), healthSettingInfo -> {
            LiftWristDetection liftWristDetection = healthSettingInfo.getLiftWristDetection();
            binding.tvSwStatusClose.setCompoundDrawablesWithIntrinsicBounds(0,0, liftWristDetection.getStatus() == 0 ? R.mipmap.ic_checked : R.mipmap.ic_unchecked,0);
            binding.tvSwStatusOpenAllDay.setCompoundDrawablesWithIntrinsicBounds(0,0, liftWristDetection.getStatus() == 1 ? R.mipmap.ic_checked : R.mipmap.ic_unchecked,0);
            binding.tvSwStatusSwTimeOpen.setCompoundDrawablesWithIntrinsicBounds(0,0, liftWristDetection.getStatus() == 2 ? R.mipmap.ic_checked : R.mipmap.ic_unchecked,0);
            // Status 2 is the only one that enables the time range and mode rows. Statuses 0 and 1
            // leave them at 40% opacity and unclickable.
            binding.llTime.setAlpha(liftWristDetection.getStatus() == 2 ? 1.0f : 0.4f);
            binding.clStartTime.setClickable(liftWristDetection.getStatus() == 2);
            binding.clEndTime.setClickable(liftWristDetection.getStatus() == 2);
            binding.clTipMode.setAlpha(liftWristDetection.getStatus() != 2 ? 0.4f : 1.0f);
            binding.clTipMode.setClickable(liftWristDetection.getStatus() == 2);
            // Hours and minutes are zero-padded, so hour 7 and minute 5 display as 07:05.
            String startTime = String.format("%02d:%02d", liftWristDetection.getStartHour(), liftWristDetection.getStartMin());
            String endTime = String.format("%02d:%02d", liftWristDetection.getEndHour(), liftWristDetection.getEndMin());
            // isSmall is given the end time first and the start time second. When it returns true,
            // the end label gets the next-day prefix to show that the range runs past midnight.
            if (isSmall(liftWristDetection.getEndHour(), liftWristDetection.getEndMin(), liftWristDetection.getStartHour(), liftWristDetection.getStartMin())){
                endTime = getString(R.string.next_day) + " " + endTime;
            }
            binding.tvStartTimeValue.setText(startTime);
            binding.tvEndTimeValue.setText(endTime);
            binding.tvTipModeValue.setText(getString(liftWristDetection.getMode() == 0 ? R.string.response_mode_bright : R.string.response_mode_shake));
        });
    }

    private void setListener(){
        binding.tvSwStatusSwTimeOpen.setOnClickListener(this);
        binding.tvSwStatusOpenAllDay.setOnClickListener(this);
        binding.tvSwStatusClose.setOnClickListener(this);

        // The dialog opens at the stored start hour and minute. Its callback writes both fields
        // before checking for a clash with the end time.
        binding.clStartTime.setOnClickListener(v->{
            LiftWristDetection liftWristDetection = viewModel.getHealthSettingInfo().getLiftWristDetection();
            ChooseTimeDialog dialog = new ChooseTimeDialog(
                    liftWristDetection.getStartHour(),
                    liftWristDetection.getStartMin(),
                    R.string.start_time,
                    (hourOfDay, minute) -> {
                        liftWristDetection.setStartHour((byte) hourOfDay);
                        liftWristDetection.setStartMin((byte) minute);
                        // If the new start equals the current end, the end moves one hour later
                        // with the same minute, so the range is not left with zero length. Hour 23
                        // wraps to 0: a start of 23:30 that matches the end moves the end to
                        // 00:30.
                        if (equalsTime(liftWristDetection.getStartHour(), liftWristDetection.getStartMin(), liftWristDetection.getEndHour(), liftWristDetection.getEndMin())){
                            liftWristDetection.setEndMin((byte) minute);
                            int endHour = hourOfDay + 1;
                            if (endHour > 23) endHour = 0;
                            liftWristDetection.setEndHour((byte) endHour);
                        }
                        viewModel.sendSettingCmd(liftWristDetection);
                    });
            dialog.show(getChildFragmentManager(), "ChooseTimeDialog");
        });

        binding.clEndTime.setOnClickListener(v->{
            LiftWristDetection liftWristDetection = viewModel.getHealthSettingInfo().getLiftWristDetection();
            ChooseTimeDialog d = new ChooseTimeDialog(
                    liftWristDetection.getEndHour(),
                    liftWristDetection.getEndMin(),
                    R.string.end_time,
                    (hourOfDay, minute) -> {
                        liftWristDetection.setEndHour((byte) hourOfDay);
                        liftWristDetection.setEndMin((byte) minute);
                        // This mirrors the start case. An end equal to the start pulls the start
                        // one hour earlier with the same minute, and hour 0 wraps to 23: an end of
                        // 00:15 that matches the start moves the start to 23:15.
                        if (equalsTime(liftWristDetection.getStartHour(), liftWristDetection.getStartMin(), liftWristDetection.getEndHour(), liftWristDetection.getEndMin())){
                            liftWristDetection.setStartMin((byte) minute);
                            int startHour = hourOfDay - 1;
                            if (startHour < 0){
                                startHour = 23;
                            }
                            liftWristDetection.setStartHour((byte) startHour);
                        }
                        viewModel.sendSettingCmd(liftWristDetection);
                    });
            d.show(getChildFragmentManager(), "ChooseTimeDialog");

        });

        // Unlike the disconnect reminder screen, the stored mode is passed straight through as the
        // dialog index, and the chosen index is stored unchanged as the mode.
        binding.clTipMode.setOnClickListener(v->{
            LiftWristDetection liftWristDetection = viewModel.getHealthSettingInfo().getLiftWristDetection();
            TwoOptionDialog dialog = new TwoOptionDialog(
                    getString(R.string.remind_mode),
                    getString(R.string.response_mode_bright),
                    getString(R.string.response_mode_shake),
                    liftWristDetection.getMode(),
                    index->{
                        liftWristDetection.setMode((byte) index);
                        viewModel.sendSettingCmd(liftWristDetection);
                    });

            dialog.show(getChildFragmentManager(), "TwoOptionDialog");
        });
    }

    @Override
    public void onClick(View v) {
        // The tag set in initData becomes the new status. The checkmarks change only when the
        // observer receives updated info, not here.
        byte statusValue = (byte) v.getTag();
        LiftWristDetection liftWristDetection = viewModel.getHealthSettingInfo().getLiftWristDetection();
        liftWristDetection.setStatus(statusValue);
        viewModel.sendSettingCmd(liftWristDetection);
    }
}

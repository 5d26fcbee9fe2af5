/*
 * Screen for continuous heart-rate measurement: a switch turns it on or off, and a row picks
 * between smart and real mode through a two-option dialog. initData wires the listeners and
 * immediately renders the view model's current HealthSettingInfo. The LiveData observer re-renders
 * only when a value with function flag 0x03 arrives. Both controls change objects taken from the
 * view model's current info in place and send them with sendSettingCmd.
 */
package com.ixnevo.smartwear.ui.main.device.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentMeasureHeartRateBinding;
import com.ixnevo.smartwear.ui.dialog.TwoOptionDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.HeartRateMeasure;
import com.jieli.jl_rcsp.model.device.health.SensorInfo;

public class MeasureHeartRateFragment extends BaseHealthSettingFragment<FragmentMeasureHeartRateBinding, HealthSettingViewModel> {
    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.continuous_measurement_heart_rate);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        setListener();
        // Renders right away from the view model. getHealthSettingInfo must return a non-null
        // value here, since its heart-rate section is read directly.
        initHealthOptionView(viewModel.getHealthSettingInfo());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), healthSettingInfo -> {
            if (healthSettingInfo.getFuncFlag() == 0x03) {
                initHealthOptionView(healthSettingInfo);
            }
        });
    }

    private void initHealthOptionView(HealthSettingInfo info) {
        HeartRateMeasure rateMeasure = info.getHeartRateMeasure();
        // setCheckedNoEvent keeps a device update from triggering the switch listener and sending
        // commands back.
        binding.sbContinuousMeasurement.setCheckedNoEvent(rateMeasure.isEnable());
        // While measurement is off, the mode row is not clickable and is dimmed to 40% opacity.
        binding.clMeasureWay.setClickable(rateMeasure.isEnable());
        binding.clMeasureWay.setAlpha(rateMeasure.isEnable() ? 1.0f : 0.4f);
        // Mode 0 shows smart. Any other value shows real.
        binding.tvMeasureWayValue.setText(getString(rateMeasure.getMode() == 0 ? R.string.smart : R.string.real));
    }

    private void setListener() {
        // Sends two commands in order: first the heart-rate sensor entry with enable and record
        // set together, then HeartRateMeasure with the same enable. If sensor info is null, the
        // method returns before sending either.
        binding.sbContinuousMeasurement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            HealthSettingInfo healthSettingInfo = viewModel.getHealthSettingInfo();
            SensorInfo info = healthSettingInfo.getSensorInfo();
            if (info == null) {
                return;
            }
            info.getHeartRateSensor().setEnable(isChecked);
            info.getHeartRateSensor().setRecordEnable(isChecked);
            viewModel.sendSettingCmd(info);
            HeartRateMeasure heartRateMeasure = healthSettingInfo.getHeartRateMeasure();
            heartRateMeasure.setEnable(isChecked);
            viewModel.sendSettingCmd(heartRateMeasure);
        });
        binding.clMeasureWay.setOnClickListener(v -> {
            HealthSettingInfo healthSettingInfo = viewModel.getHealthSettingInfo();
            HeartRateMeasure rateMeasure = healthSettingInfo.getHeartRateMeasure();
            TwoOptionDialog dialog = new TwoOptionDialog(getString(R.string.heart_measure_way),getString(R.string.smart), getString(R.string.real)
                    , rateMeasure.getMode() == 0 ? 0 : 1,
                    option -> {
                        // Option 0 maps to mode 0 and any other option to mode 1, matching how the
                        // preselected option is derived above. The current object is changed in
                        // place before being sent.
                        rateMeasure.setMode((byte) (option == 0 ? 0 : 1));
                        viewModel.sendSettingCmd(rateMeasure);
                    });
            dialog.show(getChildFragmentManager(), "TwoOptionDialog");
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_measure_heart_rate;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}

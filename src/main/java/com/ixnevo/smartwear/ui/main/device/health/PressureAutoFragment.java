/*
 * Screen for automatic pressure testing: a switch enables it and a text shows the test mode. The
 * observer reacts only to values with function flag 0x05. It sets the switch without firing its
 * listener and turns the mode byte into a label. Toggling the switch changes the view model's
 * current AutomaticPressureDetection in place and sends it. Nothing is rendered from the view
 * model's stored info when the screen opens, so the controls only reflect the device after a flag
 * 0x05 value arrives.
 */
package com.ixnevo.smartwear.ui.main.device.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentPressureAutoBinding;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.jieli.jl_rcsp.model.device.health.AutomaticPressureDetection;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;

public class PressureAutoFragment extends BaseHealthSettingFragment<FragmentPressureAutoBinding, HealthSettingViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.pressure_auto_testing);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        setListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), healthSettingInfo -> {
            if (healthSettingInfo.getFuncFlag() == 0x05) {
                AutomaticPressureDetection info = healthSettingInfo.getAutomaticPressureDetection();
                // setCheckedNoEvent stops this update from calling the switch listener, which
                // would otherwise send the same state back to the device.
                binding.sbPressureAutoTesting.setCheckedNoEvent(info.isEnable());
                //测试模式：0x00 放松，0x01 普通，0x02 中等，0x03 较高
                switch (info.getMode()) {
                    case 0x00:
                        binding.tvTestModeValue.setText(getString(R.string.relax));
                        break;
                    case 0x01:
                        binding.tvTestModeValue.setText(getString(R.string.pressure_auto_normal));
                        break;
                    case 0x02:
                        binding.tvTestModeValue.setText(getString(R.string.pressure_auto_medium));
                        break;
                    case 0x03:
                        binding.tvTestModeValue.setText(getString(R.string.pressure_auto_high));
                        break;
                    default:
                        binding.tvTestModeValue.setText(getString(R.string.relax));
                        break;
                }
            }
        });
    }

    private void setListener() {
        // Only the enable flag changes here. The mode already stored on the current object is sent
        // unchanged with it.
        binding.sbPressureAutoTesting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            HealthSettingInfo healthSettingInfo = viewModel.getHealthSettingInfo();
            // getHealthSettingInfo and its automatic-pressure section are read without null
            // checks, so both must already be available when the switch is toggled.
            AutomaticPressureDetection detection = healthSettingInfo.getAutomaticPressureDetection();
            detection.setEnable(isChecked);
            viewModel.sendSettingCmd(detection);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_pressure_auto;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}

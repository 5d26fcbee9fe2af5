/*
 * Fall detection screen. The switch and a mode dialog edit the FallDetection obtained from the
 * HealthSettingViewModel and send it with sendSettingCmd. The health setting observer mirrors the
 * enable flag and mode back into the views, so the screen reflects whatever the view model last
 * posted.
 */
package com.ixnevo.smartwear.ui.main.device.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentFallDetectionBinding;
import com.ixnevo.smartwear.ui.dialog.FallDetectionDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.ixnevo.smartwear.ui.main.device.health.BaseHealthSettingFragment;
import com.jieli.jl_rcsp.model.device.health.FallDetection;

public class FallDetectionFragment extends BaseHealthSettingFragment<FragmentFallDetectionBinding, HealthSettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fall_detection;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.fall_detection);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v->requireActivity().onBackPressed());

        binding.sbFallDetection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The object is fetched at toggle time, so the command keeps the current mode and
            // changes only the enable flag.
            FallDetection fallDetection = viewModel.getHealthSettingInfo().getFallDetection();
            fallDetection.setEnable(isChecked);
            viewModel.sendSettingCmd(fallDetection);
        });

        binding.clTipMode.setOnClickListener(v->{
            FallDetection fallDetection = viewModel.getHealthSettingInfo().getFallDetection();
            // The dialog opens at the stored mode and writes the chosen index back unchanged as
            // the new mode byte.
            FallDetectionDialog dialog = new FallDetectionDialog(fallDetection.getMode(), index -> {
                fallDetection.setMode((byte) index);
                viewModel.sendSettingCmd(fallDetection);
            });
            dialog.show(getChildFragmentManager(), FallDetectionDialog.class.getCanonicalName());
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), healthSettingInfo -> {
            FallDetection fallDetection = healthSettingInfo.getFallDetection();
            // The no-event setter is used here, whereas the user toggle path sends a command for
            // every change.
            binding.sbFallDetection.setCheckedNoEvent(fallDetection.isEnable());
            // Modes 0, 1 and 2 map to the bright, shake and call labels. Any other value leaves
            // the label showing its previous text.
            switch (fallDetection.getMode()){
                case 0:
                    binding.tvTipModeValue.setText(getString(R.string.response_mode_bright));
                    break;
                case 1:
                    binding.tvTipModeValue.setText(getString(R.string.response_mode_shake));
                    break;
                case 2:
                    binding.tvTipModeValue.setText(getString(R.string.response_mode_call));
                    break;
            }
            // When detection is off, the mode row is dimmed to 40% opacity and ignores taps.
            binding.clTipMode.setAlpha(fallDetection.isEnable() ? 1.0f : 0.4f);
            binding.clTipMode.setClickable(fallDetection.isEnable());
        });
    }
}

/*
 * Screen for the device's disconnect reminder. Toggling the switch or picking a mode in a
 * two-option dialog edits the DisconnectReminder obtained from the shared HealthSettingViewModel
 * and sends it with sendSettingCmd. An observer on the health setting LiveData redraws the switch,
 * the mode label and the mode row whenever new settings arrive.
 */
package com.ixnevo.smartwear.ui.main.device.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentBluetoothDisconnectTipBinding;
import com.ixnevo.smartwear.ui.dialog.TwoOptionDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.ixnevo.smartwear.ui.main.device.health.BaseHealthSettingFragment;
import com.jieli.jl_rcsp.model.device.health.DisconnectReminder;

public class BluetoothDisconnectFragment extends BaseHealthSettingFragment<FragmentBluetoothDisconnectTipBinding, HealthSettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bluetooth_disconnect_tip;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.bluetooth_disconnect);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v-> requireActivity().onBackPressed());
        // The reminder is fetched at the moment of the toggle, so the command carries the view
        // model's current mode along with the new enable flag.
        binding.sbBluetoothDisconnectTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DisconnectReminder disconnectReminder = viewModel.getHealthSettingInfo().getDisconnectReminder();
            disconnectReminder.setEnable(isChecked);
            viewModel.sendSettingCmd(disconnectReminder);
        });

        binding.clTipMode.setOnClickListener(v->{
            DisconnectReminder disconnectReminder = viewModel.getHealthSettingInfo().getDisconnectReminder();
            // The preselected option collapses every nonzero mode to index 1, so a stored mode of
            // 2 opens with the shake option marked. A choice of index 0 is written back as mode 0,
            // and any other index as mode 1.
            TwoOptionDialog dialog = new TwoOptionDialog(
                    getString(R.string.remind_mode),
                    getString(R.string.response_mode_bright),
                    getString(R.string.response_mode_shake),
                    disconnectReminder.getMode() == 0 ? 0 : 1,
                    index->{
                        disconnectReminder.setMode((byte) (index == 0 ? 0 : 1));
                        viewModel.sendSettingCmd(disconnectReminder);
                    });
            dialog.show(getChildFragmentManager(), "TwoOptionDialog");
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), healthSettingInfo -> {
            DisconnectReminder disconnectReminder = healthSettingInfo.getDisconnectReminder();
            // The no-event setter is used here, unlike the user toggle path above, which sends a
            // command on each change.
            binding.sbBluetoothDisconnectTip.setCheckedNoEvent(disconnectReminder.isEnable());
            binding.tvTipModeValue.setText(getString(disconnectReminder.getMode() == 0 ? R.string.response_mode_bright : R.string.response_mode_shake));
            // While the reminder is off, the mode row is dimmed to 40% opacity and cannot be
            // clicked.
            binding.clTipMode.setAlpha(disconnectReminder.isEnable() ? 1.0f : 0.4f);
            binding.clTipMode.setClickable(disconnectReminder.isEnable());
        });
    }
}

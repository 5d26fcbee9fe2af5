/*
 * Shows on/off and record switches for the device's step, heart-rate and blood-oxygen sensors.
 * initData requests the health settings with argument 2 and wires the listeners. Each toggle shows
 * a waiting dialog, edits the view model's current SensorInfo and sends the whole object as a
 * setting command. When settings info arrives through LiveData, the dialog is dismissed and every
 * switch is refreshed without firing listeners. The round trip is toggle, dialog, command, new
 * info, dialog gone. A sensor's record row is dimmed and disabled while that sensor is off, and
 * the altitude-pressure record row is hidden on each refresh.
 */
package com.ixnevo.smartwear.ui.main.device.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentSensorSettingBinding;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.ixnevo.smartwear.ui.main.device.health.BaseHealthSettingFragment;
import com.jieli.jl_rcsp.model.device.health.SensorInfo;

public class SensorSettingFragment extends BaseHealthSettingFragment<FragmentSensorSettingBinding, HealthSettingViewModel> {

    private WaitingDialog mWaitingDialog;

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.sensor_setting);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(view -> requireActivity().onBackPressed());
        // The reply to this request is the first value the observer sees, and it fills in the
        // switches and the SensorInfo the listeners later edit.
        viewModel.requestHealthSettingInfo(2);
        setListener();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), healthSettingInfo -> {
            // Dismissal runs on every update, including the first reply, so any pending toggle's
            // dialog closes as soon as fresh info lands.
            dismissWaitingDialog();
            SensorInfo info = healthSettingInfo.getSensorInfo();
            // NoEvent setters matter here: a plain setChecked would trigger the listeners, which
            // would send the just-received settings straight back to the device.
            binding.sbStepSensor.setCheckedNoEvent(info.getStepSensor().isEnable());
            // The row is at full opacity when its sensor is on and at 0.4 when off. For example,
            // with the step sensor disabled, the step record row shows at 40%, its switch can't be
            // tapped, and it still displays the stored record flag.
            binding.clStepSensorRecord.setAlpha(info.getStepSensor().isEnable() ? 1.0f : 0.4f);
            binding.sbStepSensorRecord.setEnabled(info.getStepSensor().isEnable());
            binding.sbStepSensorRecord.setCheckedNoEvent(info.getStepSensor().isRecordEnable());

            binding.sbHeartRateSensor.setCheckedNoEvent(info.getHeartRateSensor().isEnable());
            binding.clHeartRateSensorRecord.setAlpha(info.getHeartRateSensor().isEnable() ? 1.0f : 0.4f);
            binding.sbHeartRateSensorRecord.setEnabled(info.getHeartRateSensor().isEnable());
            binding.sbHeartRateSensorRecord.setCheckedNoEvent(info.getHeartRateSensor().isRecordEnable());

            binding.sbBloodOxygenSensor.setCheckedNoEvent(info.getBloodOxygenSensor().isEnable());
            binding.clBloodOxygenSensorRecord.setAlpha(info.getBloodOxygenSensor().isEnable() ? 1.0f : 0.4f);
            binding.sbBloodOxygenSensorRecord.setEnabled(info.getBloodOxygenSensor().isEnable());
            binding.sbBloodOxygenSensorRecord.setCheckedNoEvent(info.getBloodOxygenSensor().isRecordEnable());

            binding.clAltitudePressureSensorRecord.setVisibility(View.GONE);
        });
    }

    private void setListener() {
        binding.sbStepSensor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            // The listener edits the shared SensorInfo in place and sends it whole, so the other
            // sensors' current values go out unchanged along with the one field toggled here.
            SensorInfo info = getSensorInfo();
            if (info == null) return;
            info.getStepSensor().setEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
        binding.sbStepSensorRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            SensorInfo info = getSensorInfo();
            if (info == null) return;
            info.getStepSensor().setRecordEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
        binding.sbHeartRateSensor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            SensorInfo info = getSensorInfo();
            if (info == null) return;
            info.getHeartRateSensor().setEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
        binding.sbHeartRateSensorRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            SensorInfo info = getSensorInfo();
            if (info == null) return;
            info.getHeartRateSensor().setRecordEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
        binding.sbBloodOxygenSensor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            SensorInfo info = getSensorInfo();
            if (info == null) return;
            info.getBloodOxygenSensor().setEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
        binding.sbBloodOxygenSensorRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            SensorInfo info = getSensorInfo();
            if (info == null) return;
            info.getBloodOxygenSensor().setRecordEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
        binding.sbAltitudePressureSensorRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            SensorInfo info = getSensorInfo();
            if (info == null) return;
            info.getAltitudePressureSensor().setRecordEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
    }

    private SensorInfo getSensorInfo() {
        return viewModel.getSensorInfo();
    }

    private void showWaitingDialog() {
        // The guard comes before any use of the child fragment manager, so a toggle arriving while
        // the fragment is not valid shows nothing.
        if (!isFragmentValid()) return;
        // The dialog is created lazily and nulled on dismissal, so each wait after a completed one
        // gets a new instance.
        if (mWaitingDialog == null) {
            mWaitingDialog = new WaitingDialog(true);
        }
        // Several toggles can fire before the device replies; this check keeps a single dialog on
        // screen instead of stacking one per toggle.
        if (!mWaitingDialog.isShow()) {
            //显示等待Dialog
            mWaitingDialog.show(getChildFragmentManager(), "WaitingDialog");
        }
    }

    private void dismissWaitingDialog() {
        if (!isFragmentValid()) return;
        if (mWaitingDialog != null) {
            if (mWaitingDialog.isShow()) {
                mWaitingDialog.dismiss();
            }
            // The reference is cleared even when the dialog was not showing, so the next
            // showWaitingDialog always builds a new instance.
            mWaitingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the view it was waiting on.
        dismissWaitingDialog();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sensor_setting;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}

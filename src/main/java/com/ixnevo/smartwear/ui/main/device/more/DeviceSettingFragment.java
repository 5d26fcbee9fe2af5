/*
 * Device settings hub. It shows the connected watch's name, a locally stored weather push switch,
 * and summary values for the disconnect reminder and raise-to-wake settings, and it opens each
 * detailed screen through ContentActivity by fragment class name. initData asks the view model for
 * health setting info, and the observer fills in the summaries once that info is posted. Renaming
 * runs through a nickname dialog, the view model's changeDeviceName and the changeNameMLD result,
 * which closes the activity on success.
 */
package com.ixnevo.smartwear.ui.main.device.more;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentDeviceSettingBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.dialog.EditNicknameDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.ixnevo.smartwear.ui.main.device.health.BaseHealthSettingFragment;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_rcsp.model.device.health.DisconnectReminder;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.LiftWristDetection;

/***
 * 设备设置
 */
public class DeviceSettingFragment extends BaseHealthSettingFragment<FragmentDeviceSettingBinding, HealthSettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_device_setting;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.mine_setting);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v->requireActivity().onBackPressed());
        BluetoothDevice device = WatchManager.getInstance().getConnectedDevice();
        // With no connected device, the name field shows three question marks instead of a name.
        if (device != null){
            binding.tvDeviceNameValue.setText(device.getName());
        }else{
            binding.tvDeviceNameValue.setText("???");
        }
        // The weather push switch is read from and written to CacheUtil only. Unlike the health
        // settings, it sends nothing through the view model.
        binding.sbWeatherPush.setCheckedNoEvent(CacheUtil.getWeatherPushSwitch());
        setListener();
        viewModel.requestHealthSettingInfo(1408);

        binding.clFallDetection.setVisibility(View.GONE);
    }

    private void setListener() {
        binding.sbWeatherPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CacheUtil.setWeatherPushSwitch(isChecked);
        });

        binding.clBluetoothDisconnectTip.setOnClickListener(v->{
            // Each row launches ContentActivity with the canonical class name of the fragment to
            // show, so the launch string follows any rename or move of those classes.
            ContentActivity.startContentActivity(requireContext(), BluetoothDisconnectFragment.class.getCanonicalName());
        });

        binding.clBrightScreen.setOnClickListener(v->{
            ContentActivity.startContentActivity(requireContext(), BrightScreenFragment.class.getCanonicalName());
        });

        binding.clFallDetection.setOnClickListener(v->{
            ContentActivity.startContentActivity(requireContext(), FallDetectionFragment.class.getCanonicalName());
        });

        binding.clSensorSetting.setOnClickListener(v->{
            ContentActivity.startContentActivity(requireContext(), SensorSettingFragment.class.getCanonicalName());
        });

        binding.clDeviceName.setOnClickListener(v->{
            EditNicknameDialog dialog = new EditNicknameDialog(binding.tvDeviceNameValue.getText().toString(), 12);
            dialog.show(getChildFragmentManager(), "EditNicknameDialog");
            // An empty nickname only shows a toast and keeps the dialog open. A non-empty one
            // closes the dialog, calls showDialog, and asks the view model to rename the device,
            // passing false as the second argument.
            dialog.setOnConfirmListener(nickname->{
                if (TextUtils.isEmpty(nickname)){
                    ToastUtil.showToastShort(getString(R.string.tip_empty_device_name));
                }else{
                    dialog.dismiss();
                    showDialog("");
                    viewModel.changeDeviceName(nickname, false);
                }
            });
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), this::updateSettingView);

        // dismissDialog pairs with the showDialog call made when the rename starts. On failure the
        // screen stays open and the name row can be tapped again; on success the hosting activity
        // finishes.
        viewModel.changeNameMLD.observe(getViewLifecycleOwner(), success->{
            dismissDialog();
            if (success){
                requireActivity().finish();
            }
        });
    }

    private void updateSettingView(HealthSettingInfo healthSettingInfo){
        // Null info returns early and leaves the previous summary text in place.
        if (healthSettingInfo == null) return;
        String[] statusArray = getResources().getStringArray(R.array.sw_status_string_array);
        DisconnectReminder disconnectReminder = healthSettingInfo.getDisconnectReminder();
        binding.tvBluetoothDisconnectTipValue.setText(disconnectReminder.isEnable() ? getString(R.string.turned_on) : getString(R.string.turned_off));
        LiftWristDetection liftWristDetection = healthSettingInfo.getLiftWristDetection();
        // The raw status byte is used directly as an index into the status string array, so status
        // 2 shows the array's third entry.
        binding.tvBrightScreenValue.setText(statusArray[liftWristDetection.getStatus()]);
    }
}

/*
 * Shows a device's health-monitoring settings as a list of clickable rows plus two sensor
 * switches, all backed by HealthSettingViewModel. initData sets up the list and the switch
 * listeners, then asks the view model for settings. initViewObservable routes each
 * HealthSettingInfo the view model publishes to updateHealthOptionView. The first value builds the
 * whole list through initHealthOptionView. Later values rebuild one row, chosen by the info's
 * function flag, at a fixed list position. A switch change shows a waiting dialog and sends an
 * updated SensorInfo, and the next published value dismisses it. Tapping a row opens the matching
 * settings fragment in ContentActivity.
 */
package com.ixnevo.smartwear.ui.main.device.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentHealthOptionBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;
import com.ixnevo.smartwear.ui.main.device.adapter.HealthOptionAdapter;
import com.ixnevo.smartwear.ui.main.device.bean.HealthOptionItem;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.SensorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is also the adapter's item-click listener, registered in initData.
 */
public class HealthOptionFragment extends BaseHealthSettingFragment<FragmentHealthOptionBinding, HealthSettingViewModel> implements OnItemClickListener {

    /**
     * Created in initData. Its data comes from initHealthOptionView, and updateHealthOptionView
     * relies on that row order: sedentary at 0, heart rate at 1, early warning at 2, sleep at 3.
     */
    private HealthOptionAdapter adapter;

    /**
     * Row types stored in each HealthOptionItem. onItemClick switches on them to choose the screen
     * to open, so they must stay distinct.
     */
    private static final int TYPE_SEDENTARY_REMINDER = 1;
    private static final int TYPE_MEASURE_HEART_RATE = 2;
    private static final int TYPE_EARLY_WARMING = 3;
    private static final int TYPE_PRESSURE_AUTO = 4;
    private static final int TYPE_SCIENCE_SLEEP = 5;
    private static final int TYPE_FALL_DETECTION = 6;

    /**
     * Set by initHealthOptionView so that only the first published value builds the full list.
     * This class never resets it, so a new fragment instance starts at false.
     */
    boolean first = false;
    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.health_monitor);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        adapter = new HealthOptionAdapter();
        binding.rvHealthOption.setAdapter(adapter);
        binding.rvHealthOption.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(this);
        // The answer arrives later through healthSettingInfoLiveData, which initViewObservable
        // observes. It is not returned here.
        viewModel.requestHealthSettingInfo(0x7e);
        // The dialog is shown before the command is sent and stays up until updateHealthOptionView
        // receives the next value.
        binding.sbBloodOxygen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            SensorInfo info = getSensorInfo();
            // With no sensor info available, the toggle is reverted through setCheckedNoEvent,
            // which does not call this listener again. The switch therefore keeps showing the old
            // state and nothing is sent.
            if (info == null) {
                dismissWaitingDialog();
                binding.sbBloodOxygen.setCheckedNoEvent(!isChecked);
                return;
            }
            // The enable and record flags always move together, then the whole SensorInfo is sent,
            // not only this sensor's entry.
            info.getBloodOxygenSensor().setEnable(isChecked);
            info.getBloodOxygenSensor().setRecordEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
        // Same flow as the blood-oxygen switch, but it writes the altitude-pressure sensor entry.
        binding.sbBloodPressure.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showWaitingDialog();
            SensorInfo info = getSensorInfo();
            if (info == null) {
                dismissWaitingDialog();
                binding.sbBloodPressure.setCheckedNoEvent(!isChecked);
                return;
            }
            info.getAltitudePressureSensor().setEnable(isChecked);
            info.getAltitudePressureSensor().setRecordEnable(isChecked);
            viewModel.sendSettingCmd(info);
        });
    }
    /**
     * Builds every row from one HealthSettingInfo and sets the two sensor switches. The flag is
     * set before the null check, so any call marks the list as built.
     */
    private void initHealthOptionView(HealthSettingInfo info) {
        first = true;
        dismissWaitingDialog();
        if (info == null)
            return;
        List<HealthOptionItem> dataList = new ArrayList<>();
        // The sleep status is used directly as an index into this array, so it must lie within the
        // array's bounds.
        String[] statusArray = getResources().getStringArray(R.array.sw_status_string_array);
        HealthOptionItem item = new HealthOptionItem();
        item.setLeftImg(R.mipmap.ic_option_sedentary);
        item.setType(TYPE_SEDENTARY_REMINDER);
        item.setTitle(getString(R.string.sedentary_reminder));
        // Only a status of exactly 1 counts as on. Any other value shows turned_off.
        item.setTailString(getString(info.getSedentaryReminder().getStatus() == 1 ? R.string.turned_on : R.string.turned_off));
        dataList.add(item);
        item = new HealthOptionItem();
        item.setLeftImg(R.mipmap.ic_option_heartrate);
        item.setType(TYPE_MEASURE_HEART_RATE);
        item.setTitle(getString(R.string.continuous_measurement_heart_rate));
        item.setTailString(getString(info.getHeartRateMeasure().isEnable() ? R.string.turned_on : R.string.turned_off));
        dataList.add(item);

        item = new HealthOptionItem();
        item.setLeftImg(R.mipmap.ic_option_sport_heart);
        item.setType(TYPE_EARLY_WARMING);
        item.setTitle(getString(R.string.heart_rate_range_early_warning));
        item.setTailString(getString(info.getExerciseHeartRateReminder().isEnable() ? R.string.turned_on : R.string.turned_off));
        dataList.add(item);
        // built but not added to the list
        item = new HealthOptionItem();
        item.setLeftImg(R.mipmap.ic_option_pressure);
        item.setType(TYPE_PRESSURE_AUTO);
        item.setTitle(getString(R.string.pressure_auto_testing));
        item.setTailString(getString(info.getAutomaticPressureDetection().isEnable() ? R.string.turned_on : R.string.turned_off));
        item = new HealthOptionItem();
        item.setLeftImg(R.mipmap.ic_option_sleep);
        item.setType(TYPE_SCIENCE_SLEEP);
        item.setTitle(getString(R.string.science_sleep));
        item.setTailString(statusArray[info.getSleepDetection().getStatus()]);
        dataList.add(item);
        // built but not added to the list
        item = new HealthOptionItem();
        item.setLeftImg(R.mipmap.ic_option_sleep);
        item.setType(TYPE_FALL_DETECTION);
        item.setTitle(getString(R.string.fall_detection));
        item.setTailString(getString(info.getFallDetection().isEnable() ? R.string.turned_on : R.string.turned_off));
        // setNewInstance replaces the adapter's whole data list, so repeated calls do not append
        // rows.
        if (adapter != null) {
            adapter.setNewInstance(dataList);
        }
        // setCheckedNoEvent updates the switches without calling their listeners, so loading the
        // device state does not send it straight back as a command.
        SensorInfo sensorInfo = info.getSensorInfo();
        binding.sbBloodOxygen.setCheckedNoEvent(sensorInfo.getBloodOxygenSensor().isEnable());
        binding.sbBloodPressure.setCheckedNoEvent(sensorInfo.getAltitudePressureSensor().isEnable());
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        viewModel.healthSettingInfoLiveData().observe(getViewLifecycleOwner(), this::updateHealthOptionView);
    }

    /**
     * Handles every published value. It first dismisses any waiting dialog, including on null,
     * then builds the list once, then refreshes only the part named by the function flag.
     */
    private void updateHealthOptionView(HealthSettingInfo info) {
        dismissWaitingDialog();
        if (info == null)
            return;
        // This must run before the positional updates below, because adapter.getData().set needs
        // the rows to exist.
        if(!first){
            initHealthOptionView(info);
        }
        // Each flag maps to one fixed row. For example, flag 0x04 rebuilds the early-warning item,
        // stores it at index 2, and redraws only that position.
        switch (info.getFuncFlag()) {
            // Flag 0x01 touches only the two sensor switches and leaves the list alone.
            case 0x01:
                SensorInfo sensorInfo = info.getSensorInfo();
                binding.sbBloodOxygen.setCheckedNoEvent(sensorInfo.getBloodOxygenSensor().isEnable());
                binding.sbBloodPressure.setCheckedNoEvent(sensorInfo.getAltitudePressureSensor().isEnable());
                break;
            case 0x02:
                HealthOptionItem item = new HealthOptionItem();
                item.setLeftImg(R.mipmap.ic_option_sedentary);
                item.setType(TYPE_SEDENTARY_REMINDER);
                item.setTitle(getString(R.string.sedentary_reminder));
                item.setTailString(getString(info.getSedentaryReminder().getStatus() == 1 ? R.string.turned_on : R.string.turned_off));
                // The row object is replaced in the adapter's list, and notifyItemChanged redraws
                // just that one position instead of the whole list.
                adapter.getData().set(0,item);
                adapter.notifyItemChanged(0);
                break;
            case 0x03:
                item = new HealthOptionItem();
                item.setLeftImg(R.mipmap.ic_option_heartrate);
                item.setType(TYPE_MEASURE_HEART_RATE);
                item.setTitle(getString(R.string.continuous_measurement_heart_rate));
                item.setTailString(getString(info.getHeartRateMeasure().isEnable() ? R.string.turned_on : R.string.turned_off));
                adapter.getData().set(1,item);
                adapter.notifyItemChanged(1);
                break;
            case 0x04:
                item = new HealthOptionItem();
                item.setLeftImg(R.mipmap.ic_option_sport_heart);
                item.setType(TYPE_EARLY_WARMING);
                item.setTitle(getString(R.string.heart_rate_range_early_warning));
                item.setTailString(getString(info.getExerciseHeartRateReminder().isEnable() ? R.string.turned_on : R.string.turned_off));
                adapter.getData().set(2,item);
                adapter.notifyItemChanged(2);
                break;
            case 0x05:
                item = new HealthOptionItem();
                item.setLeftImg(R.mipmap.ic_option_pressure);
                item.setType(TYPE_PRESSURE_AUTO);
                item.setTitle(getString(R.string.pressure_auto_testing));
                item.setTailString(getString(info.getAutomaticPressureDetection().isEnable() ? R.string.turned_on : R.string.turned_off));
                break;
            case 0x06:
                String[] statusArray = getResources().getStringArray(R.array.sw_status_string_array);
                item = new HealthOptionItem();
                item.setLeftImg(R.mipmap.ic_option_sleep);
                item.setType(TYPE_SCIENCE_SLEEP);
                item.setTitle(getString(R.string.science_sleep));
                item.setTailString(statusArray[info.getSleepDetection().getStatus()]);
                // Index 3 is the sleep row in the order built by initHealthOptionView.
                adapter.getData().set(3,item);
                adapter.notifyItemChanged(3);
                break;
            case 0x07:
                item = new HealthOptionItem();
                item.setLeftImg(R.mipmap.ic_option_sleep);
                item.setType(TYPE_FALL_DETECTION);
                item.setTitle(getString(R.string.fall_detection));
                item.setTailString(getString(info.getFallDetection().isEnable() ? R.string.turned_on : R.string.turned_off));
                break;
            case 0x08:
                //抬腕检测
                info.getLiftWristDetection();
                break;
            case 0x09:
                //用户信息
                info.getUserInfo();
                break;
            case 0x0A:
                //断连提醒
                info.getDisconnectReminder();
                break;
            case 0x0B:
                //血氧测量提醒
                info.getBloodOxygenMeasurementAlert();
                break;
            case 0x0C:
                //紧急联系人
                info.getEmergencyContact();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row's stored type, not its position, selects the target screen. A type with no case
        // opens nothing.
        int type = ((HealthOptionItem) adapter.getData().get(position)).getType();
        switch (type) {
            case TYPE_SEDENTARY_REMINDER:
                // ContentActivity is told which fragment to host by the class's canonical name.
                ContentActivity.startContentActivity(requireContext(), SedentaryReminderFragment.class.getCanonicalName());
                break;
            case TYPE_MEASURE_HEART_RATE:
                ContentActivity.startContentActivity(requireContext(), MeasureHeartRateFragment.class.getCanonicalName());
                break;
            case TYPE_EARLY_WARMING:
                ContentActivity.startContentActivity(requireContext(), EarlyWarningFragment.class.getCanonicalName());
                break;
            case TYPE_PRESSURE_AUTO:
                ContentActivity.startContentActivity(requireContext(), PressureAutoFragment.class.getCanonicalName());
                break;
            case TYPE_SCIENCE_SLEEP:
                ContentActivity.startContentActivity(requireContext(), SleepDetectionFragment.class.getCanonicalName());
                break;
        }
    }
    /**
     * Returns the view model's current sensor info. The switch listeners treat null as "not
     * available" and revert the toggle.
     */
    private SensorInfo getSensorInfo() {
        return viewModel.getSensorInfo();
    }

    /**
     * One dialog instance is shared by both switches. It is cleared on dismiss, so the next show
     * creates a fresh one.
     */
    private WaitingDialog mWaitingDialog;

    /**
     * Does nothing when isFragmentValid is false. Otherwise it shows the dialog only if it is not
     * already showing, so quick repeated toggles do not stack dialogs.
     */
    private void showWaitingDialog() {
        if (!isFragmentValid())
            return;
        if (mWaitingDialog == null)
            mWaitingDialog = new WaitingDialog(true);
        if (!mWaitingDialog.isShow()) {
            mWaitingDialog.show(getChildFragmentManager(), "WaitingDialog");
        }
    }

    /**
     * Also a no-op when isFragmentValid is false. Nulling the field after dismissing means the
     * next showWaitingDialog builds a new instance.
     */
    private void dismissWaitingDialog() {
        if (!isFragmentValid())
            return;
        if (mWaitingDialog != null) {
            if (mWaitingDialog.isShow())
                mWaitingDialog.dismiss();
            mWaitingDialog = null;
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_health_option;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}

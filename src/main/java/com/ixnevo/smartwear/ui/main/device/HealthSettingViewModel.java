package com.ixnevo.smartwear.ui.main.device;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.device.bean.DeviceConnectionData;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothEventListener;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.health.AttrBean;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.SensorInfo;

/**
 * The watch's health-monitor and device settings. What the watch last told is kept for the whole
 * process, so a settings screen opened from another one shows the values at once.
 */
public class HealthSettingViewModel extends MyBaseViewModel {
    /** Every setting read from or written to the watch so far. */
    private static final HealthSettingInfo sHealthSettingInfo = new HealthSettingInfo();

    private final WatchManager mWatchManager = WatchManager.getInstance();
    /** Shared like the settings: each screen redraws the part named by the flag of what the watch told last. */
    private static final MutableLiveData<HealthSettingInfo> mHealthSettingInfoMLD = new MutableLiveData<>();
    /** Posts only when the watch is let go, so the screens showing its settings close. */
    public final MutableLiveData<DeviceConnectionData> mDeviceConnectionDataMLD = new MutableLiveData<>();
    public final MutableLiveData<Boolean> changeNameMLD = new MutableLiveData<>();

    private final BluetoothEventListener mBluetoothEventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            if (status == 0 || status == 3) mDeviceConnectionDataMLD.postValue(new DeviceConnectionData(device, status));
        }
    };

    public HealthSettingViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
        mWatchManager.getBluetoothHelper().addBluetoothEventListener(mBluetoothEventListener);
    }

    public LiveData<HealthSettingInfo> healthSettingInfoLiveData() {
        return mHealthSettingInfoMLD;
    }

    public HealthSettingInfo getHealthSettingInfo() {
        return sHealthSettingInfo;
    }

    public SensorInfo getSensorInfo() {
        return sHealthSettingInfo.getSensorInfo();
    }

    /** Reads the settings whose bit is set in mask (bit n = setting with flag n). */
    public void requestHealthSettingInfo(int mask) {
        mWatchManager.requestHealthSettingInfo(mask, new OnOperationCallback<HealthSettingInfo>() {
            @Override
            public void onSuccess(HealthSettingInfo info) {
                AttrBean[] attrs = {info.getSensorInfo(), info.getSedentaryReminder(), info.getHeartRateMeasure(),
                        info.getExerciseHeartRateReminder(), info.getAutomaticPressureDetection(), info.getSleepDetection(),
                        info.getFallDetection(), info.getLiftWristDetection(), info.getUserInfo(), info.getDisconnectReminder(),
                        info.getBloodOxygenMeasurementAlert(), info.getEmergencyContact()};
                for (AttrBean attr : attrs) {
                    if ((mask & (1 << attr.getType())) != 0) sHealthSettingInfo.setAttr(attr);
                }
                sHealthSettingInfo.setFuncFlag(info.getFuncFlag());
                mHealthSettingInfoMLD.postValue(sHealthSettingInfo);
            }

            @Override
            public void onFailed(BaseError error) {
                ToastUtil.showToastShort(error.getMessage());
            }
        });
    }

    /** Writes one setting to the watch; on success it is kept and shown again with its flag. */
    public void sendSettingCmd(AttrBean attr) {
        mWatchManager.configHealthSettingInfo(attr, new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                sHealthSettingInfo.setAttr(attr);
                sHealthSettingInfo.setFuncFlag(attr.getType());
                mHealthSettingInfoMLD.postValue(sHealthSettingInfo);
            }

            @Override
            public void onFailed(BaseError error) {
                ToastUtil.showToastShort(error.getMessage());
                mHealthSettingInfoMLD.postValue(sHealthSettingInfo);
            }
        });
    }

    /** Renames the watch; changeNameMLD tells whether it worked. */
    public void changeDeviceName(String name, boolean isReconnect) {
        mWatchManager.changeDeviceName(name, new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                changeNameMLD.postValue(true);
            }

            @Override
            public void onFailed(BaseError error) {
                ToastUtil.showToastShort(error.getMessage());
                changeNameMLD.postValue(false);
            }
        });
    }

    public void release() {
        mWatchManager.getBluetoothHelper().removeBluetoothEventListener(mBluetoothEventListener);
    }

    @Override
    protected void onCleared() {
        release();
        super.onCleared();
    }
}

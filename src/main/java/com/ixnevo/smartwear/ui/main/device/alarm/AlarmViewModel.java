/*
 * Connects the alarm screens to the connected watch through an RTC operation helper built on the
 * shared watch manager. Reading, adding, modifying and deleting alarms go out as commands through
 * that helper. The alarm list and the default bell list come back through an event listener, which
 * posts them into the two LiveData fields that the UI observes. Bell extension arguments are read
 * or written only when the device info reports the alarm expand flag. The listener is registered
 * in the constructor and removed in onCleared.
 */
package com.ixnevo.smartwear.ui.main.device.alarm;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_filebrowse.interfaces.OperatCallback;
import com.jieli.jl_rcsp.impl.RTCOpImpl;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.command.AlarmExpandCmd;
import com.jieli.jl_rcsp.model.device.AlarmBean;
import com.jieli.jl_rcsp.model.device.AlarmListInfo;
import com.jieli.jl_rcsp.model.device.DefaultAlarmBell;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Description : 闹钟模块ViewModel
 */

public class AlarmViewModel extends DeviceViewModel {


    /**
     * Holds the latest alarm list sent by the device. createNewAlarm reads it to pick a free
     * index, so it stays null until the first list event arrives.
     */
    public MutableLiveData<AlarmListInfo> alarmsMutableLiveData = new MutableLiveData<>();
    /**
     * Bell list after its names are localized; every entry is posted with its selected flag set to
     * false.
     */
    public MutableLiveData<List<DefaultAlarmBell>> bellsMutableLiveData = new MutableLiveData<>();
    private final RTCOpImpl mRTCOp;


    public AlarmViewModel(Application application, MyRepository myRepository) {
        super(application, myRepository);
        // eventHandler is set by a field initializer, so it is already assigned when the
        // constructor body registers it here.
        mWatchManager.registerOnRcspEventListener(eventHandler);
        mRTCOp = new RTCOpImpl(mWatchManager);
    }

    private final OnRcspEventListener eventHandler = new OnRcspEventListener() {
        @Override
        public void onAlarmListChange(BluetoothDevice device, AlarmListInfo alarmListInfo) {
            // postValue lets this listener run off the main thread; this is the only place the
            // alarm list is stored.
            alarmsMutableLiveData.postValue(alarmListInfo);
        }

        @Override
        public void onAlarmDefaultBellListChange(BluetoothDevice device, List<DefaultAlarmBell> defaultAlarmBellList) {
            List<DefaultAlarmBell> bellList = new ArrayList<>();
            for (DefaultAlarmBell defaultAlarmBell : defaultAlarmBellList) {
                String name;
                // For Chinese the name from the device is kept. Otherwise indexes 0 to 3 map to
                // fixed English names, and any other index, such as 7, falls to the default
                // branch.
                if (CacheUtil.getCurrentLanguage().equals("zh")) {
                    name = defaultAlarmBell.getName();
                } else {
                    switch (defaultAlarmBell.getIndex()) {
                        case 0:
                            name = "Mischievous tone";
                            break;
                        case 1:
                            name = "Apple sound";
                            break;
                        case 2:
                            name = "Wind chime sound";
                            break;
                        case 3:
                            name = "Telephone ringtone";
                            break;
                        default:
                            name = "Cricket sound";
                            break;
                    }
                }
                bellList.add(new DefaultAlarmBell(defaultAlarmBell.getIndex(),name,false));
            }
            bellsMutableLiveData.postValue(bellList);
        }
    };

    //读取闹钟列表
    public void readAlarmList() {
        // The success handler is empty; the UI gets new data only when onAlarmListChange posts it.
        mRTCOp.readAlarmList(getConnectedDevice(), new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onFailed(BaseError error) {
                ToastUtil.showToastShort(Utils.getContext().getString(R.string.alarm_list_read_failed));
            }
        });
    }



    //读取闹钟铃声列表
    public void readAlarmBell() {
        mRTCOp.readAlarmDefaultBellList(mRTCOp.getConnectedDevice(), new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onFailed(BaseError error) {
                ToastUtil.showToastShort(Utils.getContext().getString(R.string.alarm_bell_list_read_failed));
            }
        });
    }

    //添加或修改闹钟
    public void updateAlarm(AlarmBean alarmBean,OpCallback<Boolean> callback) {
        // The error detail is dropped: callers learn only true for success or false for failure,
        // and a null callback is allowed.
        mRTCOp.addOrModifyAlarm(getConnectedDevice(), alarmBean, new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (callback != null) {
                    callback.back(true);
                }
            }

            @Override
            public void onFailed(BaseError error) {
                if (callback != null) {
                    callback.back(false);
                }
            }
        });
    }

    //删除闹钟
    public void deleteAlarm(AlarmBean alarmBean) {
        deleteAlarm(alarmBean, null);
    }

    //删除闹钟
    public void deleteAlarm(AlarmBean alarmBean,OperatCallback callback) {
        mRTCOp.deleteAlarm(getConnectedDevice(), alarmBean, new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ToastUtil.showToastShort(Utils.getContext().getString(R.string.alarm_delete_success));
                // Rereads the list after a delete so that observers receive a fresh list from the
                // device.
                readAlarmList();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(BaseError error) {
                ToastUtil.showToastShort(Utils.getContext().getString(R.string.alarm_delete_failure));
                if (callback != null) {
                    callback.onError(error.getCode());
                }
            }
        });
    }

    //保存铃声参数
    public void saveBellArgs(AlarmExpandCmd.BellArg bellArg, OpCallback<Boolean> callback) {
        // A device without the expand flag has no bell arguments to store, so this reports success
        // without sending anything. These two early exits call callback without a null check, so
        // it must be non-null here.
        if (!hasBellArgs()) {
            callback.back(true);
            return;
        }
        if (bellArg == null) {
            callback.back(false);
            return;
        }
        mRTCOp.setAlarmBellArg(getConnectedDevice(), bellArg, new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (callback != null) {
                    // Passes on the device's Boolean result rather than a fixed true.
                    callback.back(data);
                }
            }

            @Override
            public void onFailed(BaseError error) {
                if (callback != null) {
                    callback.back(false);
                }
            }
        });
    }

    //新建一个闹钟对象（自动分配索引）
    public AlarmBean createNewAlarm() {
        AlarmBean alarmBean = new AlarmBean();
        AlarmListInfo alarmListInfo = alarmsMutableLiveData.getValue();
        if (alarmListInfo != null) {
            List<AlarmBean> alarmBeanList = alarmListInfo.getAlarmBeans();
            // There are five slots, indexes 0 to 4. Each existing alarm marks its slot and the
            // lowest unmarked slot is taken; for example, existing 0, 1 and 3 give the new alarm
            // index 2. An existing index outside 0 to 4 would throw here. If the list was never
            // loaded or all five slots are taken, setIndex is never called.
            boolean[] alarmIndex = new boolean[5];
            for (AlarmBean aBean : alarmBeanList) {
                alarmIndex[aBean.getIndex()] = true;
            }
            for (int i = 0; i < alarmIndex.length; i++) {
                if(!alarmIndex[i]){
                    alarmBean.setIndex((byte) i);
                    break;
                }
            }
        }
        alarmBean.setName(getApplication().getString(R.string.default_alarm_name));
        // The new alarm defaults to the current hour and minute, switched on, with bell type 0 in
        // cluster 0.
        Calendar c = Calendar.getInstance();
        alarmBean.setHour((byte) c.get(Calendar.HOUR_OF_DAY));
        alarmBean.setMin((byte) c.get(Calendar.MINUTE));
        alarmBean.setVersion(1);
        alarmBean.setOpen(true);
        alarmBean.setBellName(getApplication().getString(R.string.alarm_bell_1)).setBellType((byte) 0).setBellCluster(0);

        return alarmBean;
    }

    //读取扩展字段
    public void readExpandArg(AlarmBean alarmBean, OpCallback<AlarmExpandCmd.BellArg> callback) {
        // Without the expand flag this returns without ever calling callback.
        if (!hasBellArgs()) {
            return;
        }
        // The request takes a one-bit mask of the alarm index; for example, index 2 gives 0x04.
        mRTCOp.readAlarmBellArgs(getConnectedDevice(), (byte) (1 << alarmBean.getIndex()), new OnOperationCallback<List<AlarmExpandCmd.BellArg>>() {
            @Override
            public void onSuccess(List<AlarmExpandCmd.BellArg> data) {
                // A null or empty reply is sent into onFailed, so the callback gets null just as
                // on a real failure; only the first argument is used.
                if (data == null || data.isEmpty()) {
                    onFailed(new BaseError(4097, "data is null"));
                    return;
                }
                if (callback != null) {
                    callback.back(data.get(0));
                }
            }

            @Override
            public void onFailed(BaseError error) {
                if (callback != null) {
                    callback.back(null);
                }
            }
        });
    }

    //是否有扩展字段
    public boolean hasBellArgs() {
        // Bit 0 of the alarm expand flag marks bell argument support; missing device info gives
        // false instead of throwing.
        return getDeviceInfo(getConnectedDevice()) != null && (1 == (getDeviceInfo(getConnectedDevice()).getAlarmExpandFlag() & 0x01));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the listener registered in the constructor so that events stop posting to this
        // cleared view model.
        mWatchManager.unregisterOnRcspEventListener(eventHandler);
    }
}

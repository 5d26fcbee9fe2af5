// Stand-in for the watch SDK's alarm operations (com.jieli.jl_rcsp): reads and writes the simulated watch's
// alarms through the watch operations the app holds; lists arrive through OnRcspEventListener, on the main thread.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.command.AlarmExpandCmd;
import com.jieli.jl_rcsp.model.device.AlarmBean;
import com.jieli.jl_rcsp.model.device.AlarmListInfo;
import com.jieli.jl_rcsp.model.device.DefaultAlarmBell;

import java.util.List;

/**
 * Each operation looks up the simulated watch through the shared watch operations; without one, a
 * callback that is given gets a not-connected failure posted. Results and failures are posted, not
 * returned. readAlarmList dispatches the list to listeners before posting success, and
 * readAlarmBellArgs widens the mask unsigned, so 0x80 selects bit 7.
 */
public class RTCOpImpl {
    private final WatchOpImpl mWatchOp;

    public RTCOpImpl(WatchOpImpl watchOp) {
        mWatchOp = watchOp;
    }

    public BluetoothDevice getConnectedDevice() {
        return mWatchOp.getConnectedDevice();
    }

    private SimulatedWatch watchOrFail(BluetoothDevice device, OnOperationCallback<?> callback) {
        SimulatedWatch watch = mWatchOp.watchOf(device);
        if (watch == null && callback != null) mWatchOp.post(() -> callback.onFailed(WatchOpImpl.notConnected()));
        return watch;
    }

    /** The list comes through OnRcspEventListener.onAlarmListChange, then the callback gets true. */
    public void readAlarmList(BluetoothDevice device, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOrFail(device, callback);
        if (watch == null) return;
        AlarmListInfo info = new AlarmListInfo(watch.getAlarms());
        mWatchOp.dispatchEvent(listener -> listener.onAlarmListChange(device, info));
        mWatchOp.post(() -> callback.onSuccess(true));
    }

    public void readAlarmDefaultBellList(BluetoothDevice device, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOrFail(device, callback);
        if (watch == null) return;
        List<DefaultAlarmBell> bells = watch.getBells();
        mWatchOp.dispatchEvent(listener -> listener.onAlarmDefaultBellListChange(device, bells));
        mWatchOp.post(() -> callback.onSuccess(true));
    }

    /** Alarm slots 0 to 4; an alarm with the index of an existing one replaces it. */
    public void addOrModifyAlarm(BluetoothDevice device, AlarmBean alarmBean, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOrFail(device, callback);
        if (watch == null) return;
        boolean stored = watch.putAlarm(alarmBean);
        mWatchOp.post(() -> {
            if (stored) callback.onSuccess(true);
            else callback.onFailed(new BaseError(WatchOpImpl.ERR_REFUSED, "alarm index out of range"));
        });
    }

    public void deleteAlarm(BluetoothDevice device, AlarmBean alarmBean, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOrFail(device, callback);
        if (watch == null) return;
        boolean deleted = watch.deleteAlarm(alarmBean);
        mWatchOp.post(() -> {
            if (deleted) callback.onSuccess(true);
            else callback.onFailed(new BaseError(WatchOpImpl.ERR_REFUSED, "no such alarm"));
        });
    }

    public void setAlarmBellArg(BluetoothDevice device, AlarmExpandCmd.BellArg bellArg, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOrFail(device, callback);
        if (watch == null) return;
        watch.putBellArg(bellArg);
        mWatchOp.post(() -> callback.onSuccess(true));
    }

    /** The ring arguments of the alarms whose bit is set in mask (bit n = alarm n). */
    public void readAlarmBellArgs(BluetoothDevice device, byte mask, OnOperationCallback<List<AlarmExpandCmd.BellArg>> callback) {
        SimulatedWatch watch = watchOrFail(device, callback);
        if (watch == null) return;
        List<AlarmExpandCmd.BellArg> args = watch.getBellArgs(mask & 0xFF);
        mWatchOp.post(() -> callback.onSuccess(args));
    }
}

// Stand-in for the watch SDK's event listener (com.jieli.jl_rcsp): what the watch reports after a read.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.device.AlarmListInfo;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.model.device.DefaultAlarmBell;

import java.util.List;

public abstract class OnRcspEventListener {
    public void onAlarmListChange(BluetoothDevice device, AlarmListInfo alarmListInfo) {
    }

    public void onAlarmDefaultBellListChange(BluetoothDevice device, List<DefaultAlarmBell> bells) {
    }

    public void onDevicePower(BluetoothDevice device, BatteryInfo batteryInfo) {
    }
}

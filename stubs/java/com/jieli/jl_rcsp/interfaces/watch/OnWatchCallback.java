// Stand-in for the watch SDK's watch callback (com.jieli.jl_rcsp): watch-system state and commands the watch sends.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.CommandBase;

public abstract class OnWatchCallback {
    /** code 0: the watch's file system is ready. */
    public void onWatchSystemInit(int code) {
    }

    public void onWatchSystemException(BluetoothDevice device, int exceptionStatus) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }

    public void onResourceUpdateUnfinished(BluetoothDevice device) {
    }

    public void onCurrentWatchInfo(BluetoothDevice device, String fatFilePath) {
    }

    public void onRcspCommand(BluetoothDevice device, CommandBase command) {
    }
}

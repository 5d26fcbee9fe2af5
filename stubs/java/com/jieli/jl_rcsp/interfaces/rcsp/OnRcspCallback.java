// Stand-in for the watch SDK's protocol callback (com.jieli.jl_rcsp): connection, protocol start and commands from the watch.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.CommandBase;

public abstract class OnRcspCallback {
    public void onConnectStateChange(BluetoothDevice device, int status) {
    }

    public void onRcspInit(BluetoothDevice device, boolean isInit) {
    }

    public void onRcspCommand(BluetoothDevice device, CommandBase command) {
    }
}

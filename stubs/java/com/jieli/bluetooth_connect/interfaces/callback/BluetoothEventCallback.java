// Stand-in for the watch SDK's Bluetooth event callback (com.jieli.bluetooth_connect): scan and connection events.
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;

public abstract class BluetoothEventCallback {
    public void onAdapterStatus(boolean bEnabled) {
    }

    public void onDiscoveryStatus(boolean bStart) {
    }

    public void onDiscovery(BluetoothDevice device, int rssi, String name) {
    }

    /** status: see BluetoothOperationImpl.CONNECT_STATUS_*. */
    public void onConnection(BluetoothDevice device, int status) {
    }
}

package com.ixnevo.smartwear.utils.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth events handed out by {@link BluetoothHelper}; override only what is needed.
 * Connection status: 0 disconnected, 1 connecting, 2 connected, 3 failed.
 */
public abstract class BluetoothEventListener {
    public void onAdapterStatus(boolean bEnabled) {
    }

    public void onDiscoveryStatus(boolean bStart) {
    }

    public void onDiscovery(BluetoothDevice device, int rssi, String name) {
    }

    public void onConnection(BluetoothDevice device, int status) {
    }
}

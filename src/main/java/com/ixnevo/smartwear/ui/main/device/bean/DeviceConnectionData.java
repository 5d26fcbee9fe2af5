/*
 * An immutable pair of a Bluetooth device and its connection status code. It is what the device
 * screens observe: status 1 keeps their loading dialog up, and status 2 means success.
 */
package com.ixnevo.smartwear.ui.main.device.bean;

import android.bluetooth.BluetoothDevice;

/**
 * A connection change of a watch: status 0 disconnected, 1 connecting, 2 connected, 3 failed.
 */
public class DeviceConnectionData {
    private final BluetoothDevice device;
    private final int status;

    public DeviceConnectionData(BluetoothDevice device, int status) {
        this.device = device;
        this.status = status;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "DeviceConnectionData{device=" + device + ", status=" + status + "}";
    }
}

// Stand-in for the watch SDK's Bluetooth helper (com.jieli.bluetooth_connect): hands on to Android's BluetoothAdapter.
package com.jieli.bluetooth_connect.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class BluetoothUtil {
    public static boolean isBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressLint("MissingPermission")
    public static boolean enableBluetooth(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return false;
        try {
            return adapter.isEnabled() || adapter.enable();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static BluetoothDevice getRemoteDevice(Context context, String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed
        // address, so this check gives null instead.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) return null;
        return adapter.getRemoteDevice(mac);
    }

    public static String printBtDeviceInfo(BluetoothDevice device) {
        return printBtDeviceInfo(null, device);
    }

    @SuppressLint("MissingPermission")
    public static String printBtDeviceInfo(Context context, BluetoothDevice device) {
        if (device == null) return "null";
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        return "BluetoothDevice{name=" + name + ", address=" + device.getAddress() + "}";
    }
}

/*
 * Callback for a Bluetooth device update event.
 */
package com.ixnevo.smartwear.utils.watch;

import android.bluetooth.BluetoothDevice;

public interface OnDeviceConfigureListener {
    void onUpdate(BluetoothDevice device);
}

/*
 * Receives a location fix, with its Bluetooth device or null.
 */
package com.ixnevo.smartwear.utils.watch.location;

import android.bluetooth.BluetoothDevice;
import android.location.Location;

public interface OnLocationInfoListener {
    void onLocationInfoChange(Location location, BluetoothDevice device);
}

// Stand-in for the watch SDK's Bluetooth scan and connection layer (com.jieli.bluetooth_connect): the only
// watch it can find and connect is the simulated one (com.jieli.jl_rcsp.impl.SimulatedWatch). Events come
// on the main thread.
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_rcsp.impl.SimulatedWatch;

import java.util.ArrayList;
import java.util.List;

public class BluetoothOperationImpl {
    public static final int CONNECT_STATUS_DISCONNECT = 0;
    public static final int CONNECT_STATUS_CONNECTING = 1;
    public static final int CONNECT_STATUS_CONNECTED = 2;
    public static final int CONNECT_STATUS_FAILED = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothEventCallback> callbacks = new ArrayList<>();
    private final Runnable scanTimeout = this::stopDeviceScan;
    private BluetoothDevice connectedDevice;
    private boolean scanning;

    public BluetoothOperationImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerBluetoothCallback(BluetoothEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterBluetoothCallback(BluetoothEventCallback callback) {
        callbacks.remove(callback);
    }

    private void each(java.util.function.Consumer<BluetoothEventCallback> event) {
        handler.post(() -> {
            for (BluetoothEventCallback callback : new ArrayList<>(callbacks)) event.accept(callback);
        });
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Looks for watches for timeoutMs; the simulated watch is found while it is on and not connected. */
    public boolean startDeviceScan(long timeoutMs) {
        if (!BluetoothUtil.isBluetoothEnable()) return false;
        handler.removeCallbacks(scanTimeout);
        scanning = true;
        each(callback -> callback.onDiscoveryStatus(true));
        SimulatedWatch watch = SimulatedWatch.get();
        BluetoothDevice device = BluetoothUtil.getRemoteDevice(context, watch.address);
        if (watch.advertising && device != null && !isConnectedDevice(device)) {
            String name = watch.name;
            // -50 is a fixed signal strength in this stub, where a real scan reports one measured
            // from the radio.
            each(callback -> callback.onDiscovery(device, -50, name));
        }
        handler.postDelayed(scanTimeout, timeoutMs);
        return true;
    }

    public boolean stopDeviceScan() {
        handler.removeCallbacks(scanTimeout);
        if (!scanning) return false;
        scanning = false;
        each(callback -> callback.onDiscoveryStatus(false));
        return true;
    }

    /** Reports connecting, then connected, or failed when the device is not the simulated watch or it is off. */
    public boolean connectBtDevice(BluetoothDevice device) {
        if (device == null || !BluetoothUtil.isBluetoothEnable()) return false;
        each(callback -> callback.onConnection(device, CONNECT_STATUS_CONNECTING));
        SimulatedWatch watch = SimulatedWatch.get();
        if (!watch.advertising || !watch.address.equalsIgnoreCase(device.getAddress())) {
            each(callback -> callback.onConnection(device, CONNECT_STATUS_FAILED));
            return false;
        }
        connectedDevice = device;
        SimulatedWatch.linkLost(this::onLinkLost);
        // Connecting and connected are both posted straight away and no Bluetooth link is opened,
        // so success here comes at once, unlike a real connection.
        each(callback -> callback.onConnection(device, CONNECT_STATUS_CONNECTED));
        return true;
    }

    private void onLinkLost() {
        if (connectedDevice != null) disconnectBtDevice(connectedDevice);
    }

    public boolean disconnectBtDevice(BluetoothDevice device) {
        if (device == null || !isConnectedDevice(device)) return false;
        connectedDevice = null;
        each(callback -> callback.onConnection(device, CONNECT_STATUS_DISCONNECT));
        return true;
    }

    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    public boolean isConnectedDevice(BluetoothDevice device) {
        return device != null && connectedDevice != null && connectedDevice.getAddress().equals(device.getAddress());
    }

    public void destroy() {
        handler.removeCallbacks(scanTimeout);
        scanning = false;
        callbacks.clear();
    }
}

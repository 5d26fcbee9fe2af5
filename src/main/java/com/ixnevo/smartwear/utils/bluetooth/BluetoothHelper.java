package com.ixnevo.smartwear.utils.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.impl.BluetoothOperationImpl;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;
import com.jieli.bluetooth_connect.util.JL_Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Scans for and connects the watch through the SDK's Bluetooth layer, and hands its events (on the main
 * thread) to the registered {@link BluetoothEventListener}s.
 */
public class BluetoothHelper {
    private static final String TAG = "BluetoothHelper";
    public static final long SCAN_TIMEOUT = 15000;
    private static volatile BluetoothHelper instance;

    private final BluetoothOperationImpl mBtOperation;
    // a sync task may unregister from its worker thread
    private final List<BluetoothEventListener> mListeners = new CopyOnWriteArrayList<>();

    private final BluetoothEventCallback mBtEventCallback = new BluetoothEventCallback() {
        @Override
        public void onAdapterStatus(boolean bEnabled) {
            for (BluetoothEventListener listener : new ArrayList<>(mListeners)) listener.onAdapterStatus(bEnabled);
        }

        @Override
        public void onDiscoveryStatus(boolean bStart) {
            for (BluetoothEventListener listener : new ArrayList<>(mListeners)) listener.onDiscoveryStatus(bStart);
        }

        @Override
        public void onDiscovery(BluetoothDevice device, int rssi, String name) {
            for (BluetoothEventListener listener : new ArrayList<>(mListeners)) listener.onDiscovery(device, rssi, name);
        }

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            JL_Log.i(TAG, "onConnection: " + device + ", status = " + status);
            for (BluetoothEventListener listener : new ArrayList<>(mListeners)) listener.onConnection(device, status);
        }
    };

    private BluetoothHelper() {
        mBtOperation = new BluetoothOperationImpl(Utils.getContext());
        mBtOperation.registerBluetoothCallback(mBtEventCallback);
    }

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) instance = new BluetoothHelper();
            }
        }
        return instance;
    }

    public void addBluetoothEventListener(BluetoothEventListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeBluetoothEventListener(BluetoothEventListener listener) {
        mListeners.remove(listener);
    }

    public boolean startScan() {
        return mBtOperation.startDeviceScan(SCAN_TIMEOUT);
    }

    public boolean stopScan() {
        return mBtOperation.stopDeviceScan();
    }

    public boolean isScanning() {
        return mBtOperation.isScanning();
    }

    public boolean connectDevice(BluetoothDevice device) {
        stopScan();
        return mBtOperation.connectBtDevice(device);
    }

    public boolean disconnectDevice(BluetoothDevice device) {
        return mBtOperation.disconnectBtDevice(device);
    }

    public BluetoothDevice getConnectedDevice() {
        return mBtOperation.getConnectedDevice();
    }

    public boolean isConnectedDevice(BluetoothDevice device) {
        return mBtOperation.isConnectedDevice(device);
    }

    /** Stops scanning, lets the watch go and drops every listener; the next getInstance() starts afresh. */
    public void destroy() {
        disconnectDevice(getConnectedDevice());
        mBtOperation.destroy();
        mListeners.clear();
        synchronized (BluetoothHelper.class) {
            if (instance == this) instance = null;
        }
    }
}

package com.ixnevo.smartwear.utils.watch;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothEventListener;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothHelper;
import com.ixnevo.smartwear.utils.watch.synctask.WatchListSyncTask;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;

import java.util.ArrayList;

/**
 * The app's one entry to the watch: the watch operations of the SDK over the Bluetooth connection of
 * {@link BluetoothHelper}, plus the dial list the app shows (watchInfoList) and the dial in use (usingWatchMLD).
 */
public class WatchManager extends WatchOpImpl {
    private static volatile WatchManager instance;

    public final MutableLiveData<WatchInfo> usingWatchMLD = new MutableLiveData<>();
    public ArrayList<WatchInfo> watchInfoList = new ArrayList<>();
    public ArrayList<FatFile> devFatFileList = new ArrayList<>();

    private final BluetoothHelper mBluetoothHelper;

    private final BluetoothEventListener mBluetoothEventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            notifyBtDeviceConnection(device, status);
            if (status != 2 && getConnectedDevice() == null) {
                devFatFileList = new ArrayList<>();
                watchInfoList.clear();
                usingWatchMLD.setValue(null);
            }
        }
    };

    private final OnWatchCallback mOnWatchCallback = new OnWatchCallback() {
        @Override
        public void onCurrentWatchInfo(BluetoothDevice device, String fatFilePath) {
            updateUsingWatch(fatFilePath);
        }
    };

    private WatchManager() {
        mBluetoothHelper = BluetoothHelper.getInstance();
        mBluetoothHelper.addBluetoothEventListener(mBluetoothEventListener);
        registerOnWatchCallback(mOnWatchCallback);
    }

    public static WatchManager getInstance() {
        if (instance == null) {
            synchronized (WatchManager.class) {
                if (instance == null) instance = new WatchManager();
            }
        }
        return instance;
    }

    public BluetoothHelper getBluetoothHelper() {
        return mBluetoothHelper;
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return mBluetoothHelper.getConnectedDevice();
    }

    public boolean isConnected() {
        return getConnectedDevice() != null;
    }

    /** The dials among the watch's files (named WATCH..., beside its system files and music). */
    public ArrayList<FatFile> getWatchList(ArrayList<FatFile> list) {
        ArrayList<FatFile> dials = new ArrayList<>();
        if (list == null) return dials;
        for (FatFile file : list) {
            if (file.getName().toUpperCase().startsWith("WATCH")) dials.add(file);
        }
        return dials;
    }

    /** Sends a local file (a dial, or music) to the watch. */
    public void addFatFile(String filePath, boolean isNoNeedCheck, OnFatFileProgressListener listener) {
        createWatchFile(filePath, isNoNeedCheck, listener);
    }

    /**
     * Reads the watch's dials again into watchInfoList (status 2 for the dial in use, 1 for the others), with the
     * names and pictures the server gave the same dials.
     */
    public void updateWatchFileListByDevice(OnWatchOpCallback<ArrayList<WatchInfo>> callback) {
        new WatchListSyncTask(callback, () -> {
        }).start();
    }

    /**
     * Marks the dial at fatFilePath as in use in watchInfoList and posts it to usingWatchMLD; a dial not in
     * the list yet (just connected, or just added) makes the list be read again, which posts it.
     */
    private void updateUsingWatch(String fatFilePath) {
        WatchInfo using = null;
        for (WatchInfo info : watchInfoList) {
            boolean inUse = info.getWatchFile() != null && info.getWatchFile().getPath().equals(fatFilePath);
            info.setStatus(inUse ? 2 : 1);
            if (inUse) using = info;
        }
        if (using == null && fatFilePath != null && isWatchSystemOk()) {
            updateWatchFileListByDevice(null);
            return;
        }
        usingWatchMLD.setValue(using);
    }

    @Override
    public void release() {
        super.release();
        mBluetoothHelper.removeBluetoothEventListener(mBluetoothEventListener);
        synchronized (WatchManager.class) {
            if (instance == this) instance = null;
        }
    }
}

/*
 * Links the Device screens to the shared WatchManager and its BluetoothHelper: the constructor
 * registers three listeners that turn connection, watch-system and battery events into LiveData
 * posts, and release, called from onCleared, removes them. Each watch that reaches connection
 * status 2 is saved at the front of a history list, kept as Gson JSON under one key of its own
 * MMKV store; syncHistoryRecordList and removeHistory read and rewrite that list. A history
 * reconnect sets mReconnectAddress, and the connection listener clears it and posts the outcome.
 * Dial deletion is posted as start, progress and end values of mWatchOpDataMLD; product info,
 * banner and binding go through server calls.
 */
package com.ixnevo.smartwear.ui.main.device;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.BannerBean;
import com.ixnevo.smartwear.network.bean.WatchProduct;
import com.ixnevo.smartwear.network.request.BannerRequest;
import com.ixnevo.smartwear.network.request.BindDeviceRequest;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.device.bean.BindBean;
import com.ixnevo.smartwear.ui.main.device.bean.DeviceConnectionData;
import com.ixnevo.smartwear.ui.main.device.bean.DeviceHistoryRecord;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.ui.main.device.bean.WatchOpData;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothEventListener;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothHelper;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.ixnevo.smartwear.utils.watch.WatchServerCacheHelper;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.model.device.DeviceInfo;
import com.jieli.jl_rcsp.util.CommandBuilder;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * The watch as the Device tab and its screens see it: connection, the watches connected before,
 * the dials on the watch and their operations, battery, product info, banner and binding to the user.
 */
public class DeviceViewModel extends MyBaseViewModel {
    private static final String TAG = "DeviceViewModel";
    /**
     * The history is a JSON array of HistoryDevice stored under HISTORY_KEY in this MMKV instance.
     */
    private static final String HISTORY_MMKV_ID = "device_history";
    private static final String HISTORY_KEY = "history_records";

    /**
     * Both come from the WatchManager singleton, so the listeners registered on them keep this
     * view model reachable until release.
     */
    protected final WatchManager mWatchManager;
    protected final BluetoothHelper mBluetoothHelper;
    protected final WatchServerCacheHelper mWatchServerCacheHelper;

    /**
     * Every value is set with postValue, so callbacks from any thread can update these.
     */
    public final MutableLiveData<DeviceConnectionData> mConnectionDataMLD = new MutableLiveData<>();
    public final MutableLiveData<WatchStatus> mWatchStatusMLD = new MutableLiveData<>();
    public final MutableLiveData<List<WatchInfo>> mWatchListMLD = new MutableLiveData<>();
    public final MutableLiveData<WatchOpData> mWatchOpDataMLD = new MutableLiveData<>();
    public final MutableLiveData<DevPowerMsg> mDevPowerMsgMLD = new MutableLiveData<>();
    public final MutableLiveData<HistoryRecordList> mHistoryRecordListMLD = new MutableLiveData<>();
    /**
     * Posts true each time saveHistory or removeHistory rewrites the stored list; it carries no
     * list itself.
     */
    public final MutableLiveData<Boolean> mHistoryRecordChangeMLD = new MutableLiveData<>();
    /**
     * Posted only by reconnectHistory and by the connection listener while a reconnect is pending.
     */
    public final MutableLiveData<HistoryConnectStatus> mHistoryConnectStatusMLD = new MutableLiveData<>();
    public final MutableLiveData<WatchProductMsgResult> mWatchProductMsgResultMLD = new MutableLiveData<>();
    /**
     * Gets the errors of dial listing and dial selection.
     */
    public final MutableLiveData<BaseError> mErrorMLD = new MutableLiveData<>();

    /** Address of the history watch being reconnected, until its connection ends one way or the other. */
    private String mReconnectAddress;

    /**
     * The history is saved before the connection data is posted, for status 2 only.
     */
    private final BluetoothEventListener mBluetoothEventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            if (status == 2) saveHistory(device);
            mConnectionDataMLD.postValue(new DeviceConnectionData(device, status));
            // While no reconnect is pending, mReconnectAddress is null and equalsIgnoreCase gives
            // false. For a pending one, status 1 leaves it pending, status 2 posts
            // HistoryConnectStatus 1, and any other status posts 2.
            if (device != null && device.getAddress().equalsIgnoreCase(mReconnectAddress) && status != 1) {
                mReconnectAddress = null;
                mHistoryConnectStatusMLD.postValue(new HistoryConnectStatus(device, status == 2 ? 1 : 2));
            }
        }
    };

    private final OnWatchCallback mOnWatchCallback = new OnWatchCallback() {
        @Override
        public void onWatchSystemInit(int code) {
            // The init callback carries no device, so WatchManager's target device is used, with
            // code stored as the exception value.
            mWatchStatusMLD.postValue(new WatchStatus(mWatchManager.getTargetDevice(), code));
        }

        @Override
        public void onWatchSystemException(BluetoothDevice device, int exceptionStatus) {
            mWatchStatusMLD.postValue(new WatchStatus(device, exceptionStatus));
        }
    };

    private final OnRcspEventListener mOnRcspEventListener = new OnRcspEventListener() {
        @Override
        public void onDevicePower(BluetoothDevice device, BatteryInfo batteryInfo) {
            mDevPowerMsgMLD.postValue(new DevPowerMsg(device, batteryInfo));
        }
    };

    public DeviceViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
        // All three helpers are shared singletons; the view model only adds and removes its
        // listeners on them.
        mWatchManager = WatchManager.getInstance();
        mBluetoothHelper = mWatchManager.getBluetoothHelper();
        mWatchServerCacheHelper = WatchServerCacheHelper.getInstance();
        mBluetoothHelper.addBluetoothEventListener(mBluetoothEventListener);
        mWatchManager.registerOnWatchCallback(mOnWatchCallback);
        mWatchManager.registerOnRcspEventListener(mOnRcspEventListener);
    }

    public boolean isConnected() {
        return mWatchManager.isConnected();
    }

    public BluetoothDevice getConnectedDevice() {
        return mWatchManager.getConnectedDevice();
    }

    public boolean isConnectedDevice(BluetoothDevice device) {
        // A null device is never reported as connected, without asking the helper.
        return device != null && mBluetoothHelper.isConnectedDevice(device);
    }

    public boolean isUsingDevice(BluetoothDevice device) {
        BluetoothDevice using = getConnectedDevice();
        // Addresses are compared ignoring case; false if either device is null.
        return device != null && using != null && using.getAddress().equalsIgnoreCase(device.getAddress());
    }

    public boolean isWatchSystemInit(BluetoothDevice device) {
        // True only for the device in use, and only while the watch system is ready.
        return isUsingDevice(device) && mWatchManager.isWatchSystemOk();
    }

    public DeviceInfo getDeviceInfo(BluetoothDevice device) {
        return mWatchManager.getDeviceInfo(device);
    }

    // ---- history devices ---------------------------------------------------------------------

    private MMKV historyStore() {
        // Opens the store by id on each call instead of keeping a reference.
        return MMKV.mmkvWithID(HISTORY_MMKV_ID);
    }

    private List<DeviceHistoryRecord.HistoryDevice> loadHistory() {
        // A missing key gives the default "", which yields an empty list without parsing.
        String json = historyStore().decodeString(HISTORY_KEY, "");
        List<DeviceHistoryRecord.HistoryDevice> list = null;
        if (json != null && !json.isEmpty()) {
            list = new Gson().fromJson(json, new TypeToken<List<DeviceHistoryRecord.HistoryDevice>>() {
            }.getType());
        }
        // Gson returns null for a JSON null, so callers always get a list they can change and
        // store again.
        return list == null ? new ArrayList<>() : list;
    }

    private void storeHistory(List<DeviceHistoryRecord.HistoryDevice> list) {
        // Rewrites the whole list under the one key.
        historyStore().encode(HISTORY_KEY, new Gson().toJson(list));
    }

    /** The connected watch goes to the front of the history, with the name it reports. */
    private void saveHistory(BluetoothDevice device) {
        if (device == null) return;
        DeviceInfo info = getDeviceInfo(device);
        // The name the watch reports wins over the Bluetooth name; pid and vid are 0 when no
        // device info is known.
        String name = info != null && info.getName() != null ? info.getName() : device.getName();
        List<DeviceHistoryRecord.HistoryDevice> list = loadHistory();
        // Walks backward so a removal does not skip the next entry; every entry with this address
        // goes, ignoring case.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAddress().equalsIgnoreCase(device.getAddress())) list.remove(i);
        }
        // Example: history [B, A]; A connects, its old entry is removed and the new one goes
        // first, giving [A, B] with a fresh timestamp.
        list.add(0, new DeviceHistoryRecord.HistoryDevice(name, device.getAddress(),
                info != null ? info.getPid() : 0, info != null ? info.getVid() : 0, System.currentTimeMillis()));
        storeHistory(list);
        mHistoryRecordChangeMLD.postValue(true);
    }

    /** Posts the history list; the connected watch is first and is the using index. */
    public void syncHistoryRecordList() {
        // Builds fresh records from the stored list each time, so the status and battery set here
        // are not stored.
        List<DeviceHistoryRecord> records = new ArrayList<>();
        BluetoothDevice connected = getConnectedDevice();
        int usingIndex = 0;
        for (DeviceHistoryRecord.HistoryDevice device : loadHistory()) {
            DeviceHistoryRecord record = new DeviceHistoryRecord(device);
            // The connected watch gets status 2, its device and, when device info exists, its
            // battery quantity.
            if (connected != null && connected.getAddress().equalsIgnoreCase(device.getAddress())) {
                record.setStatus(2);
                record.setConnectedDev(connected);
                DeviceInfo info = getDeviceInfo(connected);
                if (info != null) record.setBattery(info.getQuantity());
                // Inserted at index 0, which is the usingIndex posted below; the others keep their
                // stored order.
                records.add(0, record);
            } else {
                records.add(record);
            }
        }
        mHistoryRecordListMLD.postValue(new HistoryRecordList(records, usingIndex));
    }

    public void reconnectHistory(DeviceHistoryRecord record) {
        if (record == null) return;
        BluetoothDevice device = BluetoothUtil.getRemoteDevice(getApplication(), record.getHistoryRecord().getAddress());
        // Posts waiting (3) before the connect attempt, even if it fails at once.
        mHistoryConnectStatusMLD.postValue(new HistoryConnectStatus(device, 3));
        // Set before connectDevice, so a connection event raised during the call already matches.
        mReconnectAddress = record.getHistoryRecord().getAddress();
        // A null device or a refused connect clears the pending address and posts failed (2) at
        // once.
        if (device == null || !mBluetoothHelper.connectDevice(device)) {
            mReconnectAddress = null;
            mHistoryConnectStatusMLD.postValue(new HistoryConnectStatus(device, 2));
        }
    }

    /** Drops a watch from the history, letting it go first when it is connected. */
    public void removeHistory(DeviceHistoryRecord record) {
        if (record == null) return;
        // A connected watch is disconnected before its entry is dropped.
        if (record.getConnectedDev() != null && isConnectedDevice(record.getConnectedDev())) {
            disconnectDevice(record.getConnectedDev());
        }
        List<DeviceHistoryRecord.HistoryDevice> list = loadHistory();
        // Removes every entry with this address, ignoring case, then rewrites the store.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAddress().equalsIgnoreCase(record.getHistoryRecord().getAddress())) list.remove(i);
        }
        storeHistory(list);
        mHistoryRecordChangeMLD.postValue(true);
    }

    public void disconnectDevice(BluetoothDevice device) {
        if (device == null) return;
        mBluetoothHelper.disconnectDevice(device);
    }

    // ---- dials -------------------------------------------------------------------------------

    /** Reads the dials on the watch into mWatchListMLD, and the one in use into WatchManager.usingWatchMLD. */
    public void listWatchList() {
        // Returns quietly while the watch system is not ready; nothing is posted.
        if (!mWatchManager.isWatchSystemOk()) return;
        mWatchManager.updateWatchFileListByDevice(new OnWatchOpCallback<ArrayList<WatchInfo>>() {
            @Override
            public void onSuccess(ArrayList<WatchInfo> result) {
                // Copies the result so the posted list is not the one the callback was given.
                List<WatchInfo> list = new ArrayList<>(result);
                for (WatchInfo info : list) {
                    // Each dial with status 2 is posted as the one in use; with postValue only the
                    // last of quick posts may reach observers.
                    if (info.getStatus() == 2) mWatchManager.usingWatchMLD.postValue(info);
                }
                mWatchListMLD.postValue(list);
            }

            @Override
            public void onFailed(BaseError error) {
                KLog.w(TAG, "listWatchList: " + error);
                mErrorMLD.postValue(error);
            }
        });
    }

    /** Makes the dial at fatPath the one the watch shows. */
    public void enableCurrentWatch(String fatPath) {
        // On success the list is read again, so the dial list and the dial in use are both
        // refreshed.
        mWatchManager.setCurrentWatchInfo(fatPath, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile result) {
                listWatchList();
            }

            @Override
            public void onFailed(BaseError error) {
                mErrorMLD.postValue(error);
            }
        });
    }

    public void deleteWatch(WatchInfo info) {
        // Info without a watch file is ignored, with nothing posted.
        if (info == null || info.getWatchFile() == null) return;
        String path = info.getWatchFile().getPath();
        // Deletion posts its steps as op 2.
        mWatchManager.deleteWatchFile(path, new OnFatFileProgressListener() {
            @Override
            public void onStart(String filePath) {
                postWatchOpStart(2, filePath);
            }

            @Override
            public void onProgress(float progress) {
                postWatchOpProgress(2, progress);
            }

            @Override
            public void onStop(int code) {
                // The end value carries the code and the text FatUtil gives for it.
                postWatchOpEnd(2, code, FatUtil.getFatFsErrorCodeMsg(code));
            }
        });
    }

    public void postWatchOpStart(int op, String filePath) {
        // State 1 is start, 2 progress and 3 end; start sets the file path the later steps reuse.
        mWatchOpDataMLD.postValue(new WatchOpData().setOp(op).setState(1).setFilePath(filePath));
    }

    public void postWatchOpProgress(int op, float progress) {
        WatchOpData last = mWatchOpDataMLD.getValue();
        // The path is carried over only when the last value is of the same op; otherwise it is
        // null.
        String filePath = last != null && last.getOp() == op ? last.getFilePath() : null;
        mWatchOpDataMLD.postValue(new WatchOpData().setOp(op).setState(2).setFilePath(filePath).setProgress(progress));
    }

    public void postWatchOpEnd(int op, int code, String msg) {
        WatchOpData last = mWatchOpDataMLD.getValue();
        String filePath = last != null && last.getOp() == op ? last.getFilePath() : null;
        mWatchOpDataMLD.postValue(new WatchOpData().setOp(op).setState(3).setFilePath(filePath).setResult(code).setMessage(msg));
    }

    // ---- calls -------------------------------------------------------------------------------

    /** True while the phone rings or is in a call. */
    public boolean isCallWorkState() {
        try {
            // A SecurityException from reading the call state is taken as no call.
            TelephonyManager manager = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            return manager != null && manager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Makes the watch ring so it can be found. */
    public void callWathc() {
        if (!mWatchManager.isWatchSystemOk()) return;
        // Sent with a null callback, so the result of the command is not posted anywhere.
        mWatchManager.sendRcspCommand(CommandBuilder.buildSearchDevCmd(1, 0), null);
    }

    // ---- server ------------------------------------------------------------------------------

    public void getWatchProductMsg(int pid, int vid) {
        // Both outcomes are posted to one LiveData; ok tells which fields are set.
        mWatchServerCacheHelper.getWatchProductMsg(pid, vid, new WatchServerCacheHelper.IWatchHttpCallback<WatchProduct>() {
            @Override
            public void onSuccess(WatchProduct data) {
                mWatchProductMsgResultMLD.postValue(new WatchProductMsgResult(true, data, null));
            }

            @Override
            public void onFailed(int code, String msg) {
                mWatchProductMsgResultMLD.postValue(new WatchProductMsgResult(false, null, msg));
            }
        });
    }

    /** Loads the banners of this watch model; MyRepository keeps them for the Health tab. */
    public void getBanner(int pid, int vid) {
        // The observer overrides nothing, so handling the result is left to MyDisposableObserver
        // and the repository.
        model.getBanner(new BannerRequest(pid, vid)).subscribe(new MyDisposableObserver<ArrayList<BannerBean>>() {
        });
    }

    /** Tells the server this user uses this watch. */
    public void bindDevice(int pid, int vid, String mac, String version) {
        // The user id and name come from the repository, and the phone model from Build.MODEL.
        BindDeviceRequest request = new BindDeviceRequest(model.getUserId(), model.getUserName(), pid, vid, mac, version, android.os.Build.MODEL);
        model.saveUserBindDevice(request).subscribe(new MyDisposableObserver<BindBean>() {
        });
    }

    public void release() {
        // Removes the same three listeners the constructor added.
        mBluetoothHelper.removeBluetoothEventListener(mBluetoothEventListener);
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback);
        mWatchManager.unregisterOnRcspEventListener(mOnRcspEventListener);
    }

    @Override
    protected void onCleared() {
        // Listeners are removed before the base class clears its own state.
        release();
        super.onCleared();
    }

    // ---- values of the live data ----------------------------------------------------------------

    public static class WatchStatus {
        /**
         * Holds either the system-init code or the exception status, whichever callback posted it.
         */
        private final BluetoothDevice device;
        private final int exception;

        public WatchStatus(BluetoothDevice device, int exception) {
            this.device = device;
            this.exception = exception;
        }

        public BluetoothDevice getDevice() {
            return device;
        }

        public int getException() {
            return exception;
        }
    }

    public static class DevPowerMsg {
        private final BluetoothDevice device;
        private final BatteryInfo battery;

        public DevPowerMsg(BluetoothDevice device, BatteryInfo battery) {
            this.device = device;
            this.battery = battery;
        }

        public BluetoothDevice getDevice() {
            return device;
        }

        public BatteryInfo getBattery() {
            return battery;
        }
    }

    public static class HistoryRecordList {
        private final List<DeviceHistoryRecord> list;
        /**
         * The list index of the connected watch; syncHistoryRecordList puts that watch at 0.
         */
        private final int usingIndex;

        public HistoryRecordList(List<DeviceHistoryRecord> list, int usingIndex) {
            this.list = list;
            this.usingIndex = usingIndex;
        }

        public List<DeviceHistoryRecord> getList() {
            return list;
        }

        public int getUsingIndex() {
            return usingIndex;
        }
    }

    /** connectStatus: 3 waiting, 1 connected, 2 failed. */
    public static class HistoryConnectStatus {
        private final BluetoothDevice device;
        private final int connectStatus;

        public HistoryConnectStatus(BluetoothDevice device, int connectStatus) {
            this.device = device;
            this.connectStatus = connectStatus;
        }

        public BluetoothDevice getDevice() {
            return device;
        }

        public int getConnectStatus() {
            return connectStatus;
        }
    }

    public static class WatchProductMsgResult {
        /**
         * When ok is false, product is null and message holds the server's text.
         */
        private final boolean ok;
        private final WatchProduct product;
        private final String message;

        public WatchProductMsgResult(boolean ok, WatchProduct product, String message) {
            this.ok = ok;
            this.product = product;
            this.message = message;
        }

        public boolean isOk() {
            return ok;
        }

        public WatchProduct getProduct() {
            return product;
        }

        public String getMessage() {
            return message;
        }
    }
}

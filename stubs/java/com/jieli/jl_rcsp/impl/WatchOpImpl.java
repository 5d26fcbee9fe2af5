// Stand-in for the watch SDK's watch-protocol operations (com.jieli.jl_rcsp): the base the app's WatchManager
// extends. The app reports its Bluetooth connection through notifyBtDeviceConnection; every request is answered
// by the simulated watch (SimulatedWatch) from its state, and every answer and event comes on the main thread.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.CallbackRunnable;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.RealTimeSportsData;
import com.jieli.jl_rcsp.model.SmallFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.command.SearchDevCmd;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.model.command.watch.PushInfoDataToDeviceCmd;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.model.device.DeviceInfo;
import com.jieli.jl_rcsp.model.device.health.AttrBean;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.parameter.CustomParam;
import com.jieli.jl_rcsp.model.response.CustomResponse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class WatchOpImpl {
    public static final int ERR_NOT_CONNECTED = FatUtil.ERR_NOT_CONNECTED;
    public static final int ERR_REFUSED = 4098;

    protected final Handler mUIHandler = new Handler(Looper.getMainLooper());
    private final List<OnWatchCallback> mWatchCallbacks = new ArrayList<>();
    private final List<OnRcspCallback> mRcspCallbacks = new ArrayList<>();
    private final List<OnRcspEventListener> mEventListeners = new ArrayList<>();
    private BluetoothDevice mTargetDevice;
    private DeviceInfo mDeviceInfo;
    private boolean mWatchSystemOk;

    /** The device the app's Bluetooth layer holds connected, or null. */
    public abstract BluetoothDevice getConnectedDevice();

    // ---- connection ---------------------------------------------------------------------------

    /** The app's Bluetooth layer reports each connection change (status 2 connected). */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        if (device == null) return;
        SimulatedWatch watch = SimulatedWatch.get();
        // Unlike the SDK, which runs a protocol handshake with the device before it reports init,
        // this stub accepts a device as the watch only when status is 2 and the address matches
        // the simulated watch. It then posts the init, system-ready and current-dial callbacks at
        // once from the watch's stored state.
        if (status == 2 && watch.address.equalsIgnoreCase(device.getAddress())) {
            mTargetDevice = device;
            mDeviceInfo = watch.getDeviceInfo();
            mWatchSystemOk = true;
            watch.attach(this);
            String currentDial = watch.getCurrentDial();
            boolean mandatory = mDeviceInfo.isMandatoryUpgrade();
            post(() -> {
                for (OnRcspCallback callback : new ArrayList<>(mRcspCallbacks)) {
                    callback.onConnectStateChange(device, status);
                    callback.onRcspInit(device, true);
                }
                for (OnWatchCallback callback : new ArrayList<>(mWatchCallbacks)) {
                    callback.onWatchSystemInit(0);
                    if (mandatory) callback.onMandatoryUpgrade(device);
                    callback.onCurrentWatchInfo(device, currentDial);
                }
            });
            return;
        }
        if (isTarget(device) && status != 1) {
            mTargetDevice = null;
            mDeviceInfo = null;
            mWatchSystemOk = false;
            watch.attach(null);
        }
        post(() -> {
            for (OnRcspCallback callback : new ArrayList<>(mRcspCallbacks)) callback.onConnectStateChange(device, status);
        });
    }

    private boolean isTarget(BluetoothDevice device) {
        return device != null && mTargetDevice != null && mTargetDevice.getAddress().equals(device.getAddress());
    }

    public BluetoothDevice getTargetDevice() {
        return mTargetDevice;
    }

    public boolean isWatchSystemOk() {
        return mTargetDevice != null && mWatchSystemOk;
    }

    /** What the watch told about itself when it connected; null for any other device. */
    public DeviceInfo getDeviceInfo(BluetoothDevice device) {
        return isTarget(device) ? mDeviceInfo : null;
    }

    /** The simulated watch when device is the connected watch, else null. */
    SimulatedWatch watchOf(BluetoothDevice device) {
        SimulatedWatch watch = SimulatedWatch.get();
        return isTarget(device) && watch.advertising ? watch : null;
    }

    void post(Runnable runnable) {
        mUIHandler.post(runnable);
    }

    static BaseError notConnected() {
        return new BaseError(ERR_NOT_CONNECTED, "device not connected");
    }

    // ---- callbacks --------------------------------------------------------------------------

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null && !mWatchCallbacks.contains(callback)) mWatchCallbacks.add(callback);
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        mWatchCallbacks.remove(callback);
    }

    public void registerOnRcspCallback(OnRcspCallback callback) {
        if (callback != null && !mRcspCallbacks.contains(callback)) mRcspCallbacks.add(callback);
    }

    public void unregisterOnRcspCallback(OnRcspCallback callback) {
        mRcspCallbacks.remove(callback);
    }

    public void registerOnRcspEventListener(OnRcspEventListener listener) {
        if (listener != null && !mEventListeners.contains(listener)) mEventListeners.add(listener);
    }

    public void unregisterOnRcspEventListener(OnRcspEventListener listener) {
        mEventListeners.remove(listener);
    }

    void dispatchEvent(CallbackImpl<OnRcspEventListener> event) {
        post(new CallbackRunnable<>(mEventListeners, event));
    }

    /** A command the watch sends on its own reaches the app's callbacks. */
    void onWatchCommand(CommandBase command) {
        BluetoothDevice device = mTargetDevice;
        post(() -> {
            for (OnRcspCallback callback : new ArrayList<>(mRcspCallbacks)) callback.onRcspCommand(device, command);
            for (OnWatchCallback callback : new ArrayList<>(mWatchCallbacks)) callback.onRcspCommand(device, command);
        });
    }

    public void release() {
        mWatchCallbacks.clear();
        mRcspCallbacks.clear();
        mEventListeners.clear();
    }

    // ---- commands ---------------------------------------------------------------------------

    public void sendRcspCommand(CommandBase command, RcspCommandCallback callback) {
        sendRcspCommand(mTargetDevice, command, callback);
    }

    /**
     * A custom command is kept by the watch and answered with its reply bytes; a request for a live reading
     * (FF 05/06/07) is followed by the reading as a custom command from the watch. A find-device command
     * makes the watch ring (op 1) or stop. Other commands are answered with status 0.
     */
    @SuppressWarnings("unchecked")
    public void sendRcspCommand(BluetoothDevice device, CommandBase command, RcspCommandCallback callback) {
        // No bytes go over Bluetooth here. The simulated watch answers at once from its own state,
        // whereas the SDK sends the command to the device and reports its reply or an error when
        // that arrives.
        SimulatedWatch watch = watchOf(device);
        if (watch == null || command == null) {
            if (callback != null) post(() -> callback.onErrCode(device, notConnected()));
            return;
        }
        byte[] reading = null;
        if (command instanceof CustomCmd) {
            CustomParam param = ((CustomCmd) command).getParam();
            byte[] data = param == null || param.getData() == null ? new byte[0] : param.getData();
            byte[] reply = watch.onCustomCommand(data);
            ((CustomCmd) command).setResponse(new CustomResponse(reply));
            command.setStatus(reply.length > 2 && reply[2] == 0 ? 0 : 1);
            // Example: custom data {x, 6} with a reply whose third byte is 0 makes the watch
            // produce a reading. That reading arrives after the command's response, as a CustomCmd
            // with id 2 passed through onWatchCommand, just as the real watch would push it
            // unasked.
            if (command.getStatus() == 0 && data.length > 1 && data[1] >= 5) reading = watch.measurement(data[1], System.currentTimeMillis());
        } else {
            if (command instanceof SearchDevCmd && ((SearchDevCmd) command).getParam() != null) {
                watch.setRinging(((SearchDevCmd) command).getParam().getOp() == 1);
            }
            command.setStatus(0);
        }
        if (callback != null) post(() -> callback.onCommandResponse(device, command));
        if (reading != null) onWatchCommand(new CustomCmd(2, new CustomParam(reading)));
    }

    /** The app's answer to a command the watch sent. */
    @SuppressWarnings("unchecked")
    public void sendCommandResponse(BluetoothDevice device, CommandBase command, RcspCommandCallback callback) {
        // The response reaches no device. The stub only checks the connection and reports success
        // to the callback, where the SDK writes the response to the watch.
        SimulatedWatch watch = watchOf(device);
        if (watch == null) {
            if (callback != null) post(() -> callback.onErrCode(device, notConnected()));
            return;
        }
        if (callback != null) post(() -> callback.onCommandResponse(device, command));
    }

    public void syncWeatherInfo(PushInfoDataToDeviceCmd.Weather weather, OnWatchOpCallback<Boolean> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        watch.setWeather(weather);
        post(() -> callback.onSuccess(true));
    }

    public void requestBatteryInfo(OnOperationCallback<BatteryInfo> callback) {
        BluetoothDevice device = mTargetDevice;
        SimulatedWatch watch = watchOf(device);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        BatteryInfo info = new BatteryInfo(watch.battery);
        dispatchEvent(listener -> listener.onDevicePower(device, info));
        post(() -> callback.onSuccess(info));
    }

    /** Renames the watch; it shows the new name from the next connection on. */
    public void changeDeviceName(String name, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null || name == null || name.trim().isEmpty()) {
            post(() -> callback.onFailed(watch == null ? notConnected() : new BaseError(ERR_REFUSED, "empty name")));
            return;
        }
        watch.name = name;
        mDeviceInfo.setName(name);
        post(() -> callback.onSuccess(true));
    }

    // ---- health settings, notifications, contacts -----------------------------------------------

    /** Reads the settings whose flag bit is set in mask (bit n = setting with flag n). */
    public void requestHealthSettingInfo(int mask, OnOperationCallback<HealthSettingInfo> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        HealthSettingInfo info = new HealthSettingInfo();
        for (AttrBean attr : watch.getHealthSettings(mask)) {
            info.setAttr(attr);
            info.setFuncFlag(attr.getType());
        }
        post(() -> callback.onSuccess(info));
    }

    public void configHealthSettingInfo(AttrBean attr, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        watch.putHealthSetting(attr);
        post(() -> callback.onSuccess(true));
    }

    /** Which apps' notifications the watch shows (package names), and whether it shows any. */
    public void setNotificationFilter(boolean enable, List<String> packages, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        watch.setNotificationFilter(enable, packages);
        post(() -> callback.onSuccess(true));
    }

    /** Contacts as {name, number} pairs. */
    public void updateContacts(List<String[]> contacts, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        watch.setContacts(contacts);
        post(() -> callback.onSuccess(true));
    }

    public void readContacts(OnOperationCallback<List<String[]>> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        List<String[]> contacts = watch.getContacts();
        post(() -> callback.onSuccess(contacts));
    }

    // ---- record files -----------------------------------------------------------------------

    public void querySmallFileList(byte type, OnOperationCallback<List<SmallFile>> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        List<SmallFile> list = watch.listSmallFiles(type);
        post(() -> callback.onSuccess(list));
    }

    public void readSmallFile(SmallFile file, OnOperationCallback<byte[]> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        byte[] data = watch == null ? null : watch.readSmallFile(file.getType(), file.getId());
        if (data == null) {
            post(() -> callback.onFailed(watch == null ? notConnected() : new BaseError(FatUtil.ERR_NO_FILE, "no such file")));
            return;
        }
        post(() -> callback.onSuccess(data));
    }

    /** The exercise running on the watch, or exercise status 0 when none runs. */
    public void readSportsStatus(OnOperationCallback<RealTimeSportsData> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        RealTimeSportsData data = watch.getLiveSports();
        RealTimeSportsData answer = data != null ? data : new RealTimeSportsData(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        post(() -> callback.onSuccess(answer));
    }

    /** The phone starts (1), pauses (2), resumes (3) or stops (0) the watch's exercise of the given sport type. */
    public void setSportsStatus(int sportType, int status, OnOperationCallback<Boolean> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        boolean done = watch.controlSports((byte) sportType, status);
        post(() -> callback.onSuccess(done));
    }

    // ---- dial files -------------------------------------------------------------------------

    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        ArrayList<FatFile> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : watch.listFiles().entrySet()) {
            list.add(new FatFile(entry.getKey().substring(1), entry.getKey(), entry.getValue()));
        }
        post(() -> callback.onSuccess(list));
    }

    /** What the watch reads from a dial: {uuid, version}. */
    public void getWatchMessage(String fatPath, OnWatchOpCallback<String[]> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        String[] message = watch == null ? null : watch.readDialMessage(fatPath);
        if (message == null) {
            post(() -> callback.onFailed(watch == null ? notConnected() : new BaseError(FatUtil.ERR_NO_FILE, "no such file")));
            return;
        }
        post(() -> callback.onSuccess(message));
    }

    public void getCurrentWatchInfo(OnWatchOpCallback<FatFile> callback) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        if (watch == null) {
            post(() -> callback.onFailed(notConnected()));
            return;
        }
        String path = watch.getCurrentDial();
        byte[] data = path == null ? null : watch.readFile(path);
        FatFile file = data == null ? null : new FatFile(path.substring(1), path, data.length);
        post(() -> callback.onSuccess(file));
    }

    public void setCurrentWatchInfo(String fatPath, OnWatchOpCallback<FatFile> callback) {
        BluetoothDevice device = mTargetDevice;
        SimulatedWatch watch = watchOf(device);
        if (watch == null || !watch.setCurrentDial(fatPath)) {
            post(() -> callback.onFailed(watch == null ? notConnected() : new BaseError(FatUtil.ERR_NO_FILE, "no such dial")));
            return;
        }
        FatFile file = new FatFile(fatPath.substring(1), fatPath, watch.readFile(fatPath).length);
        post(() -> {
            callback.onSuccess(file);
            for (OnWatchCallback watchCallback : new ArrayList<>(mWatchCallbacks)) watchCallback.onCurrentWatchInfo(device, fatPath);
        });
    }

    /** Sends a local file to the watch as a new dial (at FatUtil.getFatFilePath(filePath)). */
    public void createWatchFile(String filePath, boolean isNoNeedCheck, OnFatFileProgressListener listener) {
        transfer(filePath, false, listener);
    }

    /** Sends a local file over the dial of the same name on the watch. */
    public void replaceWatchFile(String filePath, OnFatFileProgressListener listener) {
        transfer(filePath, true, listener);
    }

    public void deleteWatchFile(String fatPath, OnFatFileProgressListener listener) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        int code = watch == null ? ERR_NOT_CONNECTED : watch.deleteFile(fatPath);
        post(() -> {
            listener.onStart(fatPath);
            listener.onStop(code);
        });
    }

    /** The watch rewrites its system files after a file-system fault. */
    public void restoreWatchSystem(OnFatFileProgressListener listener) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        int code = ERR_NOT_CONNECTED;
        if (watch != null) {
            code = watch.writeFileOfSystem("/JL", new byte[4096]);
            if (code == 0) code = watch.writeFileOfSystem("/FONT", new byte[8192]);
        }
        report("/JL", code, listener);
    }

    /** Firmware upgrade from a local file; "V_x.y.z" in the file becomes the watch's version. */
    public void upgradeFirmware(String filePath, OnFatFileProgressListener listener) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        int code;
        byte[] data = readLocal(filePath);
        if (watch == null) {
            code = ERR_NOT_CONNECTED;
        } else if (data == null || data.length == 0) {
            code = FatUtil.ERR_NO_FILE;
        } else {
            // No firmware is installed. The stub only copies the first V_x.y.z text found in the
            // file into the watch's version and clears its mandatory-upgrade flag, so a file
            // containing V_1.2.3 makes the refreshed DeviceInfo show V_1.2.3.
            Matcher matcher = Pattern.compile("V_\\d+(\\.\\d+)*").matcher(new String(data, StandardCharsets.ISO_8859_1));
            if (matcher.find()) watch.versionName = matcher.group();
            watch.mandatoryUpgrade = false;
            mDeviceInfo = watch.getDeviceInfo();
            code = 0;
        }
        report(filePath, code, listener);
    }

    private void transfer(String filePath, boolean replace, OnFatFileProgressListener listener) {
        SimulatedWatch watch = watchOf(mTargetDevice);
        String fatPath = FatUtil.getFatFilePath(filePath);
        byte[] data = readLocal(filePath);
        int code;
        if (watch == null) code = ERR_NOT_CONNECTED;
        else if (data == null) code = FatUtil.ERR_NO_FILE;
        else code = watch.writeFile(fatPath, data, replace);
        report(fatPath, code, listener);
    }

    /** onStart, progress in quarters when it succeeds, then onStop(code), all on the main thread. */
    private void report(String path, int code, OnFatFileProgressListener listener) {
        // Progress here is four fixed steps (25, 50, 75, 100), posted after the write has already
        // finished. The SDK instead reports progress as the file data is sent. A failed operation
        // gets onStart and onStop only, with no onProgress.
        post(() -> {
            listener.onStart(path);
            if (code == 0) {
                for (int step = 1; step <= 4; step++) listener.onProgress(step * 25f);
            }
            listener.onStop(code);
        });
    }

    private static byte[] readLocal(String filePath) {
        if (filePath == null) return null;
        File file = new File(filePath);
        if (!file.isFile()) return null;
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}

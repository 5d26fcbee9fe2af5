/*
 * Drives an upgrade of the connected watch as a small state machine. The latest step is kept in
 * mOtaState and published through mOtaStateMLD. A firmware upgrade needs two otaPrepare calls. The
 * first sends the watch's pid, vid, address and version to the server and posts state 1 if the
 * offer is newer. The second, made while state 1 holds, downloads the file and hands it to
 * otaFirmware. otaFirmware and otaResource pass a file to WatchManager and turn its progress
 * callbacks into states 3, 4 and 5.
 */
package com.ixnevo.smartwear.ui.main.device.upgrade;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.bean.OtaFileMsgBean;
import com.ixnevo.smartwear.network.request.OtaRequest;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.ixnevo.smartwear.utils.watch.WatchServerCacheHelper;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.DeviceInfo;

import java.io.File;

/**
 * Firmware and resource upgrade of the connected watch: asks the server for a newer firmware,
 * downloads it when the user agrees and sends it to the watch, reporting each step as an OtaState.
 */
public class UpgradeViewModel extends DeviceViewModel {
    /** Upgrade from the file the local test switch names instead of asking the server. */
    public static boolean IS_LOCAL_OTA_TEST = false;
    static final String LOCAL_OTA_FILE_NAME = "update.ufw";

    public int mOtaFlag;
    public OtaState mOtaState = new OtaState(0);
    public final MutableLiveData<OtaState> mOtaStateMLD = new MutableLiveData<>();
    /**
     * Posted once, at creation, with whether WatchManager reports the watch system as ready.
     */
    public final MutableLiveData<Boolean> mOtaInitMLD = new MutableLiveData<>();

    public UpgradeViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
        mOtaInitMLD.postValue(mWatchManager.isWatchSystemOk());
    }

    public DeviceInfo getDeviceInfo() {
        return getDeviceInfo(getConnectedDevice());
    }

    public void getProductMsg() {
        DeviceInfo info = getDeviceInfo();
        if (info != null) getWatchProductMsg(info.getPid(), info.getVid());
    }

    private void postState(OtaState state) {
        // The field changes at once, while postValue delivers later on the main thread. otaPrepare
        // therefore reads the newest state even before observers see it. Posts made in quick
        // succession may be merged, so observers can miss steps.
        mOtaState = state;
        mOtaStateMLD.postValue(state);
    }

    /**
     * First call: looks for a newer firmware (state 1 when found, else idle with result 1).
     * Called again in state 1 (the user agreed): downloads it and upgrades.
     */
    public void otaPrepare() {
        DeviceInfo info = getDeviceInfo();
        // Without device info the attempt ends at once in state 5 with a not-connected error.
        if (info == null) {
            postState(new OtaState(5).setStopResult(2).setError(new BaseError(WatchOpImpl.ERR_NOT_CONNECTED, "device not connected")));
            return;
        }
        if (IS_LOCAL_OTA_TEST) {
            otaFirmware(new File(getApplication().getExternalFilesDir(null), LOCAL_OTA_FILE_NAME).getPath());
            return;
        }
        // This is the second call: it reuses the offer kept from the first. Once the download
        // posts state 2, mOtaState is no longer 1, so a further call asks the server again instead
        // of starting a second download.
        if (mOtaState.getState() == 1 && mOtaState.getMessage() != null) {
            downloadFirmware(mOtaState.getMessage());
            return;
        }
        OtaRequest request = new OtaRequest();
        request.setPid(info.getPid());
        request.setVid(info.getVid());
        request.setMac(info.getBleAddr());
        request.setOtaVersion(info.getVersionName());
        mWatchServerCacheHelper.queryOtaMsg(request, new WatchServerCacheHelper.IWatchHttpCallback<OtaFileMsgBean>() {
            @Override
            public void onSuccess(OtaFileMsgBean data) {
                // A missing offer, or one that is not newer (see isNewer), ends idle with result
                // 1.
                if (data != null && isNewer(data.getVersion(), info.getVersionName())) {
                    postState(new OtaState(1).setMessage(data));
                } else {
                    postState(new OtaState(0).setStopResult(1));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                postState(new OtaState(0).setStopResult(2).setError(new BaseError(code, msg)));
            }
        });
    }

    private void downloadFirmware(OtaFileMsgBean message) {
        postState(new OtaState(2).setMessage(message));
        File dir = new File(getApplication().getExternalFilesDir(null), "ota");
        // The file name carries the offered version, so "V_1.0.2" gives firmware_V_1.0.2.ufw in
        // the ota folder of the app's external files.
        String fileName = "firmware_" + message.getVersion() + ".ufw";
        mWatchServerCacheHelper.downloadFile(message.getUrl(), dir.getPath() + File.separator, fileName, new WatchServerCacheHelper.OnDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int percent) {
                postState(new OtaState(6).setMessage(message).setOtaProgress(percent));
            }

            @Override
            public void onSuccess(String path) {
                otaFirmware(path);
            }

            @Override
            public void onFailed(int code, String msg) {
                postState(new OtaState(5).setStopResult(2).setError(new BaseError(code, msg)));
            }
        });
    }

    public void otaFirmware(String path) {
        postState(new OtaState(3).setOtaType(1));
        mWatchManager.upgradeFirmware(path, progressListener(1, path));
    }

    /** A resource file goes over the watch file of the same name. */
    public void otaResource(String path) {
        postState(new OtaState(3).setOtaType(3).setOtaIndex(1, 1).setOtaFileInfo(new File(path).getName()));
        mWatchManager.replaceWatchFile(path, progressListener(3, path));
    }

    private OnFatFileProgressListener progressListener(int otaType, String path) {
        String fileInfo = new File(path).getName();
        return new OnFatFileProgressListener() {
            @Override
            public void onStart(String filePath) {
                postState(new OtaState(4).setOtaType(otaType).setOtaIndex(1, 1).setOtaFileInfo(fileInfo));
            }

            @Override
            public void onProgress(float progress) {
                postState(new OtaState(4).setOtaType(otaType).setOtaIndex(1, 1).setOtaFileInfo(fileInfo).setOtaProgress(progress));
            }

            @Override
            public void onStop(int code) {
                // Code 0 ends with result 1. Any other code ends with result 2 and an error built
                // from that FatFs code and the text FatUtil gives for it.
                OtaState state = new OtaState(5).setOtaType(otaType).setStopResult(code == 0 ? 1 : 2);
                if (code != 0) {
                    state.setError(new BaseError(code, code, FatUtil.getFatFsErrorCodeMsg(code)));
                }
                postState(state);
            }
        };
    }

    /** After a failed upgrade the watch is let go unless it was already gone. */
    public boolean checkNeedDisconnect(int errCode) {
        // ERR_NOT_CONNECTED gives false. Any other code gives true only while a device is still
        // connected.
        return errCode != WatchOpImpl.ERR_NOT_CONNECTED && getConnectedDevice() != null;
    }

    /** True when version (e.g. "V_1.0.2") is above current ("V_1.0.1"), number by number. */
    static boolean isNewer(String version, String current) {
        if (version == null) return false;
        // Everything except digits and dots is dropped before splitting. "V_1.0.2" becomes
        // ["1","0","2"] and "V_1.0.1" becomes ["1","0","1"]; the third part decides, since 2 > 1,
        // so the result is true.
        String[] a = version.replaceAll("[^0-9.]", "").split("\\.");
        String[] b = current == null ? new String[0] : current.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing or empty part counts as 0, so "1.0" and "1.0.0" are equal and give false.
            // A null current counts as all zeros.
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }
}

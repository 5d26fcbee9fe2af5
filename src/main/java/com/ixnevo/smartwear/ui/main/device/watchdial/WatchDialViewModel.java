/*
 * Holds the watch-dial state for the connected device and runs the operations behind the dial
 * screens. Online dials are fetched from the server using the device's vid, pid and version. They
 * are merged with the local dial list by uuid to carry over status, file and version, and
 * published through networkDialList; transformData2SectionEntity groups such a list by theme into
 * groupNetworkDialList. Installing (op 1) and updating (op 3) a dial both download the file first,
 * then add or replace it on the watch, reporting start, progress and end through the postWatchOp
 * methods whose events the host fragment observes.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.base.BasePageResponseData;
import com.ixnevo.smartwear.network.bean.NetworkDialBean;
import com.ixnevo.smartwear.network.bean.WatchDialBean;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.ixnevo.smartwear.ui.main.device.bean.DialSection;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.utils.watch.WatchServerCacheHelper;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.DeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.utils.KLog;

public class WatchDialViewModel extends DeviceViewModel {
    private static final String TAG = WatchDialViewModel.class.getSimpleName();
    /**
     * Null here means the server returned no dials or the query failed.
     */
    public MutableLiveData<List<WatchInfo>> networkDialList = new MutableLiveData<>();
    /**
     * Each inner list holds one theme's dials; filled only by transformData2SectionEntity.
     */
    public MutableLiveData<ArrayList<List<WatchInfo>>> groupNetworkDialList = new MutableLiveData<>();

    /**
     * Read once when the instance is built; being final, it keeps that device even if the
     * connection later changes, and every call here targets it.
     */
    public final BluetoothDevice mTargetDev = getConnectedDevice();

    public WatchDialViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    public MutableLiveData<Boolean> editModeMLD = new MutableLiveData<>(false);

    /**
     * 获取在线表盘列表
     */
    public void getServiceWatchList() {
        // Without a connected device or its device info, no request is made and networkDialList
        // keeps its old value.
        if (!isConnectedDevice(mTargetDev)) {
            return;
        }
        DeviceInfo deviceInfo = getDeviceInfo(mTargetDev);
        if (deviceInfo == null) return;
        int vid = deviceInfo.getVid();
        int pid = deviceInfo.getPid();
        String versionName = deviceInfo.getVersionName();

        // Both case forms of the V_ prefix are removed before querying, e.g. V_1.0.2 becomes
        // 1.0.2.
        String vivName = versionName.replace("V_", "").replace("v_", "");
        // Only page 1 with a page size of 1000 is requested, so dials beyond the first 1000 are
        // not fetched.
        mWatchServerCacheHelper.queryWatchFileListByPage(1, 1000, -1, pid, vid, vivName, getLifecycleProvider(), new WatchServerCacheHelper.IWatchHttpCallback<BasePageResponseData<NetworkDialBean>>() {
            @Override
            public void onSuccess(BasePageResponseData<NetworkDialBean> data) {
                List<NetworkDialBean> items = data.getItems();
                // An empty page and a failed request both post null, so observers must treat null
                // as no online dials.
                if (items == null || items.isEmpty()) {
                    networkDialList.postValue(null);
                } else {
                    updateNetworkDialStatus(items);
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                networkDialList.postValue(null);
            }
        });
    }

    /**
     * Builds one WatchInfo per dial file in each theme, so a theme with three files yields three
     * entries sharing its theme id and names. Each starts at status 0, with the server version
     * upper-cased as its update version. The local list is a snapshot of mWatchListMLD taken at
     * call time.
     */
    public void updateNetworkDialStatus(List<NetworkDialBean> list) {
        List<WatchInfo> watchInfoList = new ArrayList<>();
        List<WatchInfo> localWatchList = mWatchListMLD.getValue();

        for (NetworkDialBean item : list) {
            for (WatchDialBean watchDialBean : item.getOtaFace()) {
                WatchInfo watchInfo = new WatchInfo()
                        .setName(watchDialBean.getName())
                        .setOtaFaceName(watchDialBean.getOtaFaceName())
                        .setFileUrl(watchDialBean.getFileUrl())
                        .setUuid(watchDialBean.getFlag())
                        .setBitmapUri(watchDialBean.getImageUrl())
                        .setStatus(0)
                        .setThemeId(item.getThemeId())
                        .setThemeName(item.getThemeName())
                        .setUpdateVersion(watchDialBean.getVersion().toUpperCase())
                        .setUpdateUUID(watchDialBean.getFlag())
                        .setUpdateUrl(watchDialBean.getFileUrl())
                        .setEnglishName(watchDialBean.getEnglishName())
                        .setEnglishTheName(item.getUsName());
                String watchName = watchDialBean.getOtaFaceName();
                if (watchName != null) {
                    watchName = watchName.toUpperCase();
                }
                if (localWatchList != null && localWatchList.size() > 0) {
                    for (WatchInfo local : localWatchList) {
                        String uName = local.getName();
                        if (uName != null) {
                            uName = uName.toUpperCase();
                        }
                        // Matching compares the server flag to the local uuid, ignoring case; on a
                        // match the local status, file and version replace the defaults, and if
                        // several local entries match, the last one wins.
                        if (local.getUuid() != null && local.getUuid().equalsIgnoreCase(watchDialBean.getFlag())) {
                            watchInfo.setStatus(local.getStatus());
                            watchInfo.setWatchFile(local.getWatchFile());
                            watchInfo.setVersion(local.getVersion().toUpperCase());
                        }
                    }
                }
                watchInfoList.add(watchInfo);
            }
        }
        // An input with no dial files posts an empty list, not null.
        networkDialList.postValue(watchInfoList);
    }

    /**
     * 将数据按照规定的格式转换一下
     *
     * @param list 源列表数据
     */
    @SuppressLint("NewApi")
    public void transformData2SectionEntity(List<WatchInfo> list) {
        // Grouping runs on a new thread and publishes with postValue. Collectors.groupingBy throws
        // on a null theme name and its map promises no order, so sections may come out in a
        // different order than the input, while each section keeps the input order.
        new Thread(() -> {
            ArrayList<List<WatchInfo>> sectionList = new ArrayList<>();
            Map<String, List<WatchInfo>> groupMap = list.stream().collect(Collectors.groupingBy(WatchInfo::getThemeName));
            groupMap.forEach((themeName, watchInfos) -> {
                sectionList.add(watchInfos);
            });
            groupNetworkDialList.postValue(sectionList);
        }).start();
    }

    private DialSection createHeader(WatchInfo watchInfo, String sectionName) {
        return new DialSection(sectionName, watchInfo);
    }

    private Collection<DialSection> createSectionItems(List<WatchInfo> value) {
        List<DialSection> sectionItems = new ArrayList<>();
        for (WatchInfo watchInfo : value) {
            DialSection dialSection = new DialSection("", watchInfo);
            sectionItems.add(dialSection);
        }
        return sectionItems;
    }

    public void downloadWatch(String url, String dir, String fileName) {
        // The start event carries the dial's FAT path and is posted before downloading. dir and
        // fileName are joined with nothing between them, so dir must already end with a separator.
        postWatchOpStart(1, FatUtil.getFatFilePath(dir + fileName));
        mWatchServerCacheHelper.downloadFile(url, dir, fileName, new WatchServerCacheHelper.OnDownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String filePath) {
                KLog.i(TAG, "-downloadWatch- result = " + filePath);
                insertWatchFile(filePath);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                KLog.w(TAG, "-downloadWatch- onFailed = " + errorCode + ", message = " + message);
                // A download failure ends op 1 with the downloader's own code and message, and no
                // transfer to the watch is tried.
                postWatchOpEnd(1, errorCode, message);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    private void insertWatchFile(String filePath) {
        // While a call is active, nothing is sent to the watch and op 1 ends with code 27 and the
        // call-in-progress message.
        if (isCallWorkState()) {
            postWatchOpEnd(1, 27, getApplication().getString(R.string.call_phone_error_tips));
            return;
        }
        mWatchManager.addFatFile(filePath, false, new OnFatFileProgressListener() {
            @Override
            public void onStart(String srcPath) {

            }

            @Override
            public void onProgress(float progress) {
                postWatchOpProgress(1, progress);
            }

            @Override
            public void onStop(int code) {
                KLog.e(TAG, "-insertWatchFile- onStop ---> result = " + code);
                if (code == 0) { //成功，设置手表
                    enableCurrentWatch(FatUtil.getFatFilePath(filePath));
                }
                // Code 0 falls through to the last branch, so success is reported as an end event
                // with code 0 after the dial is made current. Codes 99 and 20 get the dial_most_10
                // and device_memory_not_enough strings; every other code uses FatUtil's message
                // for it.
                if (code == 99) {
                    postWatchOpEnd(1, code, getApplication().getString(R.string.dial_most_10));
                } else if (code == 20) {
                    postWatchOpEnd(1, code, getApplication().getString(R.string.device_memory_not_enough));
                } else {
                    postWatchOpEnd(1, code, FatUtil.getFatFsErrorCodeMsg(code));
                }
            }
        });
    }

    /**
     * 第一步，下载表盘
     *
     * @param url 表盘的URL地址
     * @param dir 表盘的下载路径
     */
    public void updateWatch(String url, String dir, String fileName) {
        // Same flow as downloadWatch, but tagged op 3 and handing the downloaded file to
        // replaceWatchFile instead of insertWatchFile.
        postWatchOpStart(3, FatUtil.getFatFilePath(dir + fileName));
        mWatchServerCacheHelper.downloadFile(url, dir, fileName, new WatchServerCacheHelper.OnDownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String filePath) {
                KLog.i(TAG, "-updateWatch- result = " + filePath);
                replaceWatchFile(filePath);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                KLog.w(TAG, "-updateWatch- onFailed = " + errorCode + ", message = " + message);
                postWatchOpEnd(3, errorCode, message);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * 三部走
     *
     * @param filePath 替换的源文件
     */
    private void replaceWatchFile(final String filePath) {
        mWatchManager.replaceWatchFile(filePath, new OnFatFileProgressListener() {
            @Override
            public void onStart(String srcPath) {

            }

            @Override
            public void onProgress(float progress) {
                postWatchOpProgress(3, progress);
            }

            @Override
            public void onStop(int code) {
                // A successful replace is followed by refreshing the device's file list; only
                // after that refresh succeeds is the dial made current and success posted.
                if (code == 0) {
                    mWatchManager.updateWatchFileListByDevice(new OnWatchOpCallback<ArrayList<WatchInfo>>() {
                        @Override
                        public void onSuccess(ArrayList<WatchInfo> watchInfos) {
                            enableCurrentWatch(FatUtil.getFatFilePath(filePath));
                            postWatchOpEnd(3, 0, FatUtil.getFatFsErrorCodeMsg(0));
                        }

                        @Override
                        public void onFailed(BaseError error) {
                            // If the refresh fails, op 3 ends with code 12288 and the dial is not
                            // made current, even though the replace itself returned 0.
                            postWatchOpEnd(3, 12288, FatUtil.getFatFsErrorCodeMsg(12288));
                        }
                    });
                } else {
                    postWatchOpEnd(3, code, FatUtil.getFatFsErrorCodeMsg(code));
                }
            }
        });
    }
}

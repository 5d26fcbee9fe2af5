/*
 * Reads the watch-face files from the connected watch, parses them into WatchInfo entries, fills
 * in cached server metadata where versions match, and reports the list through the supplied
 * callback. start first checks that the watch system is ready, then lists the device files and
 * stores the raw list in the shared WatchManager. It then hands the filtered files to
 * GetWatchMsgTask. The finish listener is called when that worker thread ends, or directly on the
 * not-ready, empty and listing-failure paths. The manager's watchInfoList is cleared on listing
 * and parsing failures.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.util.Log;

import com.ixnevo.smartwear.network.bean.WatchDialBean;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.utils.watch.GetWatchMsgTask;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.ixnevo.smartwear.utils.watch.WatchServerCacheHelper;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.listener.ThreadStateListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.util.JL_Log;

import java.util.ArrayList;

/**
 * @Description: 同步设备内表盘列表数据
 */
public class WatchListSyncTask extends DeviceSyncTask {
    private static final String TAG = "WatchListSyncTask";

    /**
     * Caller's result callback; it may be null, and every use checks for that.
     */
    private final OnWatchOpCallback<ArrayList<WatchInfo>> callback;

    public WatchListSyncTask(OnWatchOpCallback<ArrayList<WatchInfo>> callback,
                             SyncTaskFinishListener finishListener) {
        super(finishListener);
        this.callback = callback;
    }

    @Override
    public void start() {
        // Without a ready watch system the task ends at once and the callback reports a failure.
        if (!mWatchManager.isWatchSystemOk()) {
            if (callback != null) {
                callback.onFailed(new BaseError(WatchManager.ERR_NOT_CONNECTED, "Watch system is not ready."));
            }
            if (finishListener != null) finishListener.onFinish();
            return;
        }
        //获取表盘文件列表
        mWatchManager.listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onSuccess(ArrayList<FatFile> result) {
                // A null result is treated as an empty file list so the filtering below still
                // runs.
                result = (null == result) ? new ArrayList<>() : result;
                // The full unfiltered device list is kept on the manager.
                mWatchManager.devFatFileList = result;
                // 过滤
                ArrayList<FatFile> bfList = mWatchManager.getWatchList(result);
                if (!bfList.isEmpty()) {
                    // Parsing runs on GetWatchMsgTask's own thread; the finish listener is called
                    // from the thread listener's onFinish rather than here, so this task ends when
                    // that worker ends.
                    new GetWatchMsgTask(mWatchManager, bfList, new CustomListWatchFileListCallback(callback),
                            // 工作线程状态监听
                            new ThreadStateListener() {
                                @Override
                                public void onStart(long time) {
                                    JL_Log.w(TAG, "-----------GetWatchMsgTask is start.-----------");
                                }

                                @Override
                                public void onFinish(long time) {
                                    JL_Log.w(TAG, "-----------GetWatchMsgTask is finished.-----------");
                                    if (finishListener != null) finishListener.onFinish();
                                }
                            }).start();
                } else {
                    // With no watch faces, the cached list is emptied and an empty list is
                    // reported as success.
                    mWatchManager.watchInfoList.clear();
                    if (callback != null) {
                        callback.onSuccess(new ArrayList<>());
                    }
                    if (finishListener != null) finishListener.onFinish();
                }
            }

            @Override
            public void onFailed(BaseError error) {
                // A listing failure empties the cached list and passes the device error through
                // unchanged.
                mWatchManager.watchInfoList.clear();
                if (callback != null) {
                    callback.onFailed(error);
                }
                if (finishListener != null) finishListener.onFinish();
            }
        });
    }

    /**
     * 自定义设备内表盘文件列表解析回调
     */
    private final class CustomListWatchFileListCallback implements OnWatchOpCallback<ArrayList<WatchInfo>> {

        /**
         * Wrapped caller callback; on success it receives the manager's own list object.
         */
        private final OnWatchOpCallback<ArrayList<WatchInfo>> mCallback;

        public CustomListWatchFileListCallback(OnWatchOpCallback<ArrayList<WatchInfo>> callback) {
            mCallback = callback;
        }

        /**
         * 文件列表解析成功
         *
         * @param result ArrayList<WatchInfo> 表盘信息列表
         */
        @Override
        public void onSuccess(ArrayList<WatchInfo> result) {
            // The manager's list is replaced by the parsed entries before server data is merged
            // into them.
            mWatchManager.watchInfoList.clear();
            mWatchManager.watchInfoList.addAll(result);
            for (WatchInfo watchInfo : mWatchManager.watchInfoList) {
                // Cached server metadata is looked up by the face's uuid; faces with no cache
                // entry keep only their device data.
                WatchDialBean watchCacheMsg = WatchServerCacheHelper.getInstance()
                        .getCacheWatchServerMsg(watchInfo.getUuid());
                Log.e(TAG, "continue: " + watchCacheMsg);
                if (watchCacheMsg == null) continue;
                // Server fields are copied only when the versions match ignoring case; for
                // example, device "V1.0" and cache "v1.0" match, while "1.1" against "1.0" keeps
                // the device values.
                if (watchInfo.getVersion().equalsIgnoreCase(watchCacheMsg.getVersion())) {
                    // 处理版本号一致的情况
                    watchInfo.setBitmapUri(watchCacheMsg.getImageUrl())
                            .setFileUrl(watchCacheMsg.getFileUrl())
                            .setThemeId(watchCacheMsg.getThemeId())
                            .setThemeName(watchCacheMsg.getThemeName())
                            .setName(watchCacheMsg.getName())
                            .setEnglishName(watchCacheMsg.getEnglishName())
                            .setEnglishTheName(watchCacheMsg.getEnglishTheName());
                    Log.e(TAG, "onSuccess: " + watchCacheMsg.getEnglishName());
                }
            }
            if (mCallback != null) {
                mCallback.onSuccess(mWatchManager.watchInfoList);
            }
        }

        /**
         * 文件列表解析失败
         *
         * @param error 事务异常
         */
        @Override
        public void onFailed(BaseError error) {
            // A parse failure also empties the cached list before reporting the error.
            mWatchManager.watchInfoList.clear();
            if (mCallback != null) {
                mCallback.onFailed(error);
            }
        }
    }
}

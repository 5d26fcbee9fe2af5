/*
 * Singleton that fronts the repository's watch-related requests and hands each result to a
 * null-tolerant success/failure callback. Product details are cached as JSON in CacheUtil, under
 * the pid and vid written one after the other. Dial beans from paged list queries are kept in an
 * in-memory map keyed by flag, so later lookups skip the network. OTA queries treat an empty
 * response as success, and downloads check their arguments before handing the URL to
 * DownLoadManager. destroy clears the dial map and the singleton, so the next getInstance builds
 * an empty one.
 */
package com.ixnevo.smartwear.utils.watch;

import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BasePageResponseData;
import com.ixnevo.smartwear.network.bean.NetworkDialBean;
import com.ixnevo.smartwear.network.bean.OtaFileMsgBean;
import com.ixnevo.smartwear.network.bean.WatchDialBean;
import com.ixnevo.smartwear.network.bean.WatchProduct;
import com.ixnevo.smartwear.network.request.NetWatchDialListRequest;
import com.ixnevo.smartwear.network.request.OtaRequest;
import com.ixnevo.smartwear.network.request.PidAndVidRequest;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.ResponseBody;

public class WatchServerCacheHelper {
    private static final String TAG = "watch_http";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile WatchServerCacheHelper instance = null;
    /**
     * Filled only by queryWatchFileListByPage and read through getCacheWatchServerMsg or the
     * returned map itself.
     */
    private final Map<String, WatchDialBean> cacheServerWatchMap;
    MyRepository model;
    /**
     * Error codes passed as the code argument of IWatchHttpCallback.onFailed.
     */
    public static final int ERR_INVALID_PARAMETER = 1;
    public static final int ERR_HTTP_BAD_CODE = 2;
    public static final int ERR_HTTP_FORMAT = 3;
    public static final int ERR_HTTP_EXCEPTION = 4;
    public static final int ERR_BAD_RESPONSE = 5;
    public static final int ERR_NOT_PATH = 6;
    public static final int ERR_THREAD_POOL_SHUTDOWN = 7;

    public static WatchServerCacheHelper getInstance() {
        if (instance == null) {
            synchronized (WatchServerCacheHelper.class) {
                if (instance == null) {
                    instance = new WatchServerCacheHelper();
                }
            }
        }
        return instance;
    }

    private WatchServerCacheHelper() {
        cacheServerWatchMap = new HashMap<>();
        model = Injection.provideMyRepository();
    }

    public void destroy() {
        cacheServerWatchMap.clear();
        // Nulling the instance means the next getInstance builds a new helper with an empty map
        // and a fresh repository.
        instance = null;
    }

    public Map<String, WatchDialBean> getCacheServerWatchMap() {
        return cacheServerWatchMap;
    }


    public WatchDialBean getCacheWatchServerMsg(String otaFaceFlag) {
        // A null flag returns null without a map lookup.
        return otaFaceFlag != null ? cacheServerWatchMap.get(otaFaceFlag) : null;
    }

    public void getWatchProductMsg(int pid, int vid, final IWatchHttpCallback<WatchProduct> callback) {
        // The cache key is pid then vid as decimal text, so pid 12 with vid 3 gives "123".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(pid);
        stringBuffer.append(vid);
        String str = CacheUtil.getDeviceDetails(stringBuffer.toString());
        // On a cache hit the stored JSON is parsed and returned without a request; if parsing
        // yields null, the code falls through to the network.
        if (str != null && !str.isEmpty()) {
            Gson gson = new Gson();
            WatchProduct watchProduct = gson.fromJson(str, new TypeToken<WatchProduct>() {
            }.getType());
            if (watchProduct != null) {
                callbackSuccess(callback, watchProduct);
                return;
            }
        }
        PidAndVidRequest pidAndVidRequest = new PidAndVidRequest(pid, vid);
        // This request is not bound to any lifecycle, so the callback can fire after the caller is
        // gone.
        model
                .queryWatchProduct(pidAndVidRequest)
                .subscribe(new MyDisposableObserver<WatchProduct>() {
                    @Override
                    public void onNext(WatchProduct watchProduct) {
                        Gson gson = new Gson();
                        // Storing the response under the same key lets the next call for this pid
                        // and vid be answered from the cache.
                        CacheUtil.setDeviceDetails(stringBuffer.toString(), gson.toJson(watchProduct).toString());
                        callbackSuccess(callback, watchProduct);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFailed(callback, ERR_HTTP_EXCEPTION, e.toString());
                    }

                    @Override
                    public void onNullData() {
                        callbackFailed(callback, ERR_HTTP_FORMAT, "response body is error.");
                    }
                });
    }

    public void queryWatchFileListByPage(int pageId, int pageSize, int themeId, int pid, int vid, String fireWireVersion,
                                         LifecycleProvider lifecycleProvider, final IWatchHttpCallback<BasePageResponseData<NetworkDialBean>> callback) {

        NetWatchDialListRequest netWatchDialListRequest =
                new NetWatchDialListRequest(pageId, pageSize, "1", "6666", pid, vid, fireWireVersion);
        // A negative themeId leaves the theme unset on the request.
        if (themeId >= 0) {
            netWatchDialListRequest.setThemeId(themeId);
        }
        // With a null lifecycleProvider no request is made and the callback is never called.
        if (lifecycleProvider != null) {
            model.queryNetWatchDialList(netWatchDialListRequest)
                    .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                    .subscribe(new MyDisposableObserver<BasePageResponseData<NetworkDialBean>>() {
                        @Override
                        public void onNext(BasePageResponseData<NetworkDialBean> data) {
                            List<NetworkDialBean> list = data.getItems();
                            // An empty or missing page counts as a failure, not as an empty
                            // success.
                            if (list == null || list.isEmpty()) {
                                callbackFailed(callback, ERR_INVALID_PARAMETER, "body is null.");
                                return;
                            }
                            for (NetworkDialBean dialBean : list) {
                                for (WatchDialBean watchDialBean : dialBean.getOtaFace()) {
                                    // The first bean seen for a flag stays: if two pages both hold
                                    // flag "A", the one cached first is kept and later ones are
                                    // skipped.
                                    if (cacheServerWatchMap.containsKey(watchDialBean.getFlag())) {
                                        continue;
                                    }
                                    cacheServerWatchMap.put(watchDialBean.getFlag(), watchDialBean);
                                }

                            }
                            callbackSuccess(callback, data);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            callbackFailed(callback, ERR_HTTP_EXCEPTION, e.toString());
                        }

                        @Override
                        public void onNullData() {
                            callbackFailed(callback, ERR_HTTP_FORMAT, "response body is error.");
                        }
                    });
        }
    }

    public void queryWatchInfoByUUID(String uuid, String version, LifecycleProvider lifecycleProvider,
                                     final IWatchHttpCallback<WatchDialBean> watchWatchDialBeanIWatchHttpCallback) {
        // Unlike the page query, the bean returned here is not added to the flag map.
        model.queryWatchFileByUUID(uuid, version)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(
                        new MyDisposableObserver<WatchDialBean>() {
                            @Override
                            public void onNext(WatchDialBean watchDialBean) {
                                callbackSuccess(watchWatchDialBeanIWatchHttpCallback, watchDialBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                callbackFailed(watchWatchDialBeanIWatchHttpCallback, ERR_HTTP_EXCEPTION, e.toString());
                            }

                            @Override
                            public void onNullData() {
                                callbackFailed(watchWatchDialBeanIWatchHttpCallback, ERR_HTTP_FORMAT, "response body is error.");
                            }
                        }
                );
    }

    public void queryOtaMsg(OtaRequest otaRequest, final IWatchHttpCallback<OtaFileMsgBean> otaFileMsgBeanIWatchHttpCallback) {
        model.queryOtaMsg(otaRequest)
                .subscribe(new MyDisposableObserver<OtaFileMsgBean>() {
                    @Override
                    public void onNext(OtaFileMsgBean otaFileMsgBean) {
                        callbackSuccess(otaFileMsgBeanIWatchHttpCallback, otaFileMsgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A response without data has been answered by onNullData.
                        if (e instanceof ResponseThrowable && "data is null".equals(((ResponseThrowable) e).message)) return;
                        callbackFailed(otaFileMsgBeanIWatchHttpCallback, ERR_HTTP_EXCEPTION, e.toString());
                    }

                    @Override
                    public void onNullData() {
                        // An empty response is reported as success with a bean that carries only
                        // the version taken from the request.
                        OtaFileMsgBean otaFileMsgBean = new OtaFileMsgBean();
                        otaFileMsgBean.setVersion(otaRequest.getOtaVersion());
                        callbackSuccess(otaFileMsgBeanIWatchHttpCallback, otaFileMsgBean);
                    }
                });
    }

    public void downloadFile(String url, final String path, String fileName, final OnDownloadListener callback) {
        if (url == null || (!url.startsWith("http://") && !url.startsWith("https://")) || path == null || fileName == null) {
            callbackFailed(callback, ERR_INVALID_PARAMETER, "Invalid parameter: uri = " + url);
            return;
        }
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(path, fileName) {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // The reported path is path and fileName joined with no separator, so path needs a
                // trailing one: "/sdcard/dial/" plus "a.bin" gives "/sdcard/dial/a.bin".
                callbackSuccess(callback, path + fileName);
            }

            @Override
            public void progress(long progress, long total, int percent) {
                if (callback != null) {
                    // Only the percent is passed on; the byte counts are dropped.
                    callback.onProgress(percent);
                }
            }

            @Override
            public void onError(Throwable e) {
                callbackFailed(callback, ERR_HTTP_EXCEPTION, e.toString());
            }
        });
    }

    /**
     * A null callback is ignored, so callers may pass null when they need no result.
     */
    private <T> void callbackSuccess(IWatchHttpCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    private <T> void callbackFailed(IWatchHttpCallback<T> callback, int code, String message) {
        if (callback != null) {
            callback.onFailed(code, message);
        }
    }

    public interface IWatchHttpCallback<T> {
        void onSuccess(T data);

        void onFailed(int code, String msg);
    }

    /**
     * onSuccess receives the full local file path built from path and fileName.
     */
    public interface OnDownloadListener extends IWatchHttpCallback<String> {
        void onProgress(int percent);

        void onStart();
    }
}

/*
 * Turns events from the connected watch into LiveData updates, phone alarm control, live health
 * display and periodic health uploads for the watch home screen. The constructor registers the
 * sync task manager, a ring status listener and two watch callbacks, and onCleared unregisters
 * them and tears down shared helpers. Incoming custom commands are routed by their second data
 * byte to a weather sync task, live heart rate, blood oxygen or blood pressure on the first
 * fragment of the host activity, or a ring dialog. Every third custom command also calls
 * saveHealthNetWord, which uploads today's cached readings for the bound watch from a new thread.
 */
package com.ixnevo.smartwear.ui.main;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocationListener;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BaseResponse;
import com.ixnevo.smartwear.network.bean.MedalBean;
import com.ixnevo.smartwear.network.request.HeartRateRequest;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.ixnevo.smartwear.ui.main.device.bean.WatchOpData;
import com.ixnevo.smartwear.ui.main.health.HealthFragment;
import com.ixnevo.smartwear.ui.main.health.entity.BloodOxygenEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.history.HistoryRecordManager;
import com.ixnevo.smartwear.utils.phone.PhoneHelper;
import com.ixnevo.smartwear.utils.ring.RingHandler;
import com.ixnevo.smartwear.utils.watch.WatchServerCacheHelper;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.ixnevo.smartwear.utils.watch.synctask.WeatherSyncDeviceTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.command.SearchDevCmd;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.model.parameter.CustomParam;
import com.jieli.jl_rcsp.model.parameter.SearchDevParam;
import com.jieli.jl_rcsp.model.response.CustomResponse;
import com.jieli.jl_rcsp.util.CHexConver;
import com.jieli.jl_rcsp.util.CommandBuilder;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * mWatchManager, mBluetoothHelper and model are inherited from DeviceViewModel and used by every
 * watch-facing method here.
 */
public class WatchHomeViewModel extends DeviceViewModel {
    private static final String TAG = "WatchHomeViewModel";
    /**
     * Host activity, set through setWatchHomeActivity; the real-time health methods read its first
     * fragment, so it must be set before a custom command with second byte 0x05, 0x06 or 0x07
     * arrives.
     */
    WatchHomeActivity mWatchHomeActivity;

    /**
     * Watch system restore progress: each value has op 0xFF and state 1 on start with the file
     * path, 2 with progress, or 3 on stop with the result code.
     */
    public final MutableLiveData<WatchOpData> mWatchRestoreSysMLD = new MutableLiveData<>();
    public final MutableLiveData<BluetoothDevice> mWatchUpdateExceptionMLD = new MutableLiveData<>(); // 手表升级异常
    public final MutableLiveData<BluetoothDevice> mMandatoryUpgradeMLD = new MutableLiveData<>();     // 表端提出强制升级

    // 闹铃表端操作观察数据
    public final MutableLiveData<Boolean> mRingPlayStatusMLD = new MutableLiveData<>();
    /**
     * Posted true when a custom command's second data byte is 0x09; nothing in this class posts
     * false.
     */
    public final MutableLiveData<Boolean> mRingDialogMLD = new MutableLiveData<>();

    // 闹铃处理相关工具
    private final RingHandler mRingHandler;

    /**
     * Field initializers and the instance block, including mSyncTaskManager and both callbacks,
     * run after super() and before this body, so the registrations below see those objects already
     * set.
     */
    public WatchHomeViewModel(Application application, MyRepository model) {
        super(application, model);


        // 获取闹铃处理对象
        mRingHandler = RingHandler.getInstance();

        // The sync task manager also receives RCSP commands from the watch; onCleared unregisters
        // it before the watch manager is released.
        if (mWatchManager != null && mSyncTaskManager != null) {
            mWatchManager.registerOnRcspCallback(mSyncTaskManager);
        }
        // 监听闹铃播放状态并更新观察状态
        if (mRingHandler != null) {
            // postValue lets the listener report from any thread; incoming search-device commands
            // also post to this LiveData, so it shows whichever reported last.
            mRingHandler.registerOnRingStatusListener(mRingPlayStatusMLD::postValue);
        }
        // 表端回调监听
        if (mWatchManager != null) {
            // mOnWatchCallback2 handles incoming RCSP commands and mOnWatchCallback handles
            // upgrade, system exception and resource update events; both stay registered until
            // onCleared.
            mWatchManager.registerOnWatchCallback(mOnWatchCallback2);
            mWatchManager.registerOnWatchCallback(mOnWatchCallback);
        }
    }

    /**
     * Builds and uploads one day's summary for the metric selected by data[1]: 5 heart rate, 6
     * blood oxygen, 7 blood pressure, and any other value does nothing. The caller must pass at
     * least two bytes. Only cached readings from today in the default time zone, from the watch
     * whose MAC CacheUtil holds, are included. When the cache is null or empty, an empty bodyNew
     * and a maximum of 0 are still uploaded.
     */
    public void saveHealthNetWord(byte[] data) throws ParseException {

        Calendar calendar = Calendar.getInstance();
        String day = "";
        //设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // str and day hold the same yyyy-MM-dd string; str is compared with each reading's
        // formatted time, and day goes into the request.
        String str = sdf.format(calendar.getTime());
        day = str;
        // A new request is built on each call and captured by the upload thread; each case fills
        // only the fields of its own metric.
        HeartRateRequest request = new HeartRateRequest();

        // Values 5, 6 and 7 match the custom command type bytes that the callback also routes to
        // the real-time display methods.
        switch (data[1]) {
            case 5:
                String heartRateEntityList = CacheUtil.getHeartRateEntityList();
                String bodyNew = "";
                int max = 0;
                // A null or empty cache string skips parsing, which leaves bodyNew empty and max
                // at 0.
                if (heartRateEntityList != null && !heartRateEntityList.equals("")) {
                    Gson gson = new Gson();
                    List<HeartRateEntity> upList = gson.fromJson(heartRateEntityList, new TypeToken<List<HeartRateEntity>>() {
                    }.getType());
                    for (HeartRateEntity entity : upList) {
                        // getLeftTime is in seconds. Multiplying by 1000L gives long milliseconds
                        // without int overflow. Only entries whose yyyy-MM-dd in the default time
                        // zone matches today, of the bound watch, are kept.
                        String dates = sdf.format(entity.getLeftTime()*1000L);
                        if(str.equals(dates) && CacheUtil.getMac().equals(entity.getMac())){
                            // Each kept reading adds "seconds-beats-mac,"; for readings at t1 with
                            // 72 and t2 with 80, bodyNew becomes "t1-72-MAC,t2-80-MAC," and max
                            // ends at 80.
                            bodyNew += String.valueOf(entity.getLeftTime()) + "-" + String.valueOf(entity.getLastHeartBeat()) + "-" + CacheUtil.getMac() + ",";
                            max = Math.max(max, entity.getLastHeartBeat());
                        }
                    }
                    if (!bodyNew.isEmpty()) {
                        // Drops the trailing comma, giving "t1-72-MAC,t2-80-MAC"; the isEmpty
                        // guard is needed because substring(0, -1) on an empty string throws.
                        bodyNew = bodyNew.substring(0,bodyNew.length()-1);
                    }
                }
                KLog.d("批量上传","bodyNew - " + bodyNew);

                request.setHeartValue(max);
                request.setTime(day);
                // The body field comes from a separate cached value, not from the filtered list
                // built above.
                request.setBody(CacheUtil.getBodyHEART_RATE());
                request.setBodyNew(bodyNew);
                request.setMac(CacheUtil.getMac());

                // The subscription is made from a new thread, so this method returns before the
                // upload starts; in this case the response message and any error are only logged.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ((MyRepository) model).saveHeartRate(request)
                                .subscribe(new MyDisposableObserver<BaseResponse<Boolean>>() {
                                    @Override
                                    public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                                        super.onNext(booleanBaseResponse);
                                        Log.d("WSM",booleanBaseResponse.getMessage()+"");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        Log.d("WSM",e+"");
                                    }
                                });
                    }
                }).start();

                break;
            case 6:
                String bloodOxygenList = CacheUtil.getBloodOxygenList();
                String bodyNew2 = "";
                int max2 = 0;
                if (bloodOxygenList != null && !bloodOxygenList.equals("")) {
                    Gson gson = new Gson();
                    List<BloodOxygenEntity> upList = gson.fromJson(bloodOxygenList, new TypeToken<List<BloodOxygenEntity>>() {
                    }.getType());
                    for (BloodOxygenEntity entity : upList) {
                        // Same filter as the heart rate case: today's date in the default time
                        // zone and the bound watch's MAC, with seconds turned into milliseconds
                        // before formatting.
                        String dates = sdf.format(entity.getLeftTime() * 1000L);
                        if (str.equals(dates) && CacheUtil.getMac().equals(entity.getMac())) {
                            bodyNew2 += String.valueOf(entity.getLeftTime()) + "-" + String.valueOf(entity.getBloodOxygen()) + "-" + CacheUtil.getMac() + ",";
                            // Entries are written with getBloodOxygen, and the maximum that goes
                            // into oxygenValue is taken from getOxygenValue.
                            max2 = Math.max(max2, entity.getOxygenValue());
                        }
                    }
                    // Removes the trailing comma only when at least one reading matched.
                    if (!bodyNew2.isEmpty()) {
                        bodyNew2 = bodyNew2.substring(0,bodyNew2.length()-1);
                    }
                }
                KLog.d("批量上传","bodyNew - " + bodyNew2);
                request.setTime(day);
                request.setBody(CacheUtil.getBodyBLOOD_OXYGEN());
                request.setMac(CacheUtil.getMac());
                request.setBodyNew(bodyNew2);
                request.setOxygenValue(max2);
                // Uploaded from its own thread; the observer adds nothing beyond what
                // MyDisposableObserver does by default.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ((MyRepository) model).saveBloodOxygen(request).subscribe(new MyDisposableObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                                super.onNext(booleanBaseResponse);

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }
                }).start();

                break;
            case 7:

                String bloodPressureList = CacheUtil.getBloodPressureList();
                String bodyNew3 = "";
                int max3 = 0;
                if(bloodPressureList!=null && !bloodPressureList.equals("")){
                    Gson gson = new Gson();
                    List<BloodPressureEntity> upList = gson.fromJson(bloodPressureList,new TypeToken<List<BloodPressureEntity>>(){}.getType());
                    for (BloodPressureEntity entity:upList){
                        String dates = sdf.format(entity.getLeftTime() * 1000L);
                        if (str.equals(dates) && CacheUtil.getMac().equals(entity.getMac())) {
                            // Blood pressure entries carry four fields, "seconds-dbp-sbp-mac",
                            // with dbp written before sbp.
                            bodyNew3 += String.valueOf(entity.getLeftTime()) + "-" + String.valueOf(entity.getDbp()) + "-" + String.valueOf(entity.getSbp()) + "-" + CacheUtil.getMac() + ",";
                            // bloodValue receives the largest getMaxBlood among today's readings
                            // from the bound watch, or 0 when none match.
                            max3 = Math.max(max3, entity.getMaxBlood());
                        }
                    }
                    if (!bodyNew3.isEmpty()) {
                        bodyNew3 = bodyNew3.substring(0,bodyNew3.length()-1);
                    }
                }
                KLog.d("批量上传","bodyNew - " + bodyNew3);
                request.setTime(day);
                request.setBodyNew(bodyNew3);
                request.setMac(CacheUtil.getMac());
                request.setBloodValue(max3);
                // Uploaded from its own thread like the other two cases; results go only to
                // MyDisposableObserver's default handling.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ((MyRepository) model).saveBloodPressure(request).subscribe(new MyDisposableObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                                super.onNext(booleanBaseResponse);

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                            }
                        });
                    }
                }).start();
                break;
        }
    }

    /**
     * The reference is kept until this ViewModel is cleared and is read each time real-time health
     * data arrives.
     */
    public void setWatchHomeActivity(WatchHomeActivity mWatchHomeActivity) {
        this.mWatchHomeActivity = mWatchHomeActivity;
    }

    @Override
    protected void onCleared() {
        // Callbacks are unregistered first, then the ring handler, watch manager, Bluetooth helper
        // and shared singletons are released, and super.onCleared runs last.
        mWatchManager.unregisterOnRcspCallback(mSyncTaskManager); // 注销表端命令回调
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback);
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback2);
        mRingHandler.destroy(); // 销毁闹铃逻辑
        mWatchManager.release();
        mBluetoothHelper.destroy();
        WatchServerCacheHelper.getInstance().destroy();
        HistoryRecordManager.getInstance().release();
        SyncTaskManager.getInstance().destroy();
        PhoneHelper.getInstance().destroy();
        super.onCleared();
    }

    /**
     * Fetches sport medals bound to the lifecycle provider; onError is overridden without calling
     * super, so failures are dropped here, and results reach only MyDisposableObserver's default
     * onNext.
     */
    public void getMyMedal() {
        ((MyRepository) model).getSportMedal()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<ArrayList<MedalBean>>() {
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    //发送指令至表关闭闹铃
    public void stopRing() {
        // Stops the phone's ring first, then sends a search-device command built with 0 and type
        // 0, with no response callback, only when the watch system reports ready.
        mRingHandler.stopAlarmRing();
        // 发指令让表端也停止闹铃播放
        if (mWatchManager.isWatchSystemOk()) {
            int type = 0;
            mWatchManager.sendRcspCommand(CommandBuilder.buildSearchDevCmd(0, type),
                    null);
        }
    }

    // 监听表端命令
    private final OnWatchCallback mOnWatchCallback = new OnWatchCallback() {
        @Override
        public void onMandatoryUpgrade(BluetoothDevice device) {
            // setValue must run on the main thread, so these watch events must arrive on it.
            mMandatoryUpgradeMLD.setValue(device);
        }

        @Override
        public void onWatchSystemException(BluetoothDevice device, int exceptionStatus) {
            // A zero status is treated as no exception, and a non-zero status from a device other
            // than the one in use is ignored.
            if (exceptionStatus != 0) {
                if (isUsingDevice(device)) { // 判断是否为当前正在使用的设备
                    // Restore progress is forwarded as WatchOpData events on mWatchRestoreSysMLD,
                    // one new object per start, progress and stop event.
                    mWatchManager.restoreWatchSystem(new OnFatFileProgressListener() {
                        @Override
                        public void onStart(String path) {
                            WatchOpData watchOpData = new WatchOpData();
                            watchOpData.setOp(0xFF);
                            watchOpData.setState(1);
                            watchOpData.setFilePath(path);
                            mWatchRestoreSysMLD.setValue(watchOpData);
                        }

                        @Override
                        public void onProgress(float progress) {
                            WatchOpData watchOpData = new WatchOpData();
                            watchOpData.setOp(0xFF);
                            watchOpData.setState(2);
                            watchOpData.setProgress(progress);
                            mWatchRestoreSysMLD.setValue(watchOpData);
                        }

                        @Override
                        public void onStop(int op) {
                            WatchOpData watchOpData = new WatchOpData();
                            watchOpData.setOp(0xFF);
                            watchOpData.setState(3);
                            watchOpData.setResult(op);
                            mWatchRestoreSysMLD.setValue(watchOpData);
                        }
                    });
                }
            }
        }

        @Override
        public void onResourceUpdateUnfinished(BluetoothDevice device) {
            // Hands the device to the UI so it can react to a resource update that did not finish.
            mWatchUpdateExceptionMLD.setValue(device);
        }

        public void onRcspCom6mand(BluetoothDevice device, CommandBase command) throws ParseException {
            Log.i("command.getId()：",command.getId()+"");
            if (command.getId() == 25) {
                SearchDevCmd searchDevCmd = (SearchDevCmd) command;
                SearchDevParam pram = searchDevCmd.getParam();
                if (pram != null) {
                    if (pram.getOp() == 0x01) {
                        mRingHandler.playAlarmRing(pram.getType(), pram.getTimeoutSec() * 1000L);
                        mRingPlayStatusMLD.postValue(true);
                    } else {
                        mRingHandler.stopAlarmRing();
                        mRingPlayStatusMLD.postValue(false);
                    }
                }

                searchDevCmd.setStatus(0);
                searchDevCmd.setParam(new SearchDevParam.SearchDevResultParam(0));
                // 回复表端命令
                mWatchManager.sendCommandResponse(device, searchDevCmd, null);
            } else if (command.getId() == 255) {
                CustomCmd customCmd = (CustomCmd) command;
                int type = customCmd.getType();
                if (type == 2) {
                } else {
                    type = customCmd.getType();
                }
                CustomParam param = customCmd.getParam();
                if (param != null) {
                    if (param.getData() != null && param.getData().length > 1) {
                        byte[] data = param.getData();
                        if (data[1] == 0x04) {
                            getLocation();
                        }
                        if (data[1] == 0x05) {
                            Log.d("多次？", data[2] + "");
                        }
                        if (num == 0) {
                            switch (data[1]) {
                                case 5:

                                    break;
                            }
                        }
                        num++;
                        if (num > 2) {
                            num = 0;
                        }

                    }
                }
            }
        }
    };

    int num = 0;

    long oldTime = 0;

    private final OnWatchCallback mOnWatchCallback2 = new OnWatchCallback() {


        /**
         * 手表发送命令给设备端时触发此回调
         *
         * @param device  已连上的设备
         * @param command 控制命令
         */
        @Override
        public void onRcspCommand(BluetoothDevice device, CommandBase command) {

            // Command id 25 is handled as a search-device request and id 255 as a custom command;
            // any other id is only logged.
            Log.i("newcommand.getId()：",command.getId()+"");

            if (command.getId() == 25) {
                SearchDevCmd searchDevCmd = (SearchDevCmd) command;
                SearchDevParam pram = searchDevCmd.getParam();
                if (pram != null) {
                    // Op 0x01 starts the ring with the watch's timeout turned from seconds into
                    // milliseconds, for example 30 becomes 30000; any other op stops the ring, and
                    // both outcomes post the play status.
                    if (pram.getOp() == 0x01) {
                        mRingHandler.playAlarmRing(pram.getType(), pram.getTimeoutSec() * 1000L);
                        mRingPlayStatusMLD.postValue(true);
                    } else {
                        mRingHandler.stopAlarmRing();
                        mRingPlayStatusMLD.postValue(false);
                    }
                }

                // The same command object is answered with status 0 and a result param of 0,
                // whether or not it carried a param.
                searchDevCmd.setStatus(0);
                searchDevCmd.setParam(new SearchDevParam.SearchDevResultParam(0));
                // 回复表端命令
                mWatchManager.sendCommandResponse(device, searchDevCmd, null);
            } else if (command.getId() == 255) {
                // The type is read but does not change handling; routing depends only on the
                // second data byte.
                CustomCmd customCmd = (CustomCmd) command;
                int type = customCmd.getType();
                if (type == 2) {
                } else {
                    type = customCmd.getType();
                }
                CustomParam param = customCmd.getParam();
                if (param != null) {
                    // At least two data bytes are needed because data[1] selects the action;
                    // shorter or missing data is ignored.
                    if (param.getData() != null && param.getData().length > 1) {
                        byte[] data = param.getData();
                        // 0x04 queues a weather sync task on SyncTaskManager.
                        if (data[1] == 0x04) {
                            getLocation();
                        }
                        if (data[1] == 0x05) {
                            // A ParseException from parsing is rethrown unchecked, so it leaves
                            // this callback and skips the upload counter below.
                            try {
                                setRealTimeHeartRate(data);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        if (data[1] == 0x06) {
                            try {
                                setRealTimeBloodOxygen(data);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        if (data[1] == 0x07) {
                            try {
                                setRealTimeBloodPressure(data);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                        }

                        if (data[1] == 0x09) {
                            // 0x09 asks the UI to show the ring dialog.
                            mRingDialogMLD.postValue(true);
                        }
                        try {
                            // number counts custom commands with at least two data bytes: values 0
                            // and 1 only increment it, so every third such command calls
                            // saveHealthNetWord, whatever its type byte; that upload happens only
                            // if that command's data[1] is 5, 6 or 7.
                            if (number == 2) {
                                saveHealthNetWord(data);
                                number = 0;
                            } else {
                                number++;
                            }
                        }catch(ParseException e){
                            throw new RuntimeException(e);
                        }

                    }
                }
            }
        }
    };

    /**
     * Counter for the every-third-command upload; only mOnWatchCallback2 reads or changes it.
     */
    int number = 0;

    private final AMapLocationListener mAMapLocationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {

                String content = aMapLocation.getAddress();

                byte[] heads = {(byte) 0xFF, (byte) 0x04};
                byte[] param = content.getBytes(StandardCharsets.UTF_8);
                byte[] data = new byte[heads.length + param.length];
                data[0] = heads[0];
                data[1] = heads[1];
                System.arraycopy(param, 0, data, heads.length, param.length);
                KLog.e("zzxxcc, 发送位置信息原始数据:", CHexConver.byte2HexStr(data));
                // 发送位置信息到设备端
                mWatchManager.sendRcspCommand(mWatchManager.getTargetDevice(), CommandBuilder.buildCustomCmd(data), new RcspCommandCallback<CustomCmd>() {
                    @Override
                    public void onCommandResponse(BluetoothDevice device, CustomCmd command) {
                        if (command.getStatus() != 0) {
                            return;
                        }
                        CustomResponse response = command.getResponse();
                        if (response == null) {
                            return;
                        }
                        KLog.e("zzxxcc, 发送位置信息返回数据成功:", CHexConver.byte2HexStr(response.getData()));
                    }

                    @Override
                    public void onErrCode(BluetoothDevice device, BaseError error) {
                        KLog.e("zzxxcc, 发送位置信息返回数据失败:", error.toString());
                    }
                });


            } else {
                //定位失败
            }
        }
    };

    /**
     * Shared sync task manager, registered as an RCSP callback in the constructor and unregistered
     * in onCleared.
     */
    private final SyncTaskManager mSyncTaskManager;

    {
        // Set in an instance block, which runs after super() and before the constructor body, so
        // the constructor can register it.
        mSyncTaskManager = SyncTaskManager.getInstance();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //实时心率
    public void setRealTimeHeartRate(byte[] data) throws ParseException {
        //实时心率
        List<HeartRateEntity> heartRateEntities = HealthUtil.formatHeartRateData(data);
        heartRateEntities.removeIf(entity -> !CacheUtil.getMac().equals(entity.getMac())); // the cached list holds every watch's readings
        // Nothing is shown when no parsed reading belongs to the bound watch; otherwise only the
        // last reading in the list reaches the fragment.
        if (heartRateEntities.isEmpty()) {
            return;
        }
        // Fragment 0 of the host activity must be a HealthFragment or the cast throws; a null slot
        // skips the update.
        HealthFragment mFragment = (HealthFragment) mWatchHomeActivity.mFragments[0];

        if (mFragment != null) {
            //设置心率
            heartRateEntities.get(heartRateEntities.size() - 1).setLeftTime(heartRateEntities.get(heartRateEntities.size() - 1).getLeftTime() * 1000L);
            // The last entry's leftTime was scaled in place from seconds to milliseconds just
            // above, for example 100 becomes 100000, before the fragment receives it.
            mFragment.updateHealthMultipleEntity(HeartRateEntity.class, heartRateEntities.get(heartRateEntities.size() - 1));

        }
    }

    //实时血氧
    public void setRealTimeBloodOxygen(byte[] data) throws ParseException {
        //实时血氧
        List<BloodOxygenEntity> bloodOxygenEntities = HealthUtil.formatBloodOxygenData(data);
        bloodOxygenEntities.removeIf(entity -> !CacheUtil.getMac().equals(entity.getMac())); // the cached list holds every watch's readings
        // Returns when no parsed reading belongs to the bound watch, so the fragment is not
        // touched.
        if (bloodOxygenEntities.isEmpty()) {
            return;
        }
        HealthFragment mFragment = (HealthFragment) mWatchHomeActivity.mFragments[0];
        if (mFragment != null) {
            //设置血氧
            bloodOxygenEntities.get(bloodOxygenEntities.size() - 1).setLeftTime(bloodOxygenEntities.get(bloodOxygenEntities.size() - 1).getLeftTime() * 1000L);
            // Same flow as the heart rate method: the last matching reading, with its time scaled
            // by 1000, is sent to fragment 0.
            mFragment.updateHealthMultipleEntity(BloodOxygenEntity.class, bloodOxygenEntities.get(bloodOxygenEntities.size() - 1));

        }
    }

    //实时血压
    public void setRealTimeBloodPressure(byte[] data) throws ParseException {
        //血压
        List<BloodPressureEntity> bloodPressureEntities = HealthUtil.formatBloodPressureData(data);
        bloodPressureEntities.removeIf(entity -> !CacheUtil.getMac().equals(entity.getMac())); // the cached list holds every watch's readings
        // Returns when no parsed reading belongs to the bound watch.
        if (bloodPressureEntities.isEmpty()) {
            return;
        }
        HealthFragment mFragment = (HealthFragment) mWatchHomeActivity.mFragments[0];
        if (mFragment != null) {
            //设置血压
            bloodPressureEntities.get(bloodPressureEntities.size() - 1).setLeftTime(bloodPressureEntities.get(bloodPressureEntities.size() - 1).getLeftTime() * 1000L);
            // Same flow as the other two methods: the last matching reading, with its time in
            // milliseconds, is passed to fragment 0.
            mFragment.updateHealthMultipleEntity(BloodPressureEntity.class, bloodPressureEntities.get(bloodPressureEntities.size() - 1));
        }
    }

    private void getLocation() {
        // Queues a WeatherSyncDeviceTask, passing the shared SyncTaskManager instance as both
        // constructor arguments.
        SyncTaskManager.getInstance().addTask(new WeatherSyncDeviceTask(SyncTaskManager.getInstance(), SyncTaskManager.getInstance()));
    }
}

/*
 * Runs one sport session off the calling thread and republishes what the session reports through
 * LiveData. start() posts the task to ThreadManager. run() then picks a sports service from the
 * cached running type and from whether a watch is connected, wires its listeners and starts it.
 * Real-time data, sports info and map locations are forwarded with postValue. When sports info
 * arrives with status 0, a record state goes to a static LiveData shared by every instance. With a
 * device connected, that state is posted only after the record file request succeeds, and an
 * upload task is queued too.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.ui.main.sport.listener.SportsInfoListener;
import com.ixnevo.smartwear.ui.main.sport.model.BaseRealData;
import com.ixnevo.smartwear.ui.main.sport.model.LocationRealData;
import com.ixnevo.smartwear.ui.main.sport.model.RequestRecordState;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.ui.main.sport.record.DeviceRequestRecordHandler;
import com.ixnevo.smartwear.ui.main.sport.service.AbstractSportsServerImpl;
import com.ixnevo.smartwear.ui.main.sport.service.DeviceCommonOutdoorSportServiceImpl;
import com.ixnevo.smartwear.ui.main.sport.service.DeviceIndoorRunningServiceImpl;
import com.ixnevo.smartwear.ui.main.sport.service.DeviceOutdoorRunningServiceImpl;
import com.ixnevo.smartwear.ui.main.sport.service.UnConnectedSportServiceImpl;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.component.thread.ThreadManager;
import com.jieli.jl_filebrowse.interfaces.OperatCallback;
import com.jieli.jl_rcsp.util.JL_Log;

import me.goldze.mvvmhabit.utils.KLog;

public class RuningTask extends AbstractSyncTask implements Runnable, SportsInfoListener {
    public static final String TAG = "RuningTask";
    /**
     * Static, so observers can subscribe without holding a task instance and receive
     * finished-record states from every RuningTask.
     */
    private final static MutableLiveData<RequestRecordState> requestRecordLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseRealData> baseRealDataMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<SportsInfo> sportsInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<LocationRealData> locationLiveData = new MutableLiveData<>();
    private final Context context;
    /**
     * Assigned only in run(), so it stays null until the posted runnable has executed.
     */
    private AbstractSportsServerImpl sportsService;
    private String uid;

    public RuningTask(SyncTaskFinishListener listener) {
        super(listener);
        // Holds the application context for the task's lifetime; it is handed to every service
        // built in getSportsServiceByType.
        context = AppApplication.getInstance().getApplicationContext();
    }

    public static MutableLiveData<RequestRecordState> getRequestRecordLiveData() {
        return requestRecordLiveData;
    }


    @Override
    public void start() {
        // The session is built and started on ThreadManager's thread rather than the caller's,
        // which is why every LiveData update in this class uses postValue.
        ThreadManager.getInstance().postRunnable(this);
    }

    @Override
    public void run() {
        KLog.d(TAG, "-------------------DownloadSportsRecordSyncTask start-------------------------------");

        // The cached key picks the service. For example, with a watch connected, 1 builds the
        // outdoor running service, 4 the indoor one, and any other value the common outdoor
        // service.
        sportsService = getSportsServiceByType(CacheUtil.getKey("RUNNING_TYPE"));
        // Both listeners are attached before start(), so callbacks raised while the service starts
        // are not lost.
        sportsService.setSportsInfoListener(this);
        sportsService.setMapLocationListener(location -> locationLiveData.postValue(new LocationRealData(location)));
        sportsService.start();
    }

    public MutableLiveData<BaseRealData> getBaseRealDataLiveData() {
        return baseRealDataMutableLiveData;
    }

    public MutableLiveData<LocationRealData> getLocationLiveData() {
        return locationLiveData;
    }

    public MutableLiveData<SportsInfo> getSportsInfoLiveData() {
        return sportsInfoLiveData;
    }

    /**
     * null until the session has started
     */
    public AbstractSportsServerImpl getSportsService() {
        return sportsService;
    }

    /**
     * 生产一种type的运动service
     *
     * @param type 运动类型
     * @return 运动service
     */
    AbstractSportsServerImpl getSportsServiceByType(int type) {
        AbstractSportsServerImpl sportsService;

        // With no connected device the type is not checked here; it is passed to
        // UnConnectedSportServiceImpl together with the current user info value.
        if (WatchManager.getInstance().getConnectedDevice() == null) {
            // 构造未连接任何设备的运动service
            sportsService = new UnConnectedSportServiceImpl(context, type, model.userInfoLiveData.getValue());
            sportsService.setRealDataListener((baseRealData) -> baseRealDataMutableLiveData.postValue(baseRealData));
            return sportsService;
        }
        // 构造连接任何设备的运动service
        switch (type) {
            case 1:
                // 户外跑步
                sportsService = new DeviceOutdoorRunningServiceImpl(context);
                sportsService.setRealDataListener((baseRealData) -> baseRealDataMutableLiveData.postValue(baseRealData));
                break;
            case 4:
                // 室内跑步
                sportsService = new DeviceIndoorRunningServiceImpl(context);
                sportsService.setRealDataListener((baseRealData) -> baseRealDataMutableLiveData.postValue(baseRealData));
                break;
            // Any type other than 1 or 4, for example 2, reaches this branch, and the type is
            // passed on to the service.
            default:
                // 通用运动
                sportsService = new DeviceCommonOutdoorSportServiceImpl(context, type);
                sportsService.setRealDataListener((baseRealData) -> baseRealDataMutableLiveData.postValue(baseRealData));
                break;
        }
        return sportsService;
    }

    @Override
    public void onSportsInfoChange(SportsInfo sportsInfo) {
        JL_Log.e("sen", "onSportsInfoChange-->" + sportsInfo);
        // Posted before the status check, so observers receive every update, including the final
        // status-0 one.
        sportsInfoLiveData.postValue(sportsInfo);
        // 运动状态
        if (sportsInfo.status == 0) {
            // 如果没有连接任何设备则表示运动完成, 即不需要上传文件到服务器(进行查询)
            if (WatchManager.getInstance().getConnectedDevice() == null) {
                // Without a device, only a session marked valid posts a record state; an invalid
                // finished session posts nothing.
                if (sportsInfo.isValid) {
                    requestRecordLiveData.postValue(new RequestRecordState(2, sportsInfo.startTime, sportsInfo.type));
                }

            } else {
                // With a device connected, the session's file is requested first. The record state
                // is posted, and an upload task is queued with SyncTaskManager as its finish
                // listener, only inside onSuccess.
                new DeviceRequestRecordHandler(sportsInfo.file, new OperatCallback() {
                    @Override
                    public void onSuccess() {
                        requestRecordLiveData.postValue(new RequestRecordState(2, sportsInfo.startTime, sportsInfo.type));
                        SyncTaskManager.getInstance().addTask(new UploadSportsRecordSyncTask(SyncTaskManager.getInstance()));
                    }

                    @Override
                    public void onError(int code) {
                        // A failed request is only logged, so no record state is posted and no
                        // upload task is queued.
                        Log.e(TAG, "onError: " + code);
                    }
                }).request();
            }
        }
    }
}

/*
 * Downloads the user's sport records from the server and writes them, plus any GPS tracks, into
 * the local database. run checks network availability and the repository uid, then blocks on a
 * server request covering a fixed start date up to now. Each returned record is built either from
 * a base64 body or from its structured fields, marked synced and inserted. A static LiveData
 * shared by all instances gets one post per saved record. The finish listener is called on every
 * exit path of run, including after an exception.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.LocationEntity;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.SportDataBean;
import com.ixnevo.smartwear.network.request.SyncDataByTimeRequest;
import com.ixnevo.smartwear.ui.main.sport.model.RequestRecordState;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.net.NetWorkStateModel;
import com.ixnevo.smartwear.utils.net.NetworkStateHelper;
import com.google.gson.Gson;
import com.jieli.component.thread.ThreadManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 同步服务器的运动记录到本地APP
 */
public class DownloadSportsRecordSyncTask extends AbstractSyncTask implements Runnable {
    /**
     * Set in run and read by both save helpers, so those helpers depend on run having filled it
     * first.
     */
    private String uid;
    /**
     * Static, so every instance posts to the same LiveData; postValue is used because run is not
     * on the main thread.
     */
    private static final MutableLiveData<RequestRecordState> requestRecordLiveData = new MutableLiveData<>();

    public DownloadSportsRecordSyncTask(SyncTaskFinishListener finishListener) {
        super(finishListener);
    }

    @Override
    public void start() {
        ThreadManager.getInstance().postRunnable(this);
    }

    public static MutableLiveData<RequestRecordState> getRequestRecordLiveData() {
        return requestRecordLiveData;
    }
    
    @Override
    public void run() {
        KLog.d(tag,"-------------------DownloadSportsRecordSyncTask start-------------------------------");
        try {
            NetWorkStateModel netWorkStateModel = NetworkStateHelper.getInstance().getNetWorkStateModel();
            // With no network state or no connection, the task finishes without touching the
            // repository.
            if ( netWorkStateModel == null || !netWorkStateModel.isAvailable() ){ //无网络
                finishListener.onFinish();
                return;
            }
            uid = model.getUid();
            // Without a uid there is no user to query or to key local rows, so the task ends here.
            if (TextUtils.isEmpty(uid)){
                KLog.d(tag,"-------------------开始 DownloadSportsRecordSyncTask 失败 uid is empty-------------------------------");
                finishListener.onFinish();
                return;
            }
            syncServerRecordToLocal();
        } catch (Exception e) {
            KLog.d(tag,"------------------- 同步服务器 运动记录失败-------------------------------" + e.getMessage());
        }
        finishListener.onFinish();
    }

    private void syncServerRecordToLocal() {
        KLog.d(tag,"-------------------开始同步服务器的运动记录到本地-------------------------------");
        HealthDataDbHelper.getInstance().getSportRecordDao().getLastData(uid);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(1651334400000L); //2022年5月1日星期日
        long  startTime = instance.getTimeInMillis();
        long  endTime = Calendar.getInstance().getTimeInMillis();
        // Both ends are formatted with the server's date format and sent as strings in the
        // request.
        String startTimeFormat = CalendarUtil.serverDateFormatYearMonthDay().format(startTime);
        String endTimeFormat = CalendarUtil.serverDateFormatYearMonthDay().format(endTime);
        // blockingSubscribe holds this thread until the request completes, so every record is
        // saved before run calls onFinish.
        model.syncSportServerToLocalByRange(new SyncDataByTimeRequest(uid, startTimeFormat, endTimeFormat)).blockingSubscribe(new MyDisposableObserver<ArrayList<SportDataBean>>() {
            @Override
            public void onNext(ArrayList<SportDataBean> serverDatas) {
                //保存数据到本地
                saveServerDataToLocal(serverDatas);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is only logged and the task still finishes normally.
                KLog.e("zzxxcc--"+"syncSportServerToLocalByRange",e.toString());
            }
        });
    }

    private void saveServerDataToLocal(ArrayList<SportDataBean> serverDataList) {
        for(SportDataBean serverRecord : serverDataList){
            SportRecord record;
            // An empty body means the record comes from its structured sportData; if that is also
            // null, the entry is skipped.
            if (StringUtils.isEmpty(serverRecord.getBody())) {
                if (serverRecord.getSportData() == null)
                    continue;
                record = new SportRecord();
                record.setStartTime(serverRecord.getSportData().getStartTime());
                record.setStopTime(serverRecord.getSportData().getStopTime());
                record.setType((byte)serverRecord.getSportData().getType());
                record.setDistance(serverRecord.getSportData().getDistance());
                record.setDuration(serverRecord.getSportData().getDuration());
                record.setKcal(serverRecord.getSportData().getKcal());
                // Paces are stored as a JSON string rather than as structured columns.
                record.setPaceString(new Gson().toJson(serverRecord.getSportData().getPaces()));
                record.setUnconnectedDataString(serverRecord.getIphoneString());
            }else {
                // Otherwise the body holds base64-encoded bytes parsed by SportRecord.from.
                record = SportRecord.from(  Base64.decode(serverRecord.getBody(), Base64.DEFAULT)  );
            }
            record.setUid(uid);
            // Marked synced because the record came from the server.
            record.setSync(true);
            HealthDataDbHelper.getInstance().getSportRecordDao().insert(record);
            //发送消息 更新界面
            requestRecordLiveData.postValue(new RequestRecordState(2, record.getStartTime(),record.getType()));
            //处理位置信息
            saveLocationDataToLocal(serverRecord.getLocationData());
        }
    }

    /**
     * Builds one GPS blob per record. A 9-byte header holds 0x01 and the big-endian start time.
     * Each point adds a 21-byte entry of 0x00, latitude double, longitude double and a zero float.
     * For example, one segment of 3 points gives 9 + 3×21 = 72 bytes. Segments are joined with no
     * separator.
     */
    private void saveLocationDataToLocal(SportDataBean.LocationData locationData) {
        if (locationData == null) return;
        List<List<LatLng>> pointsData = locationData.getPointsData();
        if (pointsData == null || pointsData.size() == 0) return;
        LocationEntity locationEntity = new LocationEntity();
        locationEntity.setUid(uid);
        locationEntity.setStartTime(locationData.getStartTime());
        byte[] startR = ByteBuffer.allocate(9).put((byte) 0x01).putLong(locationData.getStartTime()).array();
        locationEntity.setGpsData(startR);
        for (int i = 0; i < pointsData.size(); i++) {
            // Null segments are skipped. If every segment is null, only the 9-byte header is
            // stored.
            if (pointsData.get(i) == null) continue;
            for (int y = 0; y < pointsData.get(i).size(); y++) {
                byte[] v  = ByteBuffer.allocate(21)
                        .put((byte) 0x00)
                        .putDouble(pointsData.get(i).get(y).latitude)
                        .putDouble(pointsData.get(i).get(y).longitude)
                        .putFloat(0)
                        .array();
                // Each point copies the whole accumulated array into a new buffer one entry
                // longer.
                byte[] gpsData = ByteBuffer.allocate(locationEntity.getGpsData().length+v.length).put(locationEntity.getGpsData()).put(v).array();
                locationEntity.setGpsData(gpsData);
            }
        }
        HealthDataDbHelper.getInstance().getLocationDao().insert(locationEntity);
    }
}

/*
 * Uploads the current user's unsynced sport records to the server on a worker thread and marks the
 * uploaded ones as synced in the local database. start checks the network and the uid.
 * uploadSportRecord then reads the unsynced records, pairs each with its location track by start
 * time and builds request beans. syncLocalSportRecordDataToServer sends those beans in groups. The
 * record list and uid are kept in fields so the response observer can find the records to flag.
 * Each request is consumed with blockingSubscribe, so groups are sent one after another and the
 * finish listener is called after the worker has handled all of them.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.text.TextUtils;
import android.util.Base64;

import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.LocationEntity;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.SportDataBean;
import com.ixnevo.smartwear.network.request.SportSyncRequest;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.common.CommonUtils;
import com.ixnevo.smartwear.utils.net.NetWorkStateModel;
import com.ixnevo.smartwear.utils.net.NetworkStateHelper;
import com.jieli.component.thread.ThreadManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * @Description: 同步本地运动数据到服务器
 */
public class UploadSportsRecordSyncTask extends AbstractSyncTask {
    // 运动记录列表
    private List<SportRecord> sportRecordList;
    /**
     * User id read from the model in start; it is reused for both database queries and passed as
     * the request's first argument.
     */
    private String uid;

    public UploadSportsRecordSyncTask(SyncTaskFinishListener finishListener) {
        super(finishListener);
    }

    @Override
    public void start() {
        // All work, including the blocking network calls, runs off the calling thread; each early
        // return calls the finish listener itself, and an IOException is printed and then reaches
        // the final call.
        ThreadManager.getInstance().postRunnable(() -> {
            try {
                NetWorkStateModel netWorkStateModel = NetworkStateHelper.getInstance().getNetWorkStateModel();
                // A null state model is treated the same as no network, so nothing is read or
                // sent.
                if (null == netWorkStateModel || !netWorkStateModel.isAvailable()) {
                    finishListener.onFinish();
                    return;
                }
                uid = model.getUid();
                if (TextUtils.isEmpty(uid)) {
                    KLog.d(tag, "-------------------开始 UploadSportsRecordSyncTask 失败 uid is empty-------------------------------");
                    finishListener.onFinish();
                    return;
                }

                uploadSportRecord();
            } catch (IOException e) {
                e.printStackTrace();
            }
            finishListener.onFinish();
        });
    }

    /**
     * 上传本地运动数据到服务器
     */
    private void uploadSportRecord() throws IOException {
        KLog.d(tag, "--------------------同步本地运动记录到服务器-------------------------------");
        // Only records for this uid whose sync flag is false are read, so records left unflagged
        // by a failed upload are picked up again on the next run.
        sportRecordList = HealthDataDbHelper.getInstance()
                .getSportRecordDao()
                .findBySync(uid, false);
        if (sportRecordList == null || sportRecordList.size() < 1) {
            KLog.d(tag, "--------------------没有本地运动数据-------------------------------");
            return;
        }
        List<SportDataBean> dataList = new ArrayList<>();
        for (SportRecord sportRecord : sportRecordList) {
            KLog.d(tag, "---->  上传运动记录: " + sportRecord);
            // The track is looked up by the record's start time; when none exists, an empty
            // LocationData is sent instead of null.
            LocationEntity locationEntity = HealthDataDbHelper
                    .getInstance()
                    .getLocationDao()
                    .findByStartTime(uid, sportRecord.getStartTime());
            SportDataBean bean = new SportDataBean();
            // The start time is sent both raw and formatted; the raw timestamp is what the
            // response handler later matches against each record's start time.
            bean.setTimestamp(sportRecord.getStartTime());
            bean.setTime(CalendarUtil.serverDateFormat().format(new Date(sportRecord.getStartTime())));
            // Null or empty binary data becomes an empty body string; otherwise the body is Base64
            // text encoded with Android's DEFAULT flags.
            if (sportRecord.getData() == null || sportRecord.getData().length == 0) {
                bean.setBody("");
            } else {
                bean.setBody(Base64.encodeToString(sportRecord.getData(), Base64.DEFAULT));
            }
            bean.setIphoneString(sportRecord.getUnconnectedDataString());
            SportDataBean.SportData sportData = new SportDataBean.SportData();
            sportData.setStartTime(sportRecord.getStartTime());
            sportData.setStopTime(sportRecord.getStopTime());
            sportData.setType(sportRecord.getType());
            sportData.setStep(sportRecord.getStep());
            sportData.setDistance(sportRecord.getDistance());
            sportData.setDuration(sportRecord.getDuration());
            sportData.setKcal(sportRecord.getKcal());
            sportData.setHeartRateMode(sportRecord.getHeartRateMode());
            sportData.setRecoveryTime(sportRecord.getRecoveryTime());
            sportData.setSportsStatus(sportRecord.getSportsStatus());
            sportData.setDataList(sportRecord.getDataList());
            sportData.setPaces(sportRecord.getPaces());
            bean.setSportData(sportData);
            // 附带地理位置数据
            if (locationEntity != null) {
                SportDataBean.LocationData locationData = new SportDataBean.LocationData();
                locationData.setStartTime(locationEntity.getStartTime());
                locationData.setPointsData(locationEntity.toTrackData());
                bean.setLocationData(locationData);
            } else {
                // 无定位数据时设置为空对象
                bean.setLocationData(new SportDataBean.LocationData());
            }
            dataList.add(bean);
        }
        syncLocalSportRecordDataToServer(uid, dataList);
    }

    /**
     * 同步本地运动数据到服务器
     *
     * @param mac      string
     * @param dataList list
     */
    private void syncLocalSportRecordDataToServer(String mac, List<SportDataBean> dataList) {
        // An empty list sends nothing; in practice uploadSportRecord has already returned when no
        // records were found, since it builds one bean per record.
        if (dataList.size() == 0) return;
        // 分组上传
        List<List<SportDataBean>> partitionList = CommonUtils.averageAssign(dataList, 31);
        for (List<SportDataBean> list : partitionList) {
            SportSyncRequest request = new SportSyncRequest(mac, list);
            // blockingSubscribe holds the worker thread until this group's response is handled, so
            // the next group is sent only afterwards.
            model.syncSportLocalToServer(request)
                    .blockingSubscribe(new MyDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            // Only a TRUE result flags records; a false or null result leaves the
                            // whole group unsynced.
                            if (!Boolean.TRUE.equals(aBoolean)) return;
                            KLog.d("zzxxcc--syncLocalSportDataToServer - success - " + mac);
                            // 修改本地表中的标为已同步
                            HealthDataDbHelper.getInstance()
                                    .getHealthDatabase()
                                    .runInTransaction(() -> {
                                        for (SportRecord record : sportRecordList) {
                                            for (SportDataBean sportDataBean : list) {
                                                if (sportDataBean.getTimestamp() == record.getStartTime()) {
                                                    record.setSync(true);
                                                    HealthDataDbHelper
                                                            .getInstance()
                                                            .getSportRecordDao()
                                                            .update(record);
                                                }
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, so this group's records keep their unsynced
                            // flag for a later run.
                            KLog.e("zzxxcc--syncLocalSportDataToServer", e.toString());
                        }
                    });
        }
    }
}

/*
 * Pulls health records from the server into the local health database, then uploads local records
 * that are not yet marked as synced, all keyed by the MAC cached in CacheUtil. run executes on the
 * worker that start posts it to. It checks the network and the uid, downloads five record types in
 * a fixed order through syncServerToLocalDataByType, and then calls syncLocalDataToServer. Every
 * network call uses blockingSubscribe, so requests run one after another and the download pass
 * ends before unsynced rows are read. The per-record sync flag joins the two passes: downloaded
 * rows are stored as synced, and uploaded rows become synced only on a TRUE reply.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.blood_oxygen.BloodOxygenDayVo;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateDayVo;
import com.ixnevo.smartwear.data.vo.sleep.SleepDayVo;
import com.ixnevo.smartwear.data.vo.step.StepDayVo;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BaseResponse;
import com.ixnevo.smartwear.network.bean.BloodOxygenDataBean;
import com.ixnevo.smartwear.network.bean.HealthNetWordBean;
import com.ixnevo.smartwear.network.bean.SleepDataBean;
import com.ixnevo.smartwear.network.bean.StepDataBean;
import com.ixnevo.smartwear.network.request.BloodOxygenSyncRequest;
import com.ixnevo.smartwear.network.request.HealthTimeRequest;
import com.ixnevo.smartwear.network.request.HeartRateRequest;
import com.ixnevo.smartwear.network.request.HeartRateSyncRequest;
import com.ixnevo.smartwear.network.request.SleepSyncRequest;
import com.ixnevo.smartwear.network.request.StepSyncRequest;
import com.ixnevo.smartwear.network.request.SyncDataByTimeRequest;
import com.ixnevo.smartwear.ui.main.health.HealthFragment;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.common.CommonUtils;
import com.ixnevo.smartwear.utils.net.NetWorkStateModel;
import com.ixnevo.smartwear.utils.net.NetworkStateHelper;
import com.jieli.component.thread.ThreadManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Runs as a Runnable so start can hand it to the thread manager; the finish listener passed to the
 * constructors is called at the end of each run, on every exit path.
 */
public class ServerHealthDataSyncTask extends AbstractSyncTask implements Runnable {
    /**
     * Log tag used by Log.d in the blood-pressure download error path; the KLog calls use the
     * inherited tag field instead.
     */
    String TAG="BUGBUG";
    /**
     * Filled from model.getUid in run and only checked for emptiness; stored records are tagged
     * with the cached MAC, not with this value.
     */
    private String uid;
    /**
     * Shared range request created in run before any download; each syncServerToLocalDataByType
     * call overwrites its start, end and mac, so the calls must stay sequential on one instance.
     */
    private SyncDataByTimeRequest syncDataByTimeRequest;
    /**
     * Held from the second constructor; no method shown here reads it.
     */
    HealthFragment mHealthFragment;
    public ServerHealthDataSyncTask(SyncTaskFinishListener finishListener) {
        super(finishListener);
    }

    public ServerHealthDataSyncTask(SyncTaskFinishListener finishListener,HealthFragment healthFragment) {
        super(finishListener);
        this.mHealthFragment=healthFragment;
    }

    /**
     * Replaces the listener that run calls when it ends, so set it before start if the
     * constructor's listener is not wanted.
     */
    @Override
    public void setFinishListener(SyncTaskFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void run() {
        try {
            KLog.d(tag, "-------------------HealthDataSyncTask-------------------------------");
            // With no network state or no available network, the task ends at once but still calls
            // onFinish, so the caller is not left waiting.
            NetWorkStateModel netWorkStateModel = NetworkStateHelper.getInstance().getNetWorkStateModel();
            if (netWorkStateModel == null || !netWorkStateModel.isAvailable()) {
                finishListener.onFinish();
                return;
            }
            uid = model.getUid();
            syncDataByTimeRequest = new SyncDataByTimeRequest();
            // An empty uid also ends the task before any database or network work; the request
            // object is created just above, before this check.
            if (TextUtils.isEmpty(uid)) {
                KLog.d(tag, "-------------------开始 HealthDataSyncTask 失败 uid is empty-------------------------------");
                finishListener.onFinish();
                return;
            }
            //同步服务器健康数据到本地：心率、血氧、血压、睡眠、步数
            syncServerToLocalDataByType((byte) 3);
            // Together with the call above, the type codes follow the switch in
            // syncServerToLocalDataByType: 3 heart rate, 4 blood oxygen, 12 blood pressure, 5
            // sleep, 9 steps. Each type is fetched only after the one before has fully finished.
            syncServerToLocalDataByType((byte) 4);
            syncServerToLocalDataByType((byte) 12);
            syncServerToLocalDataByType((byte) 5);
            syncServerToLocalDataByType((byte) 9);

            //同步本地健康数据到服务器
            syncLocalDataToServer();
        }catch (Exception e)
        {
            // An exception thrown outside the observers is only printed; the rest of the try block
            // is skipped, but onFinish below still runs.
            e.printStackTrace();
        }
        // Reached after a normal pass or a caught exception; the early returns above call onFinish
        // themselves, so each path calls it once.
        finishListener.onFinish();
    }

    @Override
    public synchronized void start() {
        // Queues run instead of running it inline, so the blocking network calls stay off the
        // caller's thread.
        ThreadManager.getInstance().postRunnable(this);
    }

    /**
     * 同步服务器健康数据到本地
     */
    private void syncServerToLocalDataByType(byte typebytes) {
        KLog.d(tag, "-------------------同步服务器健康数据到本地-------------------------------");
        //获取数据库中记录最新的一条
        Calendar c = Calendar.getInstance();
        // The newest stored record of this type for the current MAC decides where the download
        // window starts.
        HealthEntity healthLiveDataLast = HealthDataDbHelper.getInstance().getHealthDao().getHealthLiveDataLast(typebytes, CacheUtil.getMac());
        // With nothing stored yet, the window starts at a fixed epoch-millisecond default.
        if (healthLiveDataLast == null) {
            //没有健康数据，默认从2022-5-1开始记录健康数据
            c.setTimeInMillis(1651334400000L);
        } else {
            // Starts one minute after the newest record: a record at T gives T + 60000. Because
            // the value is cut to a year-month-day string below, the whole day holding that
            // instant is requested, so records of that day that are already stored can come back
            // again.
            c.setTimeInMillis(healthLiveDataLast.getTime() + (1000 * 60));
        }
        long startDate = c.getTimeInMillis();
        long endDate = Calendar.getInstance().getTimeInMillis();
        // Both ends are formatted as day strings, so the window covers whole days, from the start
        // day through today.
        String startDateStr = CalendarUtil.serverDateFormatYearMonthDay().format(startDate);
        String endDateStr = CalendarUtil.serverDateFormatYearMonthDay().format(endDate);
        syncDataByTimeRequest.setStart(startDateStr);
        syncDataByTimeRequest.setEnd(endDateStr);
        syncDataByTimeRequest.setMac(CacheUtil.getMac());
        // The blood-pressure window takes its start from the per-MAC data start time in CacheUtil,
        // not from the newest stored record; when that time is null or empty, the same fixed
        // default is used.
        String dataStartTime = CacheUtil.getDataStartTime(CacheUtil.getMac());
        if (dataStartTime == null || TextUtils.isEmpty(dataStartTime)) {
            dataStartTime = CalendarUtil.serverDateFormatYearMonthDay().format(1651334400000L);
        }
        HealthTimeRequest healthTimeRequest=new HealthTimeRequest();
        healthTimeRequest.setStart(dataStartTime);
        healthTimeRequest.setEnd(endDateStr);
        healthTimeRequest.setMac(CacheUtil.getMac());
        // Only case 12 sends healthTimeRequest; the other cases send the shared range request. A
        // type code without a case does nothing.
        switch (typebytes) {
            case 3:
                //心率
                KLog.i("获取网络数据","--- 获取心率 - " +healthTimeRequest.toString());
                // blockingSubscribe waits until the call completes, so onNext or onError has run
                // before this method returns.
                model.syncHeartRateServerToLocalByRange(syncDataByTimeRequest).blockingSubscribe(new MyDisposableObserver<ArrayList<HealthNetWordBean>>(){
                    @Override
                    public void onNext(ArrayList<HealthNetWordBean> calculateResultList) {
                        KLog.i("获取网络数据","--- 获取心率 size - " + (calculateResultList != null ? calculateResultList.size() : "null"));
                        // A null list is skipped. Each item with a non-empty Base64 body is
                        // decoded and stored as a synced record through setSync, and then the
                        // whole list also goes to HealthUtil.saveHeartRateListAll.
                        if (calculateResultList != null) {
                            for (HealthNetWordBean healthNetWordBean : calculateResultList) {
                                if (!StringUtils.isEmpty(healthNetWordBean.getBody())) {
                                    setSync(healthNetWordBean.getBody());
                                }
                            }
                            HealthUtil.saveHeartRateListAll(calculateResultList);
                        }
                    }

                    // Errors are only logged, so a failed type does not stop the later types or
                    // the upload pass.
                    @Override
                    public void onError(Throwable e) {
                        KLog.e("zzxxcc--syncHeartRateServerToLocalByRange", e.toString());
                    }
                });
                break;
            case 4:
                //血氧
                KLog.i("获取网络数据","--- 获取血氧 - " +healthTimeRequest.toString());
                model.syncBloodOxygenServerToLocalByRange(syncDataByTimeRequest).blockingSubscribe(new MyDisposableObserver<ArrayList<BloodOxygenDataBean>>() {
                    @Override
                    public void onNext(ArrayList calculateResultList) {
                        KLog.i("获取网络数据","--- 获取血氧 size - " + (calculateResultList != null ? calculateResultList.size() : "null"));
                        if (calculateResultList != null) {
                            // onNext receives a raw ArrayList here, so the list is cast back to
                            // BloodOxygenDataBean items before their bodies are read.
                            for (BloodOxygenDataBean healthNetWordBean : (ArrayList<BloodOxygenDataBean>) calculateResultList) {
                                if (!StringUtils.isEmpty(healthNetWordBean.getBody())) {
                                    setSync(healthNetWordBean.getBody());
                                }
                            }
                            // As with heart rate, the full list is also handed to HealthUtil after
                            // the per-item inserts.
                            HealthUtil.saveBloodOxygenListAll(calculateResultList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("zzxxcc--syncBloodOxygenServerToLocalByRange", e.toString());
                    }
                });
                break;
            case 12:
                //血压
                KLog.i("获取网络数据","--- 获取血压 - " +healthTimeRequest.toString());
                model.getBloodPressure(healthTimeRequest).blockingSubscribe(new MyDisposableObserver<BaseResponse<ArrayList<HealthNetWordBean>>>() {
                    @Override
                    public void onNext(BaseResponse<ArrayList<HealthNetWordBean>> arrayListBaseResponse) {
                        super.onNext(arrayListBaseResponse);
                        // This endpoint wraps the list in BaseResponse, so the records come from
                        // getResult; a null result is handled like an empty reply.
                        ArrayList<HealthNetWordBean> calculateResultList=arrayListBaseResponse.getResult();
                        KLog.i("获取网络数据","--- 获取血压 size - " + (calculateResultList != null ? calculateResultList.size() : "null"));
                        if (calculateResultList != null) {
                            for (HealthNetWordBean healthNetWordBean : calculateResultList) {
                                if (!StringUtils.isEmpty(healthNetWordBean.getBody())) {
                                    setSync(healthNetWordBean.getBody());
                                }
                            }
                            HealthUtil.saveBloodPressurListAll(calculateResultList);
                        }
                    }

                    // The base observer's onError runs first, then the error is logged under TAG.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d(TAG, e.toString());
                    }
                });

                break;
            case 5:
                //睡眠

                KLog.i("获取网络数据","--- 获取睡眠 - " +syncDataByTimeRequest.toString());
                model.syncSleepServerToLocalByRange(syncDataByTimeRequest).blockingSubscribe(new MyDisposableObserver<ArrayList<SleepDataBean>>() {
                    @Override
                    public void onNext(ArrayList<SleepDataBean> calculateResultList) {
                        KLog.i("获取网络数据","--- 获取睡眠 size - " + (calculateResultList != null ? calculateResultList.size() : "null"));
                        // Sleep items are only stored through setSync; unlike heart rate, blood
                        // oxygen and blood pressure, there is no extra HealthUtil save.
                        if (calculateResultList != null) {
                            for (SleepDataBean sleepDataBean : calculateResultList) {
                                if (!StringUtils.isEmpty(sleepDataBean.getBody())) {
                                    setSync(sleepDataBean.getBody());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("zzxxcc--syncSleepServerToLocalByRange", e.toString());
                    }
                });
                break;
            case 9:
                //步数
                KLog.i("获取网络数据","--- 获取步数 - " +syncDataByTimeRequest.toString());
                model.syncStepServerToLocalByRange(syncDataByTimeRequest).blockingSubscribe(new MyDisposableObserver<ArrayList<StepDataBean>>() {
                    @Override
                    public void onNext(ArrayList<StepDataBean> calculateResultList) {
                        KLog.i("获取网络数据","--- 获取步数 size - " + (calculateResultList != null ? calculateResultList.size() : "null"));
                        if (calculateResultList != null) {
                            for (StepDataBean stepDataBean : calculateResultList) {
                                // Step items carry their Base64 payload in dataSource rather than
                                // in body; syncLocalDataToServer fills both fields with the same
                                // encoding.
                                if (!StringUtils.isEmpty(stepDataBean.getDataSource())) {
                                    setSync(stepDataBean.getDataSource());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("zzxxcc--syncStepServerToLocalByRange", e.toString());
                    }
                });
                break;
        }
    }

    /**
     * 写入数据到数据库
     */
    private void setSync(String base64Data) {
        // Uses the same Base64.DEFAULT flag as the upload encoding, so bodies encoded in this
        // class decode back to the same bytes. Input that is not valid Base64 makes Base64.decode
        // throw IllegalArgumentException.
        HealthEntity healthEntity = HealthEntity.from(Base64.decode(base64Data, Base64.DEFAULT));
        // When HealthEntity.from cannot build a record from the bytes, it returns null and nothing
        // is inserted.
        if (healthEntity == null) return;
        // Marking the record synced keeps findBySync(mac, false) in the upload pass from sending a
        // downloaded record straight back.
        healthEntity.setSync(true);
        // The uid field is set to the cached MAC, the same value this class passes to its DAO
        // lookups.
        healthEntity.setUid(CacheUtil.getMac());
        HealthDataDbHelper.getInstance().getHealthDao().insert(healthEntity);
    }

    /**
     * 本地数据同步至服务器
     */
    private void syncLocalDataToServer() {
        KLog.d(tag, "-------------------同步本地健康数据到服务器-------------------------------");
        //查询所有没同步到服务器的的健康数据
        List<HealthEntity> bySync = HealthDataDbHelper.getInstance().getHealthDao().findBySync(CacheUtil.getMac(),false);
        if(bySync==null||bySync.size()<1)
        {
            KLog.d(tag, "所有健康数据已上报到服务器");
            return;
        }
        //同步健康数据到服务器
        List<HealthEntity> healthEntityList = new ArrayList<>();
        List<HealthNetWordBean> heartRateEntityList = new ArrayList<>();
        List<BloodOxygenDataBean> bloodOxygenDataBeanList = new ArrayList<>();
        List<SleepDataBean> sleepDataBeanList = new ArrayList<>();
        List<StepDataBean> stepDataBeanList = new ArrayList<>();
        String mac = CacheUtil.getMac();
        // Records of any type other than 3, 4, 5, 9 and 12 are ignored here.
        List<HealthEntity> bloodPressureList = new ArrayList<>();
        // Each record goes into one per-type list according to its type byte; each list is sent in
        // its own pass below.
        for (HealthEntity healthEntity : bySync) {
            Log.d("BUGBUG", healthEntity.getType() + "");
            byte type = healthEntity.getType();
            switch (type) {
                case 5:
                    //睡眠
                    healthEntityList.clear();
                    healthEntityList.add(healthEntity);
                    SleepDayVo sleepDayVo = new SleepDayVo();
                    sleepDayVo.setHealthEntities(healthEntityList);
                    SleepDataBean sleepDataBean = new SleepDataBean();
                    sleepDataBean.setSleepType(1);
                    // darkSleepTime divided by 1000 and then by 60 gives whole minutes, truncated:
                    // 5,400,000 gives 90, and 5,459,999 also gives 90.
                    sleepDataBean.setSleepTime((int) (sleepDayVo.darkSleepTime / 1000 / 60));
                    // The raw record bytes are sent Base64-encoded so that the download pass can
                    // rebuild the same HealthEntity through setSync.
                    sleepDataBean.setBody(Base64.encodeToString(healthEntity.getData(), Base64.DEFAULT));
                    String format = CalendarUtil.serverDateFormatYearMonthDay().format(new Date(healthEntity.getTime()));
                    sleepDataBean.setTime(format);
                    sleepDataBean.setTimestamp(healthEntity.getTime());
                    // The source record travels in the bean so that a successful upload marks
                    // exactly these rows as synced.
                    sleepDataBean.setHealthEntity(healthEntity);
                    sleepDataBeanList.add(sleepDataBean);
                    break;
                case 3:
                    //心率
                    healthEntityList.clear();
                    healthEntityList.add(healthEntity);
                    HeartRateDayVo heartRateDayVo = new HeartRateDayVo();
                    heartRateDayVo.setHealthEntities(healthEntityList);
                    HealthNetWordBean healthNetWordBean = new HealthNetWordBean();
                    healthNetWordBean.setHeartType(1);
                    // max, min and averageHeartRate are read right after setHealthEntities, before
                    // the next record clears the scratch list; the int casts drop any fraction.
                    healthNetWordBean.setMaxHeart((int) heartRateDayVo.max);
                    healthNetWordBean.setMinHeart((int) heartRateDayVo.min);
                    healthNetWordBean.setHeartValue((int) heartRateDayVo.averageHeartRate);
                    healthNetWordBean.setBody(Base64.encodeToString((healthEntity).getData(), Base64.DEFAULT));
                    // This cache write comes before the getHeartRateEntityList read that fills
                    // bodyNew below.
                    CacheUtil.setBodyHEART_RATE(Base64.encodeToString((healthEntity).getData(), Base64.DEFAULT));
                    String format2 = CalendarUtil.serverDateFormatYearMonthDay().format(new Date(healthEntity.getTime()));
                    healthNetWordBean.setTime(format2);
                    healthNetWordBean.setTimestamp(healthEntity.getTime());
                    healthNetWordBean.setHealthEntity(healthEntity);
                    healthNetWordBean.setBodyNew(CacheUtil.getHeartRateEntityList());
                    heartRateEntityList.add(healthNetWordBean);
                    break;
                case 4:
                    //血氧
                    healthEntityList.clear();
                    healthEntityList.add(healthEntity);
                    BloodOxygenDayVo bloodOxygenDayVo = new BloodOxygenDayVo();
                    bloodOxygenDayVo.setHealthEntities(healthEntityList);
                    BloodOxygenDataBean bloodOxygenDataBean = new BloodOxygenDataBean();
                    bloodOxygenDataBean.setOxyGenType(1);
                    bloodOxygenDataBean.setMaxOxygen((int) bloodOxygenDayVo.max);
                    bloodOxygenDataBean.setMinOxygen((int) bloodOxygenDayVo.min);
                    bloodOxygenDataBean.setOxygenValue((int) bloodOxygenDayVo.averageValue);
                    bloodOxygenDataBean.setBody(Base64.encodeToString((healthEntity).getData(), Base64.DEFAULT));
                    // As with heart rate, this cache write comes before the getBloodOxygenList
                    // read that fills bodyNew below.
                    CacheUtil.setBodyBLOOD_OXYGEN(Base64.encodeToString((healthEntity).getData(), Base64.DEFAULT));
                    String format1 = CalendarUtil.serverDateFormatYearMonthDay().format(new Date(healthEntity.getTime()));
                    bloodOxygenDataBean.setTime(format1);
                    bloodOxygenDataBean.setTimestamp(healthEntity.getTime());
                    bloodOxygenDataBean.setHealthEntity(healthEntity);
                    bloodOxygenDataBean.setBodyNew(CacheUtil.getBloodOxygenList());
                    bloodOxygenDataBeanList.add(bloodOxygenDataBean);
                    break;
                case 9:
                    //步数
                    healthEntityList.clear();
                    healthEntityList.add(healthEntity);
                    StepDayVo stepDayVo = new StepDayVo();
                    stepDayVo.setHealthEntities(healthEntityList);
                    StepDataBean stepDataBean = new StepDataBean();
                    stepDataBean.setMac(mac);
                    // dataSource and body hold the same Base64 bytes, and the download pass reads
                    // dataSource.
                    stepDataBean.setDataSource(Base64.encodeToString((healthEntity).getData(), Base64.DEFAULT));
                    stepDataBean.setBody(Base64.encodeToString((healthEntity).getData(), Base64.DEFAULT));
                    String format3 = CalendarUtil.serverDateFormatYearMonthDay().format(new Date(healthEntity.getTime()));
                    stepDataBean.setTime(format3);
                    stepDataBean.setTimestamp(healthEntity.getTime());
                    // The step total comes from a StepDayVo built over this single record.
                    stepDataBean.setStepNumber(stepDayVo.getTotalStep());
                    stepDataBean.setAvatar(model.getAvatar());
                    stepDataBean.setUserName(model.getUserName());
                    stepDataBean.setHealthEntity(healthEntity);
                    stepDataBeanList.add(stepDataBean);
                    break;
                case 12:
                    //血压
                    bloodPressureList.add(healthEntity);
                    break;
            }
        }
        // Without a cached MAC nothing is uploaded, and the records stay unsynced for the next
        // run. Otherwise the types go up in this fixed order, and each call blocks until it is
        // done.
        if (!TextUtils.isEmpty(mac)) {
            //心率
            syncLocalHeartRateDataToServer(mac, heartRateEntityList);
            //血氧
            syncLocalBloodOxygenDataToServer(mac, bloodOxygenDataBeanList);
            //睡眠
            syncLocalSleepDataToServer(mac, sleepDataBeanList);
            //步数
            syncLocalStepDataToServer(mac, stepDataBeanList);
            //血压
            syncLocalBloodPressureDataToServer(mac, bloodPressureList);
        }
    }

    /**
     * 同步本地血压数据到服务器: one day file per request, Base64-encoded in the body the download
     * pass decodes (there is no batch save for blood pressure).
     */
    private void syncLocalBloodPressureDataToServer(String mac, List<HealthEntity> bloodPressureList) {
        // Sends one request per record. Each success is written back by itself, outside any
        // transaction, so a failure partway through leaves the earlier records marked synced.
        for (HealthEntity healthEntity : bloodPressureList) {
            HeartRateRequest request = new HeartRateRequest();
            request.setMac(mac);
            request.setTime(CalendarUtil.serverDateFormatYearMonthDay().format(new Date(healthEntity.getTime())));
            request.setBody(Base64.encodeToString(healthEntity.getData(), Base64.DEFAULT));
            // There is no onError override here, so failures go to MyDisposableObserver's own
            // handling and the record stays unsynced.
            model.saveBloodPressure(request).blockingSubscribe(new MyDisposableObserver<BaseResponse<Boolean>>() {
                @Override
                public void onNext(BaseResponse<Boolean> response) {
                    // A null or FALSE result leaves the record unsynced, so the next run picks it
                    // up again through findBySync.
                    if (!Boolean.TRUE.equals(response.getResult())) return;
                    healthEntity.setSync(true);
                    HealthDataDbHelper.getInstance().getHealthDao().insert(healthEntity);
                }
            });
        }
    }

    /**
     * 同步本地心率数据到服务器
     *
     * @param mac mac地址
     */
    private void syncLocalHeartRateDataToServer(String mac, List<HealthNetWordBean> heartRateEntityList) {
        // An empty list sends no request.
        if (heartRateEntityList.size() == 0) {
            return;
        }
        //数据分批
        List<List<HealthNetWordBean>> lists = CommonUtils.averageAssign(heartRateEntityList, 31);
        // CommonUtils.averageAssign with 31 splits the beans into groups, and each group is sent
        // as one blocking request.
        for (List<HealthNetWordBean> dataList : lists) {
            model.syncHeartRateLocalToServer(new HeartRateSyncRequest(mac, dataList)).blockingSubscribe(new MyDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean flag) {
                    super.onNext(flag);
                    // Only a TRUE reply marks the group; a null or FALSE reply leaves its records
                    // for the next run.
                    if (!Boolean.TRUE.equals(flag)) return;
                    // All records of the group are updated in one database transaction, so they
                    // become synced together; each entity is the one attached as healthEntity when
                    // its bean was built.
                    HealthDataDbHelper.getInstance().getHealthDatabase().runInTransaction(() -> {
                        //同步成功
                        for (HealthNetWordBean healthNetWordBean : dataList) {
                            HealthEntity healthEntity = healthNetWordBean.getHealthEntity();
                            healthEntity.setSync(true);
                            HealthDataDbHelper.getInstance().getHealthDao().insert(healthEntity);
                        }
                    });
                }

                // A failed group is only logged, and the next group is still sent.
                @Override
                public void onError(Throwable e) {
                    KLog.e("zzxxcc--syncLocalHeartRateDataToServer", e.toString());
                }
            });
        }
    }

    /**
     * 同步本地血氧数据到服务器
     *
     * @param mac mac地址
     */
    private void syncLocalBloodOxygenDataToServer(String mac, List<BloodOxygenDataBean> bloodOxygenDataList) {
        // Uses the same empty check, batching and transactional marking as the heart-rate upload,
        // applied to blood-oxygen beans.
        if (bloodOxygenDataList.size() == 0) {
            return;
        }
        //数据分批
        List<List<BloodOxygenDataBean>> lists = CommonUtils.averageAssign(bloodOxygenDataList, 31);
        for (List<BloodOxygenDataBean> dataList : lists) {
            model.syncBloodOxygenLocalToServer(new BloodOxygenSyncRequest(mac, dataList)).blockingSubscribe(new MyDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean flag) {
                    super.onNext(flag);
                    if (!Boolean.TRUE.equals(flag)) return;
                    KLog.d("zzxxcc--syncLocalBloodOxygenDataToServer - success - " + mac);
                    HealthDataDbHelper.getInstance().getHealthDatabase().runInTransaction(() -> {
                        //同步成功
                        for (BloodOxygenDataBean bloodOxygenDataBean : dataList) {
                            HealthEntity healthEntity = bloodOxygenDataBean.getHealthEntity();
                            healthEntity.setSync(true);
                            HealthDataDbHelper.getInstance().getHealthDao().insert(healthEntity);
                        }
                    });
                }

                // A failed group is only logged and does not stop the remaining groups.
                @Override
                public void onError(Throwable e) {
                    KLog.e("zzxxcc--syncLocalBloodOxygenDataToServer", e.toString());
                }
            });
        }

    }

    /**
     * 同步本地睡眠数据到服务器
     *
     * @param mac mac地址
     */
    private void syncLocalSleepDataToServer(String mac, List<SleepDataBean> sleepDataList) {
        // Uses the same empty check, batching and transactional marking as the heart-rate upload,
        // applied to sleep beans.
        if (sleepDataList.size() == 0) {
            return;
        }
        //数据分批
        List<List<SleepDataBean>> lists = CommonUtils.averageAssign(sleepDataList, 31);
        for (List<SleepDataBean> dataList : lists) {
            model.syncSleepLocalToServer(new SleepSyncRequest(mac, dataList)).blockingSubscribe(new MyDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean flag) {
                    super.onNext(flag);
                    if (!Boolean.TRUE.equals(flag)) return;
                    KLog.d("zzxxcc--syncLocalSleepDataToServer - success - " + mac);
                    HealthDataDbHelper.getInstance().getHealthDatabase().runInTransaction(() -> {
                        //同步成功
                        for (SleepDataBean sleepDataBean : dataList) {
                            HealthEntity healthEntity = sleepDataBean.getHealthEntity();
                            healthEntity.setSync(true);
                            HealthDataDbHelper.getInstance().getHealthDao().insert(healthEntity);
                        }
                    });
                }

                // A failed group is only logged, and its records stay unsynced for the next run.
                @Override
                public void onError(Throwable e) {
                    KLog.e("zzxxcc--syncLocalSleepDataToServer", e.toString());
                }
            });
        }
    }

    /**
     * 同步本地步数数据到服务器
     *
     * @param mac mac地址
     */
    private void syncLocalStepDataToServer(String mac, List<StepDataBean> stepDataList) {
        // Uses the same batching and marking as the other uploads; nothing is sent for an empty
        // list.
        if (stepDataList.size() == 0) {
            return;
        }
        //数据分批
        List<List<StepDataBean>> lists = CommonUtils.averageAssign(stepDataList, 31);
        for (List<StepDataBean> dataList : lists) {
            // StepSyncRequest takes the list first and the MAC second, the reverse of the other
            // sync request types.
            model.syncStepLocalToServer(new StepSyncRequest(dataList, mac)).blockingSubscribe(new MyDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean flag) {
                    super.onNext(flag);
                    if (!Boolean.TRUE.equals(flag)) return;
                    KLog.d("zzxxcc--syncLocalStepDataToServer - success - " + mac);
                    HealthDataDbHelper.getInstance().getHealthDatabase().runInTransaction(() -> {
                        //同步成功
                        for (StepDataBean stepDataBean : dataList) {
                            HealthEntity healthEntity = stepDataBean.getHealthEntity();
                            healthEntity.setSync(true);
                            HealthDataDbHelper.getInstance().getHealthDao().insert(healthEntity);
                        }
                    });
                }

                // A failed group is only logged, and the loop continues with the next group.
                @Override
                public void onError(Throwable e) {
                    KLog.e("zzxxcc--syncLocalStepDataToServer", e.toString());
                }
            });
        }
    }
}

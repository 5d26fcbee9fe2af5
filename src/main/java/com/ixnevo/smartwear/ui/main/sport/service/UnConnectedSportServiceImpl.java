/*
 * Tracks a workout with no watch connected, using phone location fixes instead of device data.
 * Fixes from the location service pass through the listener set in setMapLocationListener, which
 * forwards each fix and then feeds it to calculateSportData. That method drops jumps and builds up
 * distance, pace, calories and per-kilometre pace entries in runningRealData and the section
 * lists. A one-second timer started by start and resume counts the duration and pushes
 * runningRealData to the real-data listener; pause and stop cancel it. On stop, a workout long
 * enough to count becomes a SportRecord, which is saved to the database and queued for upload.
 */
package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.main.sport.map.JLLocation;
import com.ixnevo.smartwear.ui.main.sport.map.MapUtil;
import com.ixnevo.smartwear.ui.main.sport.model.RunningRealData;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.ui.main.sport.notify.DeviceOutdoorRunningNotifySender;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.ixnevo.smartwear.utils.watch.synctask.UploadSportsRecordSyncTask;
import com.google.gson.Gson;
import com.jieli.jl_rcsp.util.RcspUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 非智能设备 相关功能实现
 *
 */
public class UnConnectedSportServiceImpl extends SportsNotifySenderServerImpl<RunningRealData> implements SportsService {
    private Context context;
    private UserInfo userInfo;
    private SportsInfo sportsInfo;
    
    private SportRecord sportRecord;
    private List<JLLocation> locationList;
    
    private LocationServiceImpl locationService;
    
    private RunningRealData runningRealData;
    
    /**
     * Holds the raw type passed to the constructor, not sportsInfo.type. stop stores it in the
     * record, and isValid and the calorie call branch on it.
     */
    private int type;//运动类型
    /**
     * Counts timer ticks, one per second, and carries across pause and resume. start never resets
     * it, so one instance tracks a single workout.
     */
    private int sportDuration = 0;//运动时长
    
    /**
     * Holds the running timer's subscription, or null while stopped or paused. stopCount disposes
     * it and clears it.
     */
    private Disposable mDisposable;
    
    
    /**
     * Types are the watch's numbering, as the Sports tab posts them: 1 outdoor running, 0 walking
     * and 5 cycling all run as sportsInfo.type 1 with the map shown, and differ only in title.
     * Type 4 (indoor running) is the only one without a map. Any other type leaves SportsInfo at
     * its defaults.
     */
    public UnConnectedSportServiceImpl(Context context, int type, UserInfo userInfo) {
        super(new DeviceOutdoorRunningNotifySender(context));
        this.context = context;
        this.type = type;
        this.userInfo = userInfo;
        
        sportsInfo = new SportsInfo();
        
        switch (type) {
            case 1:
                sportsInfo.type = 1;
                sportsInfo.useMap = true;
                sportsInfo.titleRes = R.string.sport_outdoor_running;
                break;
            case 4:
                sportsInfo.type = 2;
                sportsInfo.useMap = false;
                sportsInfo.titleRes = R.string.sport_indoor_running;
                break;
            case 0:
                sportsInfo.type = 1;
                sportsInfo.useMap = true;
                sportsInfo.titleRes = R.string.sport_walk;
                break;
            case 5:
                sportsInfo.type = 1;
                sportsInfo.useMap = true;
                sportsInfo.titleRes = R.string.sport_ride;
                break;
            default:
                break;
        }
        
        sportRecord = new SportRecord();
        locationList = new ArrayList<>();
        
        locationService = new LocationServiceImpl(context, sportsInfo);
        
        runningRealData = new RunningRealData();
    }
    
    /**
     * 设置地图定位监听器
     * @param aMapLocationListener 监听器
     */
    public void setMapLocationListener(AMapLocationListener aMapLocationListener) {
        // The given listener is called first, so the map shows every fix, including ones
        // calculateSportData later drops as jumps. If this method is never called, no fix reaches
        // calculateSportData and the distance stays at zero.
        locationService.setMapLocationListener(aMapLocationLocation -> {
            aMapLocationListener.onLocationChanged(aMapLocationLocation);
            
            //计算运动数据
            calculateSportData(aMapLocationLocation);
        });
    }
    
    @Override
    public void start() {
        startCount();
        sportsInfo.status = 1;
        // A nonzero id means the workout has already begun, so only the first start stamps the id
        // and start time; the start time is derived from the id, not from ts.
        if (sportsInfo.id == 0) {
            long ts = Calendar.getInstance().getTimeInMillis();
            sportsInfo.id = RcspUtil.time2Int(ts);
            sportsInfo.startTime = RcspUtil.intToTime(sportsInfo.id);
            locationService.setSportsInfo(sportsInfo);
        }
        locationService.start();
        setSportsInfoChange(sportsInfo);
    }
    
    @Override
    public void pause() {
        stopCount();
        locationService.pause();
        sportsInfo.status = 2;
        setSportsInfoChange(sportsInfo);
        // Dropping the stored fixes makes the first fix after resume a fresh anchor, so ground
        // covered while paused is not added to the distance.
        locationList.clear();
    }
    
    @Override
    public void resume() {
        startCount();
        locationService.resume();
        sportsInfo.status = 3;
        setSportsInfoChange(sportsInfo);
    }
    
    @Override
    public void stop() {
        stopCount();
        locationService.stop();
        sportsInfo.status = 0;
        sportsInfo.isValid = (runningRealData.distance > 0.1);//运动距离不超过0.1公里，无效
        setSportsInfoChange(sportsInfo);
        
        // An invalid workout is still reported to the listener, but nothing is saved or uploaded.
        if (!sportsInfo.isValid) return;
        
        sportRecord.setType((byte) type);
        sportRecord.setUid(CacheUtil.getMac());
        sportRecord.setStartTime(sportsInfo.startTime);
        sportRecord.setStopTime(Calendar.getInstance().getTimeInMillis());
        sportRecord.setDuration(sportDuration);
        sportRecord.setDistance((int) (runningRealData.distance * 1000));//单位（ 米 ）
        sportRecord.setKcal((int) runningRealData.kcal);
        sportRecord.setPaceString(new Gson().toJson(paceList));
        
        //未连接设备运动特有信息
        int bestPace = 0;
        int pace = 0;
        float speed = 0;
        float s = 0;
        // The best pace is the smallest positive entry, cut to an int. Zero entries from standing
        // still are skipped for the best pace but still count in the average. Because pace is an
        // int, each += truncates: entries 300.7, 0 and 250.2 give a best of 250, a sum of 550 and
        // an average of 183.
        for (Float p : sectionPaceList) {
            if (p > 0 && (bestPace == 0 || p < bestPace)) bestPace = (int) p.floatValue();
            pace += p;
        }
        for (Float s_i : sectionSpeedList) {
            s += s_i;
        }
        // Neither list is empty here. Distance only grows in calculateSportData, in the same step
        // that adds one entry to each section list, and reaching this line needs a distance above
        // 0.1.
        pace = pace / sectionPaceList.size();
        speed = s / sectionSpeedList.size();
        double hi = 0;
        double lo = 0;
        // lo starts at the first altitude and hi starts at 0, so hi never goes below 0. Altitudes
        // 12.5 and 8.0 give lo 8.0 and hi 12.5.
        for (int i = 0; i < sectionAltitudeList.size(); i++) {
            double data = sectionAltitudeList.get(i);
            if (i == 0) {
                lo = data;
            }
            lo = Math.min(lo, data);
            hi = Math.max(hi, data);
        }
        SportRecord.UnconnectedData unconnectedData = new SportRecord.UnconnectedData(bestPace, pace, speed, hi, lo);
        sportRecord.setUnconnectedDataString(new Gson().toJson(unconnectedData));
        
        // Writes the record to the local database, then queues an upload task on the shared
        // SyncTaskManager.
        HealthDataDbHelper.getInstance().getSportRecordDao().insert(sportRecord);
        
        //同步运动记录
        SyncTaskManager.getInstance().addTask(new UploadSportsRecordSyncTask(SyncTaskManager.getInstance()));
    }
    
    private void setSportsInfoChange(SportsInfo sportsInfo) {
        sportsInfoListener.onSportsInfoChange(sportsInfo);
    }
    
    /**
     * Holds the duration, in seconds, at which the current kilometre segment began. Each Pace
     * value is sportDuration minus this.
     */
    private int tempTime = 0;
    /**
     * Holds one entry per started kilometre, numbered from 1.
     */
    private List<SportRecord.Pace> paceList = new ArrayList<>();//运动配速
    
    private void startCount() {
        // Disposing any running timer first keeps repeated start or resume calls from running two
        // timers and counting double.
        stopCount();
        // The initial delay of 0 makes the timer emit at once, so each start or resume adds one
        // second immediately. The timer runs on RxJava's computation scheduler, so the real-data
        // listener is called off the main thread.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    sportDuration++;
                    runningRealData.duration = sportDuration;
                    realDataListener.onRealDataChange(runningRealData);
                });
    }
    
    private void stopCount() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
    
    /**
     * Holds the speed of each accepted fix, multiplied by 3600 and divided by 10, so a speed of 3
     * is stored as 1080.
     */
    private List<Float> sectionSpeedList = new ArrayList<>();
    private List<Float> sectionPaceList = new ArrayList<>();//运动配速段，用于获取最佳配速
    /**
     * Holds the altitude of each accepted fix; stop reads the highest and lowest values from it.
     */
    private List<Double> sectionAltitudeList = new ArrayList<>();
    
    
    //计算运动数据
    private void calculateSportData(AMapLocation location) {
        // The first fix, and the first fix after a pause, only becomes the anchor and adds no
        // distance.
        if (locationList.size() < 1) {
            locationList.add(new JLLocation(location.getLatitude(), location.getLongitude(), location.getSpeed()));
            return;
        }
        
        JLLocation lastLocation = locationList.get(locationList.size() - 1);
        LatLng newLocation = new LatLng(location.getLatitude(), location.getLongitude());
        
        // Gives the straight-line metres from the last accepted fix. Rejected fixes are never
        // stored, so each fix in a run of bad ones is measured against the same anchor.
        float distance = AMapUtils.calculateLineDistance(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), newLocation);
        KLog.e("两点距离：" + distance + ",  是否有效移动：" + isValid(distance, type));
        //超出该运动类型的移动上限则忽略
        if (!isValid(distance, type)) {
            return;
        }
        
        locationList.add(new JLLocation(location.getLatitude(), location.getLongitude(), location.getSpeed()));
        
        //距离
        runningRealData.distance += distance / 1000;
        
        //配速
        runningRealData.pace = (location.getSpeed() < 0.5) ? 0 : 1000 / location.getSpeed();//视为静止时，配速为0
        
        sectionSpeedList.add(location.getSpeed() * 60 * 60 / 10);//每次保存速度数据
        sectionPaceList.add(runningRealData.pace);//每次保存配速数据
        sectionAltitudeList.add(location.getAltitude());
        
        // This guard keeps a zero total away from the calorie and pace steps. It also ensures
        // paceList is not empty before the else branch below reads its last entry, because with no
        // entries and a distance above 0 the add branch runs.
        if (runningRealData.distance <= 0)
            return;
        
        //卡路里
        runningRealData.kcal = (float) MapUtil.calculationCalorie(type, userInfo.getWeight() > 0 ? userInfo.getWeight() : 60, runningRealData.distance);
        
        // The segment start moves when the distance passes the next whole kilometre.
        if (!paceList.isEmpty() && runningRealData.distance >= paceList.size()) {
            tempTime = sportDuration;
        }
        
        //每公里一条配速记录，未满一公里时更新最后一条
        if (runningRealData.distance - paceList.size() > 0) {
            paceList.add(new SportRecord.Pace(paceList.size() + 1, sportDuration - tempTime));
        } else {
            SportRecord.Pace pace = paceList.get(paceList.size() - 1);
            pace.value = sportDuration - tempTime;
            paceList.set(paceList.size() - 1, pace);
        }
    }
    
    
    private boolean isValid(float distance, int type) {
        // Each case rejects any step of twice its constant or more: cycling from 60 m, fast
        // walking from 20 m and indoor running from 22 m. Any other type accepts every step.
        switch (type) {
            case 5://骑自行车
                // The limit is on half the step. For outdoor running, a step of 24 m or more is dropped.
                return distance / 2 < 30;
            case 0://快走
                return distance / 2 < 10;
            case 4://跑步室内
                return distance / 2 < 11;
            case 1://跑步室外
                return distance / 2 < 12;
            default:
                return true;
        }
    }
}

/*
 * Runs one sport session that combines device data with map location tracking. The constructor
 * turns the numeric type into a SportsInfo and hands that same object to both a device sports
 * service and a location service. Samples from the device are copied into RunningRealData and
 * passed to the inherited realDataListener. The start, pause, resume and stop calls reach only the
 * device service. The location service is driven by the status changes that the wrapped
 * SportsInfoListener sees, so location tracking follows status changes only after
 * setSportsInfoListener has installed that wrapper.
 */
package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;

import com.amap.api.location.AMapLocationListener;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.sport.listener.SportsInfoListener;
import com.ixnevo.smartwear.ui.main.sport.model.RunningRealData;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.ui.main.sport.notify.DeviceOutdoorRunningNotifySender;
import com.jieli.jl_rcsp.model.RealTimeSportsData;

public class DeviceCommonOutdoorSportServiceImpl extends SportsNotifySenderServerImpl<RunningRealData> implements SportsService {
    private static final String tag = "DeviceCommonOutdoorSportServiceImpl";
    private final DeviceSportsServiceImpl deviceSportsService;
    private LocationServiceImpl locationService;
    private final Context context;

    public DeviceCommonOutdoorSportServiceImpl(Context context, int type) {
        // The superclass gets an outdoor notify sender bound to the same context.
        super(new DeviceOutdoorRunningNotifySender(context));
        SportsInfo sportsInfo = new SportsInfo();
        // Types 0 through 21 each get the same type number and a title resource; for example, 4
        // gives type 4 with R.string.type_inrun.
        switch (type) {
            case 0:
                sportsInfo.type = 0;
                sportsInfo.titleRes = R.string.type_outwalk;
                break;
            case 1:
                sportsInfo.type = 1;
                sportsInfo.titleRes = R.string.type_outrun;
                break;
            case 2:
                sportsInfo.type = 2;
                sportsInfo.titleRes = R.string.type_inwalk;
                break;
            case 3:
                sportsInfo.type = 3;
                sportsInfo.titleRes = R.string.type_badmin;
                break;
            case 4:
                sportsInfo.type = 4;
                sportsInfo.titleRes = R.string.type_inrun;
                break;
            case 5:
                sportsInfo.type = 5;
                sportsInfo.titleRes = R.string.type_outbicy;
                break;
            case 6:
                sportsInfo.type = 6;
                sportsInfo.titleRes = R.string.type_inbicy;
                break;
            case 7:
                sportsInfo.type = 7;
                sportsInfo.titleRes = R.string.type_triath;
                break;
            case 8:
                sportsInfo.type = 8;
                sportsInfo.titleRes = R.string.type_foot;
                break;
            case 9:
                sportsInfo.type = 9;
                sportsInfo.titleRes = R.string.type_eliptic;
                break;
            case 10:
                sportsInfo.type = 10;
                sportsInfo.titleRes = R.string.type_stepper;
                break;
            case 11:
                sportsInfo.type = 11;
                sportsInfo.titleRes = R.string.type_rowing;
                break;
            case 12:
                sportsInfo.type = 12;
                sportsInfo.titleRes = R.string.type_gap;
                break;
            case 13:
                sportsInfo.type = 13;
                sportsInfo.titleRes = R.string.type_power;
                break;
            case 14:
                sportsInfo.type = 14;
                sportsInfo.titleRes = R.string.type_core;
                break;
            case 15:
                sportsInfo.type = 15;
                sportsInfo.titleRes = R.string.type_yoga;
                break;
            case 16:
                sportsInfo.type = 16;
                sportsInfo.titleRes = R.string.type_pilates;
                break;
            case 17:
                sportsInfo.type = 17;
                sportsInfo.titleRes = R.string.type_dance;
                break;
            case 18:
                sportsInfo.type = 18;
                sportsInfo.titleRes = R.string.type_taiji;
                break;
            case 19:
                sportsInfo.type = 19;
                sportsInfo.titleRes = R.string.type_relax;
                break;
            case 20:
                sportsInfo.type = 20;
                sportsInfo.titleRes = R.string.type_rope;
                break;
            case 21:
                sportsInfo.type = 21;
                sportsInfo.titleRes = R.string.type_free;
                break;
            // Any other type leaves type and titleRes at their default values rather than failing.
            default:
                break;
        }
        this.context = context;
        // useMap is set for every type, including the indoor and studio ones.
        sportsInfo.useMap = true;
        // Both services receive this one SportsInfo instance, so a change to its fields is visible
        // to both.
        deviceSportsService = new DeviceSportsServiceImpl(context, sportsInfo);
        locationService = new LocationServiceImpl(context, sportsInfo);

        // Each device push builds a new RunningRealData, so no sample object is reused between
        // updates.
        deviceSportsService.setRealDataListener(data -> {

            final RealTimeSportsData response = data.getResponse();
            RunningRealData runningRealData = new RunningRealData();
            // A negative step count from the device is clamped to zero, so -5 becomes 0; every
            // other field is copied unchanged.
            runningRealData.step =
                    Math.max(0, response.getStep());
            runningRealData.distance = response.getDistance();
            runningRealData.duration = response.getDuration();
            runningRealData.speed = response.getSpeed();
            runningRealData.pace = response.getPace();
            runningRealData.kcal = response.getCalorie();
            runningRealData.stepFreq = response.getStepFreq();
            runningRealData.stride = response.getStride();
            runningRealData.sportsStatus = response.getExerciseStatus();
            runningRealData.heartRate = response.getHeartRate();
            // Forwards the sample synchronously on whatever thread the device service calls back
            // on.
            realDataListener.onRealDataChange(runningRealData);
        });
    }


    @Override
    public void start() {
        // Starts only the device side; location starts later, when the device reports status 1.
        deviceSportsService.start();
    }

    @Override
    public void pause() {
        deviceSportsService.pause();
    }

    @Override
    public void resume() {
        deviceSportsService.resume();
    }

    @Override
    public void stop() {
        deviceSportsService.stop();
    }

    @Override
    public void setSportsInfoListener(SportsInfoListener sportsInfoListener) {
        // The super call runs first, so the inherited sportsInfoListener field read below holds
        // whatever the superclass stored for this argument.
        super.setSportsInfoListener(sportsInfoListener);
        // The device service gets a wrapper instead of the caller's listener, so every status
        // update adjusts location tracking before it is passed on.
        deviceSportsService.setSportsInfoListener(new WrapperSportsInfoListener(this.sportsInfoListener));
    }

    public void setMapLocationListener(AMapLocationListener aMapLocationListener) {
        // Location callbacks go straight to the location service, independent of the device
        // listener chain.
        this.locationService.setMapLocationListener(aMapLocationListener);
    }

    /**
     * 根据运动状态同步控制定位服务
     */
    private class WrapperSportsInfoListener implements SportsInfoListener {
        private SportsInfoListener sportsInfoListener;

        public WrapperSportsInfoListener(SportsInfoListener sportsInfoListener) {
            this.sportsInfoListener = sportsInfoListener;
        }

        @Override
        public void onSportsInfoChange(SportsInfo sportsInfo) {
            // Status 0 stops location, 1 and 3 refresh the info and start it, and 2 pauses it; any
            // other status leaves location unchanged.
            switch (sportsInfo.status) {
                case 0:
                    locationService.stop();
                    break;
                case 1:
                    // The latest SportsInfo is set before start so the location service starts
                    // with the current session details.
                    locationService.setSportsInfo(sportsInfo);
                    locationService.start();
                    break;
                case 2://暂停
                    locationService.pause();
                    break;
                case 3:
                    //继续
                    locationService.setSportsInfo(sportsInfo);
                    locationService.start();
                    break;
            }
            // The caller is notified for every status, including unrecognised ones, and only after
            // location has been adjusted.
            this.sportsInfoListener.onSportsInfoChange(sportsInfo);
        }
    }
}

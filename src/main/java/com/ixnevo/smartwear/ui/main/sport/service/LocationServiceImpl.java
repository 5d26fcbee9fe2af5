package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.jieli.jl_rcsp.util.JL_Log;

/**
 * 运动中的连续定位 (GPS, 每秒一次); 只有使用地图的运动才定位
 */
public class LocationServiceImpl {
    private static final String TAG = "LocationServiceImpl";
    private final Context context;
    private SportsInfo sportsInfo;
    private AMapLocationClient locationClient;
    private AMapLocationListener mapLocationListener;

    public LocationServiceImpl(Context context, SportsInfo sportsInfo) {
        this.context = context;
        this.sportsInfo = sportsInfo;
    }

    public void setSportsInfo(SportsInfo sportsInfo) {
        this.sportsInfo = sportsInfo;
    }

    public void setMapLocationListener(AMapLocationListener mapLocationListener) {
        this.mapLocationListener = mapLocationListener;
    }

    public void start() {
        if (!sportsInfo.useMap) return;
        if (locationClient == null) {
            // 回调在主线程
            locationClient = new AMapLocationClient(Looper.getMainLooper(), context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            option.setInterval(1000);
            option.setOnceLocation(false);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(aMapLocation -> {
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    JL_Log.w(TAG, "location failed: " + (aMapLocation == null ? null : aMapLocation.getErrorInfo()));
                    return;
                }
                if (mapLocationListener != null) mapLocationListener.onLocationChanged(aMapLocation);
            });
        }
        locationClient.startLocation();
    }

    public void pause() {
        if (locationClient != null) locationClient.stopLocation();
    }

    public void resume() {
        start();
    }

    public void stop() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}

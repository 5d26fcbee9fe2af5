package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.jieli.jl_rcsp.util.JL_Log;

/**
 * 运动中的连续定位: 每秒一次 GPS 定位, 以 AMapLocation 交给地图监听器; 只有使用地图的运动才定位
 */
public class LocationServiceImpl {
    private static final String TAG = "LocationServiceImpl";
    private final Context context;
    private SportsInfo sportsInfo;
    private AMapLocationListener mapLocationListener;
    private boolean started;
    private final LocationListener locationListener = location -> {
        if (mapLocationListener != null) mapLocationListener.onLocationChanged(new AMapLocation(location));
    };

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
        if (!sportsInfo.useMap || started) return;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // 回调在主线程
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener, Looper.getMainLooper());
            started = true;
        } catch (SecurityException | IllegalArgumentException e) {
            JL_Log.w(TAG, "start location failed: " + e.getMessage());
        }
    }

    public void pause() {
        stop();
    }

    public void resume() {
        start();
    }

    public void stop() {
        if (!started) return;
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }
}

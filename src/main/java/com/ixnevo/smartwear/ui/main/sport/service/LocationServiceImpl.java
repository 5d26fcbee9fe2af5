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
 * Location during a session: a GPS fix a second from the host, handed to the map listener as an
 * AMapLocation; only sessions that use the map locate.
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
            // fixes arrive on the main thread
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

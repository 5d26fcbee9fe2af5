/*
 * Records a GPS track for a session that uses the map and passes each fix on to an optional map
 * listener. start and resume register for fixes only when the session uses the map and updates are
 * not already registered. Each successful registration opens a new segment in an in-memory buffer,
 * and pause unregisters without clearing that buffer. stop pauses, stores the whole buffer as one
 * LocationEntity under the device uid and the session start time, then empties it.
 */
package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.LocationEntity;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.jieli.jl_rcsp.util.JL_Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Location during a session: a GPS fix a second from the host, handed to the map listener as an
 * AMapLocation; only sessions that use the map locate. The track is kept as the session's LocationEntity
 * (a segment from each start or resume), stored when the session stops.
 */
public class LocationServiceImpl {
    private static final String TAG = "LocationServiceImpl";
    private final Context context;
    private SportsInfo sportsInfo;
    private AMapLocationListener mapLocationListener;
    private boolean started;
    /**
     * Binary track holding every segment. Each segment start is a 9-byte record: marker 0x01 and
     * the big-endian epoch millis. Each fix is a 21-byte record: marker 0x00, latitude and
     * longitude as doubles, and a float that is always 0.
     */
    private final ByteArrayOutputStream track = new ByteArrayOutputStream();
    /**
     * The fix is appended before any notification, so the stored track holds every fix even when
     * no map listener is set.
     */
    private final LocationListener locationListener = location -> {
        track.write(ByteBuffer.allocate(21).put((byte) 0x00).putDouble(location.getLatitude())
                .putDouble(location.getLongitude()).putFloat(0).array(), 0, 21);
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
        // Returning while started stops repeated start or resume calls from writing extra segment
        // headers.
        if (!sportsInfo.useMap || started) return;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // fixes arrive on the main thread
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener, Looper.getMainLooper());
            // Set only after registration succeeds. On a SecurityException or
            // IllegalArgumentException no header is written, and a later call can try again.
            started = true;
            track.write(ByteBuffer.allocate(9).put((byte) 0x01).putLong(System.currentTimeMillis()).array(), 0, 9);
        } catch (SecurityException | IllegalArgumentException e) {
            JL_Log.w(TAG, "start location failed: " + e.getMessage());
        }
    }

    public void pause() {
        if (!started) return;
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    public void resume() {
        start();
    }

    public void stop() {
        pause();
        // An empty buffer means no segment was ever started, so nothing is inserted.
        if (track.size() == 0) return;
        LocationEntity locationEntity = new LocationEntity();
        locationEntity.setUid(CacheUtil.getMac());
        locationEntity.setStartTime(sportsInfo.startTime);
        locationEntity.setGpsData(track.toByteArray());
        HealthDataDbHelper.getInstance().getLocationDao().insert(locationEntity);
        track.reset();
    }
}

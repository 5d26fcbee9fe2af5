// Stand-in for AMap's location SDK (com.amap.api.location; the served jar locates through its own services and
// gives no fix on the JVM): the host's GPS fixes from LocationManager, handed to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class AMapLocationClient {
    /** The code of a failure to locate: no location permission, or no GPS provider. */
    private static final int NO_LOCATION = 12;
    private final LocationManager locationManager;
    private final LocationListener gpsListener = this::onFix;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) return;
        try {
            if (option.isOnceLocation()) {
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, gpsListener, Looper.getMainLooper());
            } else {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, gpsListener, Looper.getMainLooper());
            }
            started = true;
        } catch (SecurityException | IllegalArgumentException e) {
            AMapLocation failure = new AMapLocation(LocationManager.GPS_PROVIDER);
            failure.setErrorCode(NO_LOCATION);
            failure.setErrorInfo(e.getMessage());
            if (listener != null) listener.onLocationChanged(failure);
        }
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        locationManager.removeUpdates(gpsListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void onFix(Location location) {
        // a single update ends by itself
        if (option.isOnceLocation()) started = false;
        if (listener != null) listener.onLocationChanged(new AMapLocation(location));
    }
}

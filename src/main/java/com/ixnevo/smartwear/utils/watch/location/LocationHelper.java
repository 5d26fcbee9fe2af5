/*
 * Singleton that reads the device position through Android's LocationManager and passes each fix
 * to registered listeners. The provider is chosen once, at construction, as the best enabled one
 * for fine accuracy with altitude and bearing. startLocation takes a one-off last known fix, and
 * can store it against a Bluetooth device's address. enableLocationListener adds a stream of live
 * updates. Listeners are notified on each of these paths, and each new listener is first replayed
 * the last fix held.
 */
package com.ixnevo.smartwear.utils.watch.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.bean.Latlon;
import com.jieli.component.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class LocationHelper {
    private final static String TAG = "LocationHelper";

    private final static int MSG_UPDATE_DEVICE_LOCATION = 0x1B48;
    private final static int UPDATE_DEVICE_LOCATION_INFO_INTERVAL = 10 * 1000;

    public final MutableLiveData<HashMap<String, String>> deviceLocationMsgMLD = new MutableLiveData<>();
    private final HashMap<String, String> deviceLocationMsgMap;

    private static volatile LocationHelper instance;

    private final LocationManager mLocationManager;
    private final String mBestProvider;
    private final Set<OnLocationInfoListener> mListeners;
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLocation = location;
            notifyLocationInfoChange(location, null);
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };
    private Location mLocation;
    private boolean isLocationEnable;
    private BluetoothDevice needUpdateGpsDev;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(AppApplication.getInstance());
                }
            }
        }
        return instance;
    }

    private LocationHelper(Context context) {
        SystemUtil.checkNotNull(context);
        deviceLocationMsgMap = new HashMap<>(2);
        mListeners = new HashSet<>();
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(true);//获取海拔
        criteria.setBearingRequired(true);//获取方向
        criteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setCostAllowed(true);//允许有花费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//使用省电模式
        // With enabledOnly true this is null when no matching provider is enabled, and then
        // startLocation and enableLocationListener do nothing for this instance's lifetime.
        mBestProvider = mLocationManager.getBestProvider(criteria, true);
        // Passing null reads a first fix without caching it for any device.
        startLocation(null);
    }

    @SuppressLint("MissingPermission")
    public void startLocation(BluetoothDevice needUpdateGpsDev) {
        // Every path needs location permission; without it a toast is shown and the call returns.
        if (notPermission()) return;
        if (mBestProvider == null) return;
        if (mLocationManager.isProviderEnabled(mBestProvider)) {
            isLocationEnable = true;
            Location location =
                    mLocationManager.getLastKnownLocation(mBestProvider);
            if (location == null) {
                // If the chosen provider has no last fix, the most accurate last fix from any
                // enabled provider is used.
                location = getLastKnownLocation();
            }
            mLocation = location;
            // The fix is saved under the device address only when both the device and the fix are
            // non-null.
            cacheDeviceLocation(needUpdateGpsDev, location);
            notifyLocationInfoChange(location, null);
        } else {
            isLocationEnable = false;
        }
    }

    @SuppressLint("MissingPermission")
    public void enableLocationListener() {
        if (notPermission()) return;
        if (mLocationManager == null) return;//初始化失败
        if (mBestProvider != null) {
            // A 1000 ms minimum interval and 0 m minimum distance ask for a fix about every second
            // whether or not the device moves.
            mLocationManager.requestLocationUpdates(mBestProvider, 1000, 0, mLocationListener);
        }
    }

    public void unEnableLocationListener() {
        mLocationManager.removeUpdates(mLocationListener);
    }

    public boolean isStartLocation() {
        // True only if the provider was enabled at the last startLocation and a fix is held,
        // whether that fix came from startLocation or from a live update.
        return isLocationEnable && mLocation != null;
    }

    public void registerOnLocationInfoListener(OnLocationInfoListener listener) {
        if (listener == null) return;
        // The set makes repeat registration harmless, and a held fix is delivered at once so a new
        // listener need not wait for the next update.
        mListeners.add(listener);
        Location location = mLocation;
        if (location != null) {
            listener.onLocationInfoChange(location, null);
        }
    }

    public void unregisterOnLocationInfoListener(OnLocationInfoListener listener) {
        if (listener == null) return;
        mListeners.remove(listener);
    }

    public void destroy() {
        // Listener updates are removed and cached state cleared before the instance is nulled, so
        // the next getInstance starts over and reads a fresh fix.
        setNeedUpdateGpsDev(null);
        mLocationManager.removeUpdates(mLocationListener);
        mListeners.clear();
        mLocation = null;
        instance = null;
    }

    private void cacheDeviceLocation(BluetoothDevice device, Location location) {
        if (device == null || location == null) return;
        CacheUtil.setDeviceLocation(device.getAddress(), new Latlon(location.getLatitude(), location.getLongitude()));
    }

    private void notifyLocationInfoChange(final Location location, final BluetoothDevice device) {
        if (location == null) return;
        // Iterating over a copy lets a listener unregister itself during the callback without
        // breaking the loop.
        for (OnLocationInfoListener listener : new ArrayList<>(mListeners)) listener.onLocationInfoChange(location, device);
    }

    private void setNeedUpdateGpsDev(BluetoothDevice device) {
        this.needUpdateGpsDev = device;
    }

    @RequiresPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    private Location getLastKnownLocation() {
        if (notPermission()) return null;
        Location bestLocation = null;
        List<String> providers = mLocationManager.getProviders(true);
        for (String provider : providers) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location == null) continue;
            // Accuracy is a radius in metres, so smaller is better: a 20 m fix beats a 50 m one.
            if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }
        return bestLocation;
    }

    private boolean notPermission() {
        // Either fine or coarse permission is enough; the toast and a true result come only when
        // both are missing.
        if (ActivityCompat.checkSelfPermission(AppApplication.getInstance().getBaseContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(AppApplication.getInstance().getBaseContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showLong(String.format(Utils.getContext().getString(R.string.permission_describe_location), Utils.getContext().getText(R.string.permission_system_set)));
            return true;
        } else {
            return false;
        }
    }
}

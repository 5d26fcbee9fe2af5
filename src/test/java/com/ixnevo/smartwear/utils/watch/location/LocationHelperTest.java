/*
 * Checks, under Robolectric, that a location fix reported for a watch reaches a listener
 * registered on the LocationHelper singleton and is cached per device by CacheUtil. The permission
 * and the enabled GPS provider are set up before the helper is created or started. The fix is then
 * set as the provider's last known location, and locating starts for a device whose address is the
 * same key the cache is read back with.
 */
package com.ixnevo.smartwear.utils.watch.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.location.Location;
import android.location.LocationManager;

import com.ixnevo.smartwear.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @Test
    public void aNewFixReachesTheListenersAndIsKeptForTheWatch() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = application.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationHelper.getInstance().destroy(); // an earlier test's helper holds an earlier application
        LocationHelper helper = LocationHelper.getInstance();
        List<Location> heard = new ArrayList<>();
        // The listener collects every location it is told of, but only the last one is asserted,
        // so earlier reports cannot fail the test.
        helper.registerOnLocationInfoListener((location, device) -> heard.add(location));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5);
        fix.setLongitude(114.1);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        helper.startLocation(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("10:20:30:40:50:60"));

        assertEquals(fix, heard.get(heard.size() - 1));
        // A delta of 0 demands exactly 22.5, the latitude set on the fix, looked up under the same
        // address that was passed to startLocation.
        assertEquals(22.5, CacheUtil.getDeviceLocation("10:20:30:40:50:60").getLatitude(), 0);
        // Destroyed at the end as well, so the singleton does not carry this test's application
        // into later tests.
        helper.destroy();
    }
}

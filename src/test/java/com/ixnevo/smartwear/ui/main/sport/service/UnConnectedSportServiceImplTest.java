/*
 * Runs a phone-only workout by feeding the service simulated GPS fixes, then checks the record it
 * stores. The sports-info listener captures the session's start time, and the record is then
 * looked up by MAC and that start time.
 */
package com.ixnevo.smartwear.ui.main.sport.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A phone-only session: distance and calories from the host's fixes, kept under the uid the record lists read. */
@RunWith(RobolectricTestRunner.class)
public class UnConnectedSportServiceImplTest {

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
    }

    @Test
    public void aSessionOfTwelveHundredMetresIsStoredWithItsDistanceCaloriesAndKilometres() {
        // the queued upload may only reach this machine
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:9/");
        Application app = RuntimeEnvironment.getApplication();
        CacheUtil.setMac("AA:BB:CC:DD:EE:FF");
        // The location permission is granted and GPS is enabled so that location fixes can reach
        // the service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        UserInfo user = new UserInfo();
        user.setWeight(70);
        SportsInfo[] info = new SportsInfo[1];
        // The user's weight of 70 kg feeds the calorie check below.
        UnConnectedSportServiceImpl service = new UnConnectedSportServiceImpl(app, 1, user);
        service.setSportsInfoListener(sportsInfo -> info[0] = sportsInfo);
        service.setRealDataListener(data -> { });
        service.setMapLocationListener(location -> { });

        service.start();
        // 121 fixes 10 m apart going north at 3 m/s, one a second
        for (int i = 0; i <= 120; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(22.5 + i * 0.0000899);
            fix.setLongitude(113.9);
            fix.setSpeed(3f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        service.stop();

        SportRecord record = HealthDataDbHelper.getInstance().getSportRecordDao()
                .findByStartTime("AA:BB:CC:DD:EE:FF", info[0].startTime);
        // The 12 m tolerance is 1% of 1200 m, allowing for the rounding of degrees to metres.
        assertEquals(1200, record.getDistance(), 12);
        // 70 kg * 1.2 km * 1.036
        assertEquals(87, record.getKcal(), 1);
        assertEquals(2, record.getPaces().size());
        // 1000 m at 3 m/s
        assertEquals(333, record.getUnconnectedData().bestPace);
    }
}

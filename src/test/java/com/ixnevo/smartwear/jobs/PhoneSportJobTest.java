/*
 * Drives a phone-only outdoor run under Robolectric: it logs an account in, grants location,
 * starts a run from the Sports tab and feeds the shadow LocationManager one GPS fix per simulated
 * second. It then stops the run and checks the saved record, the detail screen's figures and map
 * track, the server's copy, and the Health tab's record list. RxJava's computation scheduler is
 * swapped for a TestScheduler, so the session's timers move only when the loop advances it, while
 * ShadowLooper moves main-looper time. until and text are static so the watch session tests reuse
 * them.
 */
package com.ixnevo.smartwear.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.network.bean.SportDataBean;
import com.ixnevo.smartwear.network.request.SyncDataByTimeRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.main.health.sport_record.adapter.SportRecordAdapter;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A session with no watch, its figures from the host's locations, saved, uploaded, listed, opened. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSportJobTest {
    /**
     * Virtual clock for RxJava computation work; it stands still until advanceTimeBy or
     * triggerActions is called, so each loop step below is exactly one session second.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        AppRun.stop();
    }

    /** Waits for the app's worker threads, idling the main looper meanwhile. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls done until it holds, failing with "timed out" once 60 s of wall time pass; each
        // round idles the main looper so posted UI work runs, and yields so background threads get
        // to finish the work the condition waits on.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void aPhoneSessionCountsTheHostsLocationsAndIsKept() throws Exception {
        AppRun.start();
        // Installed before the home screen launches, so the session's Rx timers run on clock
        // instead of real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        SyncTaskManager.getInstance().destroy();
        CacheUtil.setToken(AppRun.account("runner@example.com", "abc12345"));
        CacheUtil.setMac("AA:BB:CC:00:00:15");
        Application app = RuntimeEnvironment.getApplication();
        // Location access is granted and the GPS provider enabled so the app can request updates
        // and receive the simulated fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        WatchHomeActivity home = AppRun.launch(WatchHomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bnv_home_bottom_bar)).setSelectedItemId(R.id.tab_sports);
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.tv_outdoor).performClick();
        home.findViewById(R.id.btn_start_outdoor_sport).performClick();
        Activity session = AppRun.next(home);
        // The countdown starts at 3; three seconds of main-looper time end it, after which the
        // session's stop button is polled until it exists and is enabled.
        assertEquals("3", text(session, R.id.tv_countdown).getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        until(() -> session.findViewById(R.id.btn_running_stop) != null && session.findViewById(R.id.btn_running_stop).isEnabled());

        // 61 fixes 10 m apart going north, one a second, at 2.5 m/s (400 s/km)
        for (int i = 0; i <= 60; i++) {
            // i runs 0 to 60: 61 fixes and 60 gaps of 0.0000899° latitude, about 10 m each, so 60
            // × 10 m = 600 m, shown as "0.60" km.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(22.5 + i * 0.0000899);
            fix.setLongitude(113.9);
            fix.setSpeed(2.5f);
            fix.setTime(System.currentTimeMillis());
            // elapsedRealtimeNanos comes from Robolectric's SystemClock, which the idle below
            // moves forward one second per fix.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            // Both clocks step together: clock fires the session's one-second Rx ticks, and the
            // looper idle runs the main-thread work and moves SystemClock.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        until(() -> "0.60".equals(text(session, R.id.tv_running_distance).getText().toString()));
        // 1000 m ÷ 2.5 m/s = 400 s/km = 6 min 40 s.
        assertEquals("6'40\"", text(session, R.id.tv_running_pace).getText().toString());
        // 60 kg (no weight given) * 0.6 km * 1.036
        assertEquals("37", text(session, R.id.tv_running_kcal).getText().toString());
        // 61 s, its first second counted at the start
        assertEquals("00:01:02", text(session, R.id.tv_running_duration).getText().toString());

        // Called before each click here that must start another screen after one has already
        // started.
        AppRun.pastStartThrottle();
        session.findViewById(R.id.btn_running_stop).performClick();
        // The query uses the MAC set in CacheUtil with the sync flag true, and it runs on this
        // thread on each poll.
        until(() -> {
            List<SportRecord> all = HealthDataDbHelper.getInstance().getSportRecordDao().findBySync("AA:BB:CC:00:00:15", true);
            return !all.isEmpty();
        });
        SportRecord record = HealthDataDbHelper.getInstance().getSportRecordDao().findBySync("AA:BB:CC:00:00:15", true).get(0);
        // 600 m within 1 m; bestPace 400 is the s/km of 2.5 m/s.
        assertEquals(600, record.getDistance(), 1);
        assertEquals(400, record.getUnconnectedData().bestPace);
        // One-element array because a lambda may capture only effectively final locals; it carries
        // out the intent that the condition finds.
        Intent[] shown = {null};
        // started() is polled until the stop has started the detail screen, which open then
        // builds.
        until(() -> (shown[0] = AppRun.started()) != null);
        Activity detail = AppRun.open(shown[0]);
        until(() -> "0.60".equals(text(detail, R.id.tv_distance).getText().toString()));
        assertEquals("37", text(detail, R.id.tv_kcal).getText().toString());
        // One map point per fix: 61.
        assertEquals(61, track(detail).size());
        // the server keeps it for the account
        ArrayList<SportDataBean> kept = Injection.provideMyRepository().syncSportServerToLocalByRange(new SyncDataByTimeRequest(
                "AA:BB:CC:00:00:15", "2000-01-01", "2100-01-01")).blockingFirst();
        // The server query spans a wide date range so the record is found whatever day the test
        // runs; its first bean must carry 600 m.
        assertEquals(600, kept.get(0).getSportData().getDistance(), 1);

        // Health > sport records lists it and opens it
        ((BottomNavigationView) home.findViewById(R.id.bnv_home_bottom_bar)).setSelectedItemId(R.id.tab_health);
        ShadowLooper.idleMainLooper();
        AppRun.started(); // drop what the tab started before
        AppRun.pastStartThrottle();
        home.findViewById(R.id.cl_sports_record).performClick();
        Activity records = AppRun.next(home);
        RecyclerView list = records.findViewById(R.id.rv_sport_record);
        until(() -> {
            // A RecyclerView has no children until it is measured and laid out, so each poll
            // forces a 1000 × 3000 layout before counting rows.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            return list.getChildCount() > 0 && !((SportRecordAdapter) list.getAdapter()).getData().isEmpty(); // a month row, not the empty view
        });
        list.getChildAt(0).performClick(); // the month opens
        // Opening the month adds record rows below it, so the list is laid out again: child 0
        // stays the month row and child 1 is the run.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("0.60", text(records, R.id.tv_sport_record_distance).getText().toString());
        assertEquals(AppRun.string(R.string.sport_outdoor_running), text(records, R.id.tv_sport_record_name).getText().toString());
        AppRun.pastStartThrottle();
        list.getChildAt(1).performClick();
        Activity opened = AppRun.next(records);
        until(() -> "0.60".equals(text(opened, R.id.tv_distance).getText().toString()));
        // The screen opened from the list draws the same 61-point track as the one shown after
        // stopping.
        assertEquals(61, track(opened).size());
    }

    /** The points of the track drawn on the detail screen's map. */
    @SuppressWarnings("unchecked")
    static List<LatLng> track(Activity detail) throws Exception {
        // Gathers the points of every polyline on the map in order, so a track drawn as several
        // lines still counts once per point; getPolylines is looked up by reflection and made
        // accessible before the call.
        AMap map = ((MapView) detail.findViewById(R.id.map_running_detail)).getMap();
        Method polylines = AMap.class.getDeclaredMethod("getPolylines");
        polylines.setAccessible(true);
        List<LatLng> points = new ArrayList<>();
        for (Polyline line : (List<Polyline>) polylines.invoke(map)) points.addAll(line.getPoints());
        return points;
    }
}

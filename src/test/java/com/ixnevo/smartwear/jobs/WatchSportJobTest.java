/*
 * Runs a session started from the phone while a SimulatedWatch is connected. GPS is switched off,
 * so starting goes through the RequireGPSDialog's button; after that, the session screen reads the
 * watch on each virtual second. The figures shown, the pause state on both sides, the stored
 * record and the detail screen must all match what the watch reports. clock replaces RxJava's
 * computation scheduler, so the phone's reads happen only when tick or triggerActions moves it.
 */
package com.ixnevo.smartwear.jobs;

import static com.ixnevo.smartwear.jobs.PhoneSportJobTest.text;
import static com.ixnevo.smartwear.jobs.PhoneSportJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.ui.dialog.RequireGPSDialog;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.jieli.jl_rcsp.impl.SimulatedWatch;
import com.jieli.jl_rcsp.model.RealTimeSportsData;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** A session started on the phone with the watch connected; figures and record from the watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchSportJobTest {
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by AppRun.connectedWatch in the test and powered off after it.
     */
    private SimulatedWatch watch;

    @After
    public void tearDown() {
        AppRun.stop();
        watch.powerOff();
    }

    /** A second passes: the phone reads the watch again. */
    private void tick() {
        // Advancing clock fires the phone's one-second read; the idle then runs the UI updates it
        // posts.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSessionWithTheWatchShowsAndKeepsTheWatchsFigures() throws Exception {
        AppRun.start();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        SyncTaskManager.getInstance().destroy();
        CacheUtil.setToken(AppRun.account("wrist@example.com", "abc12345"));
        watch = AppRun.connectedWatch();

        WatchHomeActivity home = AppRun.launch(WatchHomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bnv_home_bottom_bar)).setSelectedItemId(R.id.tab_sports);
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.tv_outdoor).performClick();
        // GPS off: the dialog's start goes on to the countdown
        shadowOf(home.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS disabled, the start click shows RequireGPSDialog instead of the countdown; it
        // is found by its canonical class name, used as the tag, in the child fragment manager of
        // home's fragment at index 1.
        home.findViewById(R.id.btn_start_outdoor_sport).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) home.mFragments[1].getChildFragmentManager().findFragmentByTag(RequireGPSDialog.class.getCanonicalName()))
                .requireView().findViewById(R.id.btn_gps_chose_sport).performClick();
        Activity session = AppRun.next(home);
        // Three seconds end the countdown; each poll then runs the Rx actions due at the current
        // virtual time, without moving it, until the stop button is enabled.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        until(() -> {
            clock.triggerActions();
            return session.findViewById(R.id.btn_running_stop) != null && session.findViewById(R.id.btn_running_stop).isEnabled();
        });
        // The watch is in status 1 after the phone's start.
        assertEquals(1, watch.getLiveSports().getExerciseStatus());

        // what the watch measures meanwhile
        watch.setLiveSports(new RealTimeSportsData(1500, 1.2f, 420, 10.3f, 350f, 80f, 150, 90f, 1, 132));
        tick();
        assertEquals("1.20", text(session, R.id.tv_running_distance).getText().toString());
        assertEquals("5'50\"", text(session, R.id.tv_running_pace).getText().toString());
        assertEquals("80", text(session, R.id.tv_running_kcal).getText().toString());
        assertEquals("132", text(session, R.id.tv_running_heart_rate).getText().toString());
        assertEquals("00:07:00", text(session, R.id.tv_running_duration).getText().toString());

        // Pausing on the phone moves the watch to status 2 and relabels the pause button as
        // continue.
        session.findViewById(R.id.btn_running_pause).performClick();
        tick();
        assertEquals(2, watch.getLiveSports().getExerciseStatus());
        assertEquals(AppRun.string(R.string.sport_continue), text(session, R.id.btn_running_pause).getText().toString());

        AppRun.pastStartThrottle();
        session.findViewById(R.id.btn_running_stop).performClick();
        // Records here are keyed by the watch's own address, not by a MAC set in CacheUtil.
        until(() -> !HealthDataDbHelper.getInstance().getSportRecordDao().findBySync(watch.address, true).isEmpty());
        List<SportRecord> kept = HealthDataDbHelper.getInstance().getSportRecordDao().findBySync(watch.address, true);
        // 1.2 km is kept as 1200 m, and 420 s as the duration.
        assertEquals(1200, kept.get(0).getDistance());
        assertEquals(420, kept.get(0).getDuration());
        assertEquals(1500, kept.get(0).getStep());
        Intent[] shown = {null};
        until(() -> (shown[0] = AppRun.started()) != null);
        Activity detail = AppRun.open(shown[0]);
        until(() -> "1.20".equals(text(detail, R.id.tv_distance).getText().toString()));
        assertEquals("80", text(detail, R.id.tv_kcal).getText().toString());
        // The detail screen repeats the watch's kcal and its 420 s duration.
        assertEquals("00:07:00", text(detail, R.id.tv_time).getText().toString());
    }
}

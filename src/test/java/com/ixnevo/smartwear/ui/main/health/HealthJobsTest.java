/*
 * Robolectric tests that drive the health tab of WatchHomeActivity against the stub backend and
 * check what it saves, lists and starts. openTab logs in and makes the Rx io and main-thread
 * schedulers run inline. It also stores MAC as the bound watch and grants three permissions.
 * tearDown undoes the scheduler hooks and stops the server. Under Robolectric a click only records
 * the activity it starts, so each test launches the home activity, clicks a tab view, and builds
 * the target activity itself from the recorded intent before checking repository data, views or
 * started services. The sport-record tests write their records straight into the local database
 * before the launch.
 */
package com.ixnevo.smartwear.ui.main.health;

import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.await;
import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.logIn;
import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.custormview.seekbar.BubbleSeekBar;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.main.health.sport_record.adapter.SportRecordAdapter;
import com.ixnevo.smartwear.ui.main.sport.model.SportsRecordTimeBean;
import com.ixnevo.smartwear.ui.main.sport.ui.RunningDetailFragment;
import com.ixnevo.smartwear.ui.service.HealthService;
import com.ixnevo.smartwear.utils.CacheUtil;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** Health tab jobs 10-12: from the tab to the step goal, the sport-record list and the health service. */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {
    /**
     * Saved as the bound watch's address in openTab and set as the uid of each seeded sport
     * record, tying those records to that device.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:15";
    /**
     * Returned by logIn and kept so tearDown can stop it after each test.
     */
    private BackendServer server;
    /**
     * Set by launchHome; openTab does not launch the activity, so each test calls launchHome
     * before touching the tab.
     */
    private WatchHomeActivity home;

    @Before
    public void openTab() throws Exception {
        server = logIn("13800000143");
        // requests and their answers run at once on the calling thread
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        CacheUtil.setMac(MAC);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Resetting the plugins drops the trampoline hooks, so other test classes in the same JVM
        // get the normal schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.stop();
    }

    private void launchHome() {
        // setup() takes the activity through create, start, resume and visible; idling the main
        // looper then runs the work those steps posted, so the tab has loaded before its views are
        // read.
        home = Robolectric.buildActivity(WatchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** The goal set from the tab's "set target" reaches the server and the tab shows it. */
    @Test
    public void stepGoalSetFromTheTabIsSavedAndShown() throws Exception {
        launchHome();
        home.findViewById(R.id.tv_set_target_step).performClick();
        // The click does not open the target screen here; its intent is only recorded, and
        // getNextStartedActivity takes it off that queue.
        Intent intent = shadowOf(home).getNextStartedActivity();
        ContainerActivity target = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ((BubbleSeekBar) target.findViewById(R.id.seekbar_step)).setProgress(12000);
        // After the seek bar is set to 12000 the top bar's right button is clicked, and idling the
        // looper lets the save and the tab's update finish before the checks.
        target.findViewById(R.id.tv_topbar_right).performClick();
        ShadowLooper.idleMainLooper();
        // Reads the goal back through the repository, so the value must have reached the server,
        // not only the screen.
        assertEquals(12000, await(Injection.provideMyRepository().getTarget()).getNumSteps());
        assertEquals("12000", ((TextView) home.findViewById(R.id.tv_target_step_value)).getText().toString());
        // The expected text is built from the same format resource filled with 12000, so the check
        // does not depend on that string's wording.
        assertEquals(home.getString(R.string.format_target_step, 12000), ((TextView) home.findViewById(R.id.format_target_step)).getText().toString());
    }

    /** Month groups newest first, the next page after an expanded group, rows in the chosen unit open their detail. */
    @Test
    public void sportRecordsAreGroupedByMonthPagedAndOpenTheirDetail() throws Exception {
        Calendar march = Calendar.getInstance();
        march.set(2026, Calendar.MARCH, 20, 8, 0, 0);
        for (int i = 0; i < 22; i++) { // 12 in March, then 10 in February, one a day
            SportRecord record = new SportRecord();
            record.setUid(MAC);
            record.setType((byte) 1);
            // For i below 12 the record starts i days before 20 March 08:00, giving 20 down to 9
            // March. From i = 12 twenty more days are skipped: i = 12 is 32 days back, 16
            // February, and i = 21 is 41 days back, 7 February. 86400000 is the number of
            // milliseconds in a day.
            record.setStartTime(march.getTimeInMillis() - (i + (i < 12 ? 0 : 20)) * 86400000L);
            record.setDuration(1800);
            record.setDistance(5000);
            HealthDataDbHelper.getInstance().getSportRecordDao().insert(record);
        }
        CacheUtil.setDistanceUnit(2); // miles
        launchHome();
        home.findViewById(R.id.cl_sports_record).performClick();
        ContentActivity list = Robolectric.buildActivity(ContentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_sport_record);
        SportRecordAdapter adapter = (SportRecordAdapter) rows.getAdapter();
        // Robolectric lays nothing out on its own, so the list is measured and laid out by hand;
        // without this no rows are bound and no view holders exist to read or click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 100000); // the whole list is on screen: the next page loads too
        // the second page's two February records join the first page's February group
        waitFor(() -> adapter.getData().size() == 2 && ((SportsRecordTimeBean) adapter.getData().get(1)).getList().size() == 10);
        // Groups come newest first, March at position 0 and February at 1, each labelled
        // year/month.
        assertEquals("2026/03", ((SportsRecordTimeBean) adapter.getData().get(0)).getTime());
        assertEquals("2026/02", ((SportsRecordTimeBean) adapter.getData().get(1)).getTime());
        assertEquals(10, ((SportsRecordTimeBean) adapter.getData().get(1)).getList().size());
        // A second layout pass binds the rows again after the later page changed the data, so the
        // February group's count label reflects all ten records.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 100000);
        // The label is the count followed by the count_format string.
        assertEquals("10" + list.getString(R.string.count_format), ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.countSize)).getText().toString());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick(); // expands March
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 100000);
        assertEquals(22, adapter.getItemCountSize()); // the offset of a next page, with a group open
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        // 5 km is 5 / 1.609344 ≈ 3.107 miles, shown with two decimals as 3.11 because the distance
        // unit was set to 2 above.
        assertEquals("3.11", ((TextView) row.findViewById(R.id.tv_sport_record_distance)).getText().toString()); // 5 km
        assertEquals(list.getString(R.string.unit_mile), ((TextView) row.findViewById(R.id.tv_sport_record_distance_unit)).getText().toString());
        // mLastStartTime is a static field of ContentActivity, which is why setLong takes null as
        // its target; it is set to zero just before the row click whose started activity is
        // checked.
        java.lang.reflect.Field last = ContentActivity.class.getDeclaredField("mLastStartTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // With March expanded, position 1 is the first March row, the record with i = 0. Its
        // detail intent therefore names RunningDetailFragment and carries 20 March 08:00 under
        // KEY_RECORD_START_TIME.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(RunningDetailFragment.class.getCanonicalName(), detail.getStringExtra(ContentActivity.FRAGMENT_TAG));
        assertEquals(march.getTimeInMillis(), detail.getBundleExtra(ContentActivity.FRAGMENT_DATA).getLong("KEY_RECORD_START_TIME"));
    }

    /** Each page that comes in lets the next one load, so all records are listed. */
    @Test
    public void sportRecordsLoadPageAfterPage() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 20, 8, 0, 0);
        for (int i = 0; i < 45; i++) { // three pages, one a day
            SportRecord record = new SportRecord();
            record.setUid(MAC);
            record.setType((byte) 1);
            // Each of the 45 records starts one day earlier than the one before, counting back
            // from 20 March.
            record.setStartTime(day.getTimeInMillis() - i * 86400000L);
            record.setDuration(1800);
            record.setDistance(5000);
            HealthDataDbHelper.getInstance().getSportRecordDao().insert(record);
        }
        launchHome();
        home.findViewById(R.id.cl_sports_record).performClick();
        ContentActivity list = Robolectric.buildActivity(ContentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_sport_record);
        SportRecordAdapter adapter = (SportRecordAdapter) rows.getAdapter();
        // Measuring and laying out on every poll binds the rows of the page just added, which lets
        // the next page load until all 45 records are counted.
        waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 100000); // the whole list is on screen: each next page loads
            return adapter.getItemCountSize() == 45;
        });
        assertEquals(45, adapter.getItemCountSize());
    }

    /** The start of HealthService among the services started since the last call, or null. */
    private static Intent healthServiceStarted(Application application) {
        Intent found = null;
        // getNextStartedService removes each intent it returns, so the loop empties the queue and
        // a later call sees only services started after this one.
        for (Intent started; (started = shadowOf(application).getNextStartedService()) != null; ) {
            // If HealthService was started more than once, the last of its intents is returned.
            if (started.getComponent().getClassName().equals(HealthService.class.getName())) found = started;
        }
        return found;
    }

    /** The health service starts once the user grants what the dispatcher asks for. */
    @Test
    public void healthServiceStartsAfterThePermissionsAreGranted() throws Exception {
        launchHome();
        Application application = RuntimeEnvironment.getApplication();
        // Waits for a request of exactly three permissions; until the grant below, the service
        // must not have started.
        waitFor(() -> shadowOf(home).getLastRequestedPermission() != null
                && shadowOf(home).getLastRequestedPermission().requestedPermissions.length == 3);
        assertNull(healthServiceStarted(application));
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Granting in the shadow application makes later permission checks agree with the result
        // passed next.
        shadowOf(application).grantPermissions(request.requestedPermissions);
        // Each zero is PackageManager.PERMISSION_GRANTED, one per requested permission.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        ShadowLooper.idleMainLooper();
        assertEquals("com.jieli.health.action.health_record", healthServiceStarted(application).getAction());
    }
}

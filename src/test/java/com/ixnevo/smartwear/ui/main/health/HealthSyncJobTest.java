/*
 * One Robolectric test of the pull-to-refresh sync. The server is first seeded through the
 * repository with a blood-pressure file and a run from three days ago, as if stored from another
 * phone. Then a simulated watch holding its own files is connected and the home activity is
 * launched. After autoRefresh the test waits until SyncTaskManager clears isSyncingLiveData. It
 * then checks that the phone's database holds the watch's and the server's data with nothing left
 * unsynced, that the server holds today's steps and blood pressure, and that the tab's step, sleep
 * and record cards show the synced data.
 */
package com.ixnevo.smartwear.ui.main.health;

import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.await;
import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.logIn;
import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.dao.SportRecordDao;
import com.ixnevo.smartwear.network.bean.SportDataBean;
import com.ixnevo.smartwear.network.request.HealthTimeRequest;
import com.ixnevo.smartwear.network.request.HeartRateRequest;
import com.ixnevo.smartwear.network.request.SportSyncRequest;
import com.ixnevo.smartwear.network.request.SyncDataByTimeRequest;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_rcsp.impl.SimulatedWatch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** A pull on the tab syncs health files and sport records between watch, phone and server. */
@RunWith(RobolectricTestRunner.class)
public class HealthSyncJobTest {

    @Test
    public void pullToRefreshSyncsWatchPhoneAndServer() throws Exception {
        BackendServer server = logIn("13800000144");
        SimulatedWatch watch = SimulatedWatch.reset(); // today's and yesterday's files of each kind, a run of yesterday
        String mac = watch.address;
        CacheUtil.setMac(mac);
        long now = System.currentTimeMillis();
        // Today with the time of day removed; the latest stored record of each checked type must
        // carry exactly this time.
        long today = CalendarUtil.removeTime(now);
        // Three days before today's start, 3 × 86400000 ms.
        long daysAgo = today - 3 * 86400000L;
        MyRepository repository = Injection.provideMyRepository();
        // The main-thread handler runs inline only while the seeding calls are awaited. It is
        // reset before the watch connects, so the app's own work runs on the shadowed main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // another phone of the user stored blood pressure of three days ago and a run on the server
        HeartRateRequest bloodPressure = new HeartRateRequest();
        bloodPressure.setMac(mac);
        bloodPressure.setTime(CalendarUtil.serverDateFormatYearMonthDay().format(daysAgo));
        // The simulated watch builds a type-12 file for that day, and it is base64-encoded into
        // the request body.
        bloodPressure.setBody(Base64.encodeToString(watch.buildHealthFile((byte) 12, daysAgo), Base64.DEFAULT));
        await(repository.saveBloodPressure(bloodPressure));
        SportDataBean run = new SportDataBean();
        // The run starts one hour, 3600000 ms, after the start of that day; the same time finds it
        // in the local database later, where its distance 5230 is checked.
        run.setTimestamp(daysAgo + 3600000L);
        run.setBody(Base64.encodeToString(watch.buildSportRecordFile((byte) 1, daysAgo + 3600000L, 1800, 5230, 6000, 300), Base64.DEFAULT));
        run.setLocationData(new SportDataBean.LocationData());
        await(repository.syncSportLocalToServer(new SportSyncRequest(mac, Collections.singletonList(run))));
        RxAndroidPlugins.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WatchManager.getInstance().getBluetoothHelper().connectDevice(BluetoothUtil.getRemoteDevice(RuntimeEnvironment.getApplication(), mac));
        ShadowLooper.idleMainLooper();

        WatchHomeActivity home = Robolectric.buildActivity(WatchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((SmartRefreshLayout) home.findViewById(R.id.smart_refresh_health)).autoRefresh();
        // Advancing the main looper's clock by two seconds runs work the refresh posts with a
        // delay; the sync itself is then awaited through its flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SyncTaskManager syncTaskManager = SyncTaskManager.getInstance();
        waitFor(() -> !syncTaskManager.isSyncingLiveData.getValue());

        // the sync is over only once everything is stored: the watch's files and the server's on the phone,
        // the phone's on the server
        HealthDao healthDao = HealthDataDbHelper.getInstance().getHealthDao();
        // Types 3, 4, 5, 9 and 12 each have a latest record dated today for this watch.
        for (byte type : new byte[]{3, 4, 5, 9, 12}) assertEquals(today, healthDao.getHealthLiveDataLast(type, mac).getTime());
        // The type-12 record of three days ago was seeded only on the server, so finding exactly
        // one locally shows the server-to-phone leg.
        assertEquals(1, healthDao.findByTime((byte) 12, mac, daysAgo, daysAgo).size());
        // No health record or sport record of this watch is left marked unsynced.
        assertTrue(healthDao.findBySync(mac, false).isEmpty());
        SportRecordDao sportRecordDao = HealthDataDbHelper.getInstance().getSportRecordDao();
        assertEquals(5230, sportRecordDao.findByStartTime(mac, daysAgo + 3600000L).getDistance());
        assertTrue(sportRecordDao.findBySync(mac, false).isEmpty());
        assertNotEquals("--", syncTaskManager.getDataSyncTimeString());
        // the tab reads the day again once the sync is over: today's steps from the watch's file
        waitFor(() -> "5454".equals(((TextView) home.findViewById(R.id.tv_today_step_value)).getText().toString()));
        assertEquals("5454", ((TextView) home.findViewById(R.id.tv_today_step_value)).getText().toString());
        // and the sleep card the night the watch's file holds
        RecyclerView grid = home.findViewById(R.id.rv_health_content);
        // Lays the grid out before each read so the card at position 2 exists, then reads its date
        // label.
        java.util.function.Supplier<String> sleepDate = () -> {
            grid.measure(0, 0);
            grid.layout(0, 0, 1000, 4000);
            return ((TextView) grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_health_date)).getText().toString();
        };
        // Polls until the sleep card's date no longer shows the no-data text.
        waitFor(() -> !home.getString(R.string.sleep_no_data).equals(sleepDate.get()));
        assertNotEquals(home.getString(R.string.sleep_no_data), sleepDate.get());
        // Inline main-thread scheduling is set again only around the server queries that follow,
        // and reset after them.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        String day = CalendarUtil.serverDateFormatYearMonthDay().format(now);
        // Today's step data and blood pressure are each found once on the server.
        assertEquals(1, await(repository.syncStepServerToLocalByRange(new SyncDataByTimeRequest(mac, day, day))).size());
        HealthTimeRequest range = new HealthTimeRequest();
        range.setStart(day);
        range.setEnd(day);
        range.setMac(mac);
        assertEquals(1, await(repository.getBloodPressure(range)).getResult().size());
        RxAndroidPlugins.reset();
        // the tab's record card shows the newest run, the watch's of yesterday
        waitFor(() -> "4.20".equals(((TextView) home.findViewById(R.id.tv_movement_record_value)).getText().toString()));
        assertEquals("4.20", ((TextView) home.findViewById(R.id.tv_movement_record_value)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_movement_record_value).getVisibility());
        server.stop();
    }
}

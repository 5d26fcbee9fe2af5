/*
 * Puts the SimulatedWatch in an outdoor-cycling session before the home screen opens. It then
 * checks that a Health-tab refresh makes the phone follow that session, and that ending it on the
 * watch leaves exactly one record stored, uploaded and named on the Health tab. Each poll after
 * the end advances the Rx clock one second, so the phone keeps reading the watch until it sees the
 * session is over.
 */
package com.ixnevo.smartwear.jobs;

import static com.ixnevo.smartwear.jobs.PhoneSportJobTest.text;
import static com.ixnevo.smartwear.jobs.PhoneSportJobTest.until;
import static org.junit.Assert.assertEquals;


import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.network.bean.SportDataBean;
import com.ixnevo.smartwear.network.request.SyncDataByTimeRequest;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.jieli.jl_rcsp.impl.SimulatedWatch;
import com.jieli.jl_rcsp.model.RealTimeSportsData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** A session the wearer starts on the watch is followed, and its record kept and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class WatchStartedSportJobTest {
    private final TestScheduler clock = new TestScheduler();
    private SimulatedWatch watch;

    @After
    public void tearDown() {
        AppRun.stop();
        watch.powerOff();
    }

    @Test
    public void aSessionStartedOnTheWatchIsPickedUpAndItsRecordKept() throws Exception {
        AppRun.start();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        SyncTaskManager.getInstance().destroy();
        CacheUtil.setToken(AppRun.account("cyclist@example.com", "abc12345"));
        watch = AppRun.connectedWatch();
        // the wearer cycles outdoors (the watch's type 5)
        watch.liveSportsType = 5;
        // Set before launch, so the phone's first read already finds a session running.
        watch.setLiveSports(new RealTimeSportsData(0, 3.4f, 600, 20.4f, 176f, 95f, 0, 0f, 1, 118));

        WatchHomeActivity home = AppRun.launch(WatchHomeActivity.class);
        ((SmartRefreshLayout) home.findViewById(R.id.smart_refresh_health)).autoRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // the phone follows the watch's session: it asks it to go on, then reads it
        until(() -> watch.getSportsCommands().contains(1));
        // Runs the Rx work due now without moving clock.
        clock.triggerActions();
        ShadowLooper.idleMainLooper();

        // the wearer ends it on the watch
        watch.setLiveSports(new RealTimeSportsData(0, 3.4f, 610, 20.1f, 179f, 96f, 0, 0f, 0, 0));
        until(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            List<SportRecord> kept = HealthDataDbHelper.getInstance().getSportRecordDao().findBySync(watch.address, true);
            // The loop ends only once a type-5 record is stored; a record of another type does not
            // end it.
            return kept.stream().anyMatch(record -> record.getType() == 5);
        });
        SportRecord record = HealthDataDbHelper.getInstance().getSportRecordDao().getLastData(watch.address);
        assertEquals(3400, record.getDistance());
        assertEquals(610, record.getDuration());
        assertEquals(96, record.getKcal());
        List<SportDataBean> uploaded = Injection.provideMyRepository().syncSportServerToLocalByRange(
                new SyncDataByTimeRequest(watch.address, "2000-01-01", "2100-01-01")).blockingFirst();
        // Exactly one uploaded bean of type 5 with 3400 m; a second upload of the same session
        // would fail this.
        assertEquals(1, uploaded.stream().filter(bean -> bean.getSportData().getType() == 5 && bean.getSportData().getDistance() == 3400).count());
        // the Health tab's last record names it
        assertEquals(AppRun.string(R.string.type_outbicy), text(home, R.id.tv_movement_record_type).getText().toString());
    }
}

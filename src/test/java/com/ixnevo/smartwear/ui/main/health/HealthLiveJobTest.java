/*
 * One Robolectric test: a simulated watch is connected as the bound device, the home activity is
 * launched, and the watch pushes three measurements taken now. The health grid must show them on
 * its cards. The blood pressure among them must reach the server under this watch's address, while
 * an entry cached for another watch stays out. The server is polled through the repository because
 * the upload completes after the cards update.
 */
package com.ixnevo.smartwear.ui.main.health;

import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.await;
import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.logIn;
import static com.ixnevo.smartwear.ui.main.health.HealthTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.network.bean.HealthNetWordBean;
import com.ixnevo.smartwear.network.request.HealthTimeRequest;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_rcsp.impl.SimulatedWatch;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.model.parameter.CustomParam;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** Live readings the watch pushes update their cards, and every third is saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class HealthLiveJobTest {

    /**
     * The grid has no layout until it is measured and laid out, so this helper does both before
     * reading the first value label of the card at the given position.
     */
    private static String card(RecyclerView grid, int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        return ((TextView) grid.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_health_value1)).getText().toString();
    }

    @Test
    public void liveReadingsOfTheBoundWatchShowOnTheCardsAndReachTheServer() throws Exception {
        BackendServer server = logIn("13800000145");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // reset gives a fresh simulated watch, and the four readings appear on the cards as 88, 97
        // and 121/78.
        SimulatedWatch watch = SimulatedWatch.reset();
        watch.setReadings(88, 97, 78, 121);
        CacheUtil.setMac(watch.address);
        long now = System.currentTimeMillis();
        // a reading a minute later from another watch the phone was bound to before
        CacheUtil.setBloodPressureList("[{\"mac\":\"AA:BB:CC:DD:EE:00\",\"leftTime\":" + (now / 1000 + 60) + ",\"dbp\":50,\"sbp\":100}]");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WatchManager.getInstance().getBluetoothHelper().connectDevice(BluetoothUtil.getRemoteDevice(RuntimeEnvironment.getApplication(), watch.address));
        ShadowLooper.idleMainLooper();
        WatchHomeActivity home = Robolectric.buildActivity(WatchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // Measurement kinds 5, 6 and 7, all stamped now, are each sent to the phone as a custom
        // command.
        for (int kind = 5; kind <= 7; kind++) watch.sendToPhone(new CustomCmd(2, new CustomParam(watch.measurement(kind, now))));
        ShadowLooper.idleMainLooper();
        RecyclerView grid = home.findViewById(R.id.rv_health_content);
        assertEquals("88", card(grid, 0));
        assertEquals("97", card(grid, 1));
        assertEquals("121/78", card(grid, 3));

        // the third reading uploads today's blood pressure of this watch
        HealthTimeRequest request = new HealthTimeRequest();
        String today = CalendarUtil.serverDateFormatYearMonthDay().format(now);
        request.setStart(today);
        request.setEnd(today);
        request.setMac(watch.address);
        // A one-element array lets the lambda below keep the last fetched list, since a lambda
        // cannot assign a local variable.
        List<HealthNetWordBean>[] saved = new List[1];
        waitFor(() -> !(saved[0] = await(Injection.provideMyRepository().getBloodPressure(request)).getResult()).isEmpty());
        String body = saved[0].get(0).getBodyNew();
        // The body holds 78 then 121, the same dbp-sbp order as the cached entry, followed by this
        // watch's address.
        assertTrue(body, body.contains("-78-121-" + watch.address));
        assertFalse(body, body.contains("-50-100-"));
        server.stop();
    }
}

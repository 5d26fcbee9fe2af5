/*
 * Checks that a WeatherSyncDeviceTask run with no known position ends at once and that a retry
 * runs fifteen minutes later, as seen through the values isSyncingLiveData takes. The test
 * connects a SimulatedWatch and waits until WatchManager reports it connected. It then records
 * every value of the flag with a forever observer and moves Robolectric's main-looper clock
 * forward.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_rcsp.impl.SimulatedWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeatherSyncDeviceTaskTest {

    @Test
    public void withoutAKnownPositionTheTaskEndsAndRetriesInFifteenMinutes() throws InterruptedException {
        SyncTaskManager.getInstance().destroy(); // an earlier test's task may still hold the queue
        SimulatedWatch watch = SimulatedWatch.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WatchManager.getInstance().getBluetoothHelper()
                .connectDevice(BluetoothUtil.getRemoteDevice(RuntimeEnvironment.getApplication(), watch.address));
        // Polls at most 6000 times, idling the looper before each 10 ms sleep, and stops once the
        // watch is connected; the assertion below fails if it never connects.
        for (int i = 0; i < 6000 && !WatchManager.getInstance().isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(WatchManager.getInstance().isConnected());

        SyncTaskManager syncTaskManager = SyncTaskManager.getInstance();
        List<Boolean> syncing = new ArrayList<>();
        // observeForever delivers the current value at once, which is the leading false in the
        // expected lists.
        syncTaskManager.isSyncingLiveData.observeForever(syncing::add);
        syncTaskManager.addTask(new WeatherSyncDeviceTask(syncTaskManager, syncTaskManager));
        shadowOf(Looper.getMainLooper()).idle();
        // The three values are the initial value, the task starting, and the task ending, all
        // before this idle returns.
        assertEquals(Arrays.asList(false, true, false), syncing);

        // the retry is queued 15 minutes ahead: no weather sync starts before, one starts then
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15).minusSeconds(1));
        // One second before the fifteen-minute mark, only the three values from the first run are
        // present.
        assertEquals(3, syncing.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Crossing the mark starts and ends the retry, which adds true and then false.
        assertEquals(Arrays.asList(false, true, false, true, false), syncing);
    }
}

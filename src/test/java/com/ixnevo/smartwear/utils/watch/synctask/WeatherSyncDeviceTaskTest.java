package com.ixnevo.smartwear.utils.watch.synctask;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.os.SystemClock;

import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_rcsp.impl.SimulatedWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WeatherSyncDeviceTaskTest {

    @Test
    public void withoutAKnownPositionTheTaskEndsAndRetriesInFifteenMinutes() throws InterruptedException {
        SyncTaskManager.getInstance().destroy(); // an earlier test's task may still hold the queue
        SimulatedWatch watch = SimulatedWatch.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WatchManager.getInstance().getBluetoothHelper()
                .connectDevice(BluetoothUtil.getRemoteDevice(RuntimeEnvironment.getApplication(), watch.address));
        for (int i = 0; i < 6000 && !WatchManager.getInstance().isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        SyncTaskManager syncTaskManager = SyncTaskManager.getInstance();
        syncTaskManager.addTask(new WeatherSyncDeviceTask(syncTaskManager, syncTaskManager));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(syncTaskManager.isSyncingLiveData.getValue());
        Duration retryIn = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().minusMillis(SystemClock.uptimeMillis());
        // the retry was queued 15 minutes ahead; the looper's clock may have moved on a little since
        assertTrue(retryIn.compareTo(Duration.ofMinutes(14)) > 0 && retryIn.compareTo(Duration.ofMinutes(15)) <= 0);
    }
}

/*
 * Drives DeviceHealthDataSyncTask against a SimulatedWatch connected through Robolectric's
 * Bluetooth shadows. The first test queues heart-rate syncs on the SyncTaskManager singleton and
 * pumps the main looper until its syncing flag drops. It then checks the stored records for the
 * bound address, the bytes of the latest one, and the range HeartRateDayVo parses from them. The
 * second test checks that a task's finish listener fires exactly once, even when the watch
 * disconnects after the task has finished. Both tests connect through connect(), which caches the
 * bound address before connecting.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateDayVo;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_rcsp.impl.SimulatedWatch;
import com.jieli.jl_rcsp.model.SmallFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DeviceHealthDataSyncTaskTest {

    @Test
    public void heartRateFilesOfTheWatchAreStoredOnceAndParsed() throws InterruptedException {
        SimulatedWatch watch = SimulatedWatch.reset();
        connect(watch, "AA:BB:CC:DD:EE:01");

        SyncTaskManager syncTaskManager = SyncTaskManager.getInstance();
        // Two identical heart-rate tasks are queued back to back, and the assertions below hold
        // for what both runs leave in the database together.
        syncTaskManager.addTask(new DeviceHealthDataSyncTask(SmallFile.TYPE_HEART_RATE, syncTaskManager));
        syncTaskManager.addTask(new DeviceHealthDataSyncTask(SmallFile.TYPE_HEART_RATE, syncTaskManager));
        // Lets the main-thread work posted by addTask run before the syncing flag is first read.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls at most 6000 times with a 10 ms sleep, about a minute, idling the main looper each
        // time so that posted callbacks run, and stops as soon as isSyncingLiveData reads false.
        for (int i = 0; i < 6000 && syncTaskManager.isSyncingLiveData.getValue(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<HealthEntity> stored = HealthDataDbHelper.getInstance().getHealthDao().findBySync("AA:BB:CC:DD:EE:01", false);
        assertEquals(2, stored.size());
        HealthEntity today = HealthDataDbHelper.getInstance().getHealthDao().getHealthLiveDataLast(SmallFile.TYPE_HEART_RATE, "AA:BB:CC:DD:EE:01");
        // The latest record's bytes must equal, byte for byte, what the watch returns from
        // readSmallFile for this type and 2.
        assertArrayEquals(watch.readSmallFile(SmallFile.TYPE_HEART_RATE, 2), today.getData());
        HeartRateDayVo vo = new HeartRateDayVo();
        vo.setHealthEntities(Collections.singletonList(today));
        // The parsed day must peak at exactly 90 and bottom at exactly 60.
        assertEquals(90, vo.max, 0);
        assertEquals(60, vo.min, 0);
        assertNotEquals("--", syncTaskManager.getDataSyncTimeString());
    }

    @Test
    public void aTaskThatFinishedIsNotFinishedAgainByALaterDisconnect() throws InterruptedException {
        BluetoothDevice device = connect(SimulatedWatch.reset(), "AA:BB:CC:DD:EE:02");

        AtomicInteger finishes = new AtomicInteger();
        // Here the finish listener is a counter rather than the manager, so every onFinish call is
        // counted and no queue is involved.
        new DeviceHealthDataSyncTask(SmallFile.TYPE_HEART_RATE, finishes::incrementAndGet).start();
        for (int i = 0; i < 6000 && finishes.get() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Disconnecting after the finish, then idling, gives any disconnect handling the chance to
        // call the listener a second time, and the count must still be 1.
        WatchManager.getInstance().getBluetoothHelper().disconnectDevice(device);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finishes.get());
    }

    /** Connects the simulated watch, bound as {@code mac}. */
    private static BluetoothDevice connect(SimulatedWatch watch, String mac) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The address cached here, not the watch's own address, is the one that the first test's
        // database queries use.
        CacheUtil.setMac(mac);
        BluetoothDevice device = BluetoothUtil.getRemoteDevice(RuntimeEnvironment.getApplication(), watch.address);
        WatchManager.getInstance().getBluetoothHelper().connectDevice(device);
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }
}

/*
 * Takes the simulated watch through a scan, a connection, a dial listing and a power-off, all
 * through the WatchManager singleton. Both listeners are registered before the scan starts, so
 * they record every discovery, connection status and system-init code. The main looper is idled
 * after each step so that the callbacks posted to it run before the checks.
 */
package com.ixnevo.smartwear.utils.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothEventListener;
import com.jieli.jl_rcsp.impl.SimulatedWatch;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WatchManagerTest {

    @Test
    public void scanFindsTheWatchAndItsConnectionAndDialsReachTheApp() throws InterruptedException {
        // Resetting the simulated watch gives this test a known device, whose address the scan
        // result is checked against.
        SimulatedWatch watch = SimulatedWatch.reset();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WatchManager manager = WatchManager.getInstance();
        List<BluetoothDevice> found = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        manager.getBluetoothHelper().addBluetoothEventListener(new BluetoothEventListener() {
            @Override
            public void onDiscovery(BluetoothDevice device, int rssi, String name) {
                found.add(device);
            }

            @Override
            public void onConnection(BluetoothDevice device, int status) {
                states.add(status);
            }
        });
        int[] systemInit = {-1};
        manager.registerOnWatchCallback(new OnWatchCallback() {
            @Override
            public void onWatchSystemInit(int code) {
                systemInit[0] = code;
            }
        });

        assertTrue(manager.getBluetoothHelper().startScan());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(watch.address, found.get(0).getAddress());

        manager.getBluetoothHelper().connectDevice(found.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        // The listener appends each status in order. Connecting must report 1 and then 2, and
        // system init must report code 0.
        assertEquals(List.of(1, 2), states);
        assertEquals(0, systemInit[0]);
        assertTrue(manager.isWatchSystemOk());
        assertEquals("V_1.0.0", manager.getDeviceInfo(manager.getConnectedDevice()).getVersionName());

        List<WatchInfo> dials = new ArrayList<>();
        manager.updateWatchFileListByDevice(new OnWatchOpCallback<ArrayList<WatchInfo>>() {
            @Override
            public void onSuccess(ArrayList<WatchInfo> result) {
                dials.addAll(result);
            }

            @Override
            public void onFailed(BaseError error) {
            }
        });
        // The file list comes back asynchronously, so the loop idles the main looper in 10 ms
        // steps, up to about 60 s, until the dials arrive.
        for (int i = 0; i < 6000 && dials.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, dials.size());
        // The same listing also sets the dial in use, published through usingWatchMLD.
        assertEquals("00050001", manager.usingWatchMLD.getValue().getUuid());

        watch.powerOff();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isWatchSystemOk());
        // After power-off, the last recorded status must be 0 and the watch system must no longer
        // report ready.
        assertEquals(0, (int) states.get(states.size() - 1));
    }
}

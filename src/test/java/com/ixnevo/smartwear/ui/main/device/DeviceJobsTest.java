/*
 * Covers adding a watch from scratch, without ConnectedWatchRun's setup. The before step only logs
 * a fresh account in. The test then opens the home screen, picks the add-device entry from the
 * toolbar popup and chooses the simulated watch from the found list. It checks that the stub
 * server recorded a bind and that the home screen shows the watch's name, battery and firmware
 * version. Built screens are kept in screens, so the after step can destroy them newest first,
 * power the watch off, drain the looper and stop the server.
 */
package com.ixnevo.smartwear.ui.main.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.jieli.jl_rcsp.impl.SimulatedWatch;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.BackendServer;

/** Device jobs from the app's start: logged in, on the Device tab, with the simulated watch nearby. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();
    private BackendServer server;
    private SimulatedWatch watch;

    @Before
    public void logIn() throws Exception {
        WatchOnDeviceTab loggedIn = new WatchOnDeviceTab("13900000016");
        // The scheduler handlers the WatchOnDeviceTab constructor set for its network calls are
        // reset, so the screens run on Rx's usual schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server = loggedIn.server;
        watch = loggedIn.watch;
    }

    @After
    public void stop() {
        // Destroys the screens newest first, before the watch and server they talk to go away.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        watch.powerOff();
        idle();
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the home screen on the Device tab. */
    private WatchHomeActivity openDeviceTab() {
        ActivityController<WatchHomeActivity> controller = Robolectric.buildActivity(WatchHomeActivity.class).setup();
        screens.add(controller);
        WatchHomeActivity home = controller.get();
        idle();
        // The tab is switched only after the home screen's start work has run on the looper.
        home.findViewById(R.id.tab_device).performClick();
        idle();
        return home;
    }

    /** Builds the content screen the activity asked for last. */
    private ContentActivity openStarted(android.app.Activity from) {
        // Only the given activity's started intents are read, so an implicit system request
        // started first would make this return it and the build would fail.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<ContentActivity> controller = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        screens.add(controller);
        ContentActivity screen = controller.get();
        idle();
        return screen;
    }

    @Test
    public void addDeviceFromTheToolbarConnectsBindsAndShowsTheWatch() {
        WatchHomeActivity home = openDeviceTab();
        home.findViewById(R.id.tv_toolbar_add_device).performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(1).performClick();
        idle();

        ContentActivity add = openStarted(home);
        RecyclerView found = add.findViewById(R.id.rv_add_device_list);
        // Lays the list out so its rows exist; row 0 must be the simulated watch.
        found.measure(0, 0);
        found.layout(0, 0, 1000, 2000);
        assertEquals(watch.name, ((TextView) found.getChildAt(0).findViewById(R.id.tv_item_history_device_name)).getText().toString());
        found.getChildAt(0).performClick();
        idle();
        // Choosing the watch connects it and finishes the add-device screen.
        assertTrue(add.isFinishing());

        // The stub server keeps a bind time per watch address; a non-null value means the bind
        // request reached it.
        assertNotNull(server.getBindTime(watch.address));
        assertEquals(watch.name, ((TextView) home.findViewById(R.id.tv_connect_device_name)).getText().toString());
        // The battery is shown as the watch's level followed by a percent sign, so a level of 80
        // reads "80%".
        assertEquals(watch.battery + "%", ((TextView) home.findViewById(R.id.tv_battery_value)).getText().toString());
        // Only containment is checked, so the label may wrap the version name in other text.
        assertTrue(((TextView) home.findViewById(R.id.tv_fw_version)).getText().toString().contains(watch.versionName));
    }
}

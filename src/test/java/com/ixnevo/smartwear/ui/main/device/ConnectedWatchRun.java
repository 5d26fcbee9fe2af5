/*
 * Shared setup for the device job tests that need a watch already connected. Before each test it
 * logs a fresh account in through WatchOnDeviceTab, opens the home screen and moves to the Device
 * tab. It then connects the simulated watch through the toolbar's add-device menu and checks the
 * watch's name reached the home screen. Every activity it builds goes into screens in start order:
 * open() appends, and close() removes one and resumes the newest one left. The after step destroys
 * the rest newest first, then powers the watch off and stops the stub server. Static helpers run
 * the main looper, read texts and lay lists out so their rows exist.
 */
package com.ixnevo.smartwear.ui.main.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.jieli.jl_rcsp.impl.SimulatedWatch;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/**
 * For the device job tests: logged in, on the Device tab, with the simulated watch found and connected through
 * the toolbar's add-device screen (as DeviceJobsTest does); then drives the screens the tab opens.
 */
abstract class ConnectedWatchRun {
    /**
     * Controllers of the screens built so far, oldest first; the last entry is the screen on top,
     * and the home screen from setup stays at index 0.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    BackendServer server;
    SimulatedWatch watch;
    WatchHomeActivity home;

    @Before
    public void connectTheWatch() throws Exception {
        WatchOnDeviceTab loggedIn = new WatchOnDeviceTab("13900000161");
        // The WatchOnDeviceTab constructor installs trampoline scheduler handlers for its own
        // network calls. Resetting them here returns Rx to its usual schedulers for the screens
        // these tests drive.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server = loggedIn.server;
        watch = loggedIn.watch;
        Application app = RuntimeEnvironment.getApplication();

        ActivityController<WatchHomeActivity> controller = Robolectric.buildActivity(WatchHomeActivity.class).setup();
        screens.add(controller);
        home = controller.get();
        idle();
        home.findViewById(R.id.tab_device).performClick();
        idle();
        home.findViewById(R.id.tv_toolbar_add_device).performClick();
        // The tap opens a popup window rather than an activity, so its entries are reached through
        // the application's latest popup; child 1 is the one that starts the add-device screen.
        ViewGroup menu = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        menu.getChildAt(1).performClick();
        ContentActivity add = open();
        // Row 0 of the found list is the simulated watch, and tapping it connects and binds it;
        // the name check below fails if the connection never reached the home screen.
        rowOf(add.findViewById(R.id.rv_add_device_list), 0).performClick();
        idle();
        assertEquals(watch.name, text(home, R.id.tv_connect_device_name));
    }

    @After
    public void closeScreens() {
        // Screens are torn down newest first, as they would close on a real back stack.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        // The watch is powered off before the looper runs once more, so the app's disconnect work
        // runs before the server stops.
        watch.powerOff();
        idle();
        server.stop();
    }

    static void idle() {
        // Runs the main looper's tasks that are due now. Clicks, Rx results posted to the main
        // thread and fragment transactions take effect only after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A dialog the screen's fragment shows under tag. */
    static DialogFragment dialog(ContentActivity screen, String tag) {
        // Dialogs are shown from the screen's content fragment, so they live in its child fragment
        // manager, not the activity's.
        Fragment content = screen.getSupportFragmentManager().findFragmentById(R.id.cl_content);
        return (DialogFragment) content.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Row n of a list, laid out as a screen would show it. */
    static View rowOf(RecyclerView list, int n) {
        // Without a measure and layout pass the RecyclerView has no children. An unspecified
        // measure and a 1000 by 4000 layout make rows for what fits, and getChildAt returns null
        // past the last laid-out row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(n);
    }

    /** The function grid's cell that reads name. */
    View funcCell(int name) {
        RecyclerView grid = home.findViewById(R.id.rv_device_func_list);
        String label = string(name);
        // The grid is laid out again on each step, and the walk stops at the first missing row; if
        // no cell shows the label, an AssertionError naming it is thrown.
        for (int n = 0; rowOf(grid, n) != null; n++) {
            View cell = grid.getChildAt(n);
            if (label.equals(((TextView) cell.findViewById(R.id.tv_item_watch_func)).getText().toString())) return cell;
        }
        throw new AssertionError("no cell " + label);
    }

    /** Builds the content screen started last (passing over system screens), ready for the next start. */
    ContentActivity open() throws Exception {
        idle();
        Intent intent;
        do {
            // Started intents without a component, such as implicit system requests, are skipped
            // until a screen of this app is found.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        // Fails the test when nothing but system screens, or nothing at all, was started.
        assertNotNull(intent);
        ActivityController<ContentActivity> controller = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        screens.add(controller);
        idle();
        // mLastStartTime is a static field, hence the null receiver. Zeroing it lets the next
        // start go through at once, since ContentActivity drops a start that comes within a second
        // of the last one.
        java.lang.reflect.Field last = ContentActivity.class.getDeclaredField("mLastStartTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        return controller.get();
    }

    /** Closes a content screen as its back arrow would, and lets the screens below resume. */
    void close(ContentActivity screen) {
        for (ActivityController<?> controller : screens) {
            // Only the controller holding this screen is torn down; removeIf then drops it from
            // the list.
            if (controller.get() == screen) controller.pause().stop().destroy();
        }
        screens.removeIf(controller -> controller.get() == screen);
        // Pausing and resuming the new top screen reruns its onResume, so screens below refresh
        // what the closed one changed, such as the alarm list.
        screens.get(screens.size() - 1).pause().resume();
        idle();
    }
}

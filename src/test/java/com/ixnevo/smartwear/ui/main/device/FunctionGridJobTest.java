/*
 * Walks the connected watch's function grid. It taps the alert, contacts, alarm and health monitor
 * cells in turn, checking that each opens a content screen hosting the expected fragment, and
 * closes each screen before the next tap. Notification access is granted in secure settings first.
 * The last tap, on the call cell, opens no screen and must set the watch ringing.
 */
package com.ixnevo.smartwear.ui.main.device;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.device.alarm.AlarmFragment;
import com.ixnevo.smartwear.ui.main.device.contact.ContactFragment;
import com.ixnevo.smartwear.ui.main.device.health.HealthOptionFragment;
import com.ixnevo.smartwear.ui.main.device.more.MessageSyncFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each cell of the connected watch's function grid opens its screen, or rings the watch. */
@RunWith(RobolectricTestRunner.class)
public class FunctionGridJobTest extends ConnectedWatchRun {

    @Test
    public void eachCellOpensItsScreenAndCallRingsTheWatch() throws Exception {
        // Marks one of the app's own listeners as enabled in the secure notification setting, so
        // the app finds notification access granted.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                RuntimeEnvironment.getApplication().getPackageName() + "/.Listener");
        // cells and screens are parallel: the cell at position n must open the fragment class at
        // the same position.
        int[] cells = {R.string.alert, R.string.contacts, R.string.alarm, R.string.health_monitor};
        Class<?>[] screens = {MessageSyncFragment.class, ContactFragment.class, AlarmFragment.class, HealthOptionFragment.class};
        for (int n = 0; n < cells.length; n++) {
            tapShown(funcCell(cells[n]));
            ContentActivity screen = open();
            assertEquals(screens[n], screen.getSupportFragmentManager().findFragmentById(R.id.cl_content).getClass());
            // Closing each screen makes the home screen the top screen again before the next cell
            // is tapped.
            close(screen);
        }
        tapShown(funcCell(R.string.guide_page3_tv1));
        idle();
        // The call cell sends a command to the watch instead of starting a screen.
        assertTrue(watch.isRinging());
    }
}

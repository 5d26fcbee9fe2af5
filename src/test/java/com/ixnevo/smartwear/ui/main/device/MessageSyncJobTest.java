/*
 * Opens message sync from the function grid after granting notification access. It turns the main
 * sync switch on and then the one per-app switch. It checks that the watch has notifications on
 * with a filter holding only that app's package. Reopening the screen must show both switches read
 * back as checked and another app's switch still off.
 */
package com.ixnevo.smartwear.ui.main.device;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.CompoundButton;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The message sync switches go to the watch and read back when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
public class MessageSyncJobTest extends ConnectedWatchRun {

    @Test
    public void switchesAreSentToTheWatchAndReadBack() throws Exception {
        // Records the app's own listener in the secure notification setting, so the app finds
        // notification access granted.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                RuntimeEnvironment.getApplication().getPackageName() + "/.Listener");
        tapShown(funcCell(R.string.alert));
        ContentActivity sync = open();
        CompoundButton wechat = sync.findViewById(R.id.sb_message_wechat);
        // Per-app switches stay disabled until the main sync switch is on.
        assertFalse(wechat.isEnabled());
        // The main switch comes first, which enables the per-app switch tapped next.
        sync.findViewById(R.id.sb_message_sync_setting).performClick();
        wechat.performClick();
        idle();
        assertTrue(watch.isNotificationEnabled());
        // The filter holds the package of the one app switched on, and no other.
        assertEquals(Collections.singletonList("com.tencent.mm"), watch.getNotificationFilter());
        close(sync);

        // The screen is opened anew, so its switches are read back rather than kept from the first
        // visit.
        tapShown(funcCell(R.string.alert));
        ContentActivity again = open();
        assertTrue(((CompoundButton) again.findViewById(R.id.sb_message_sync_setting)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sb_message_wechat)).isChecked());
        // The other app's switch was never touched and stays off.
        assertFalse(((CompoundButton) again.findViewById(R.id.sb_message_qq)).isChecked());
    }
}

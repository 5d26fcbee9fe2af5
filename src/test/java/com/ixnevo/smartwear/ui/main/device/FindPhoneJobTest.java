/*
 * Starts from WatchOnDeviceTab rather than ConnectedWatchRun, so the watch can be changed after it
 * connects. The watch is set ringing and sends a search command to the phone. The test then checks
 * that the current activity shows the dialog tagged search_phone and that the ring handler plays.
 * Tapping the close entry must stop the phone's ring, stop the watch's ringing and remove the
 * dialog.
 */
package com.ixnevo.smartwear.ui.main.device;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.idle;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.utils.ring.RingHandler;
import com.jieli.jl_rcsp.model.command.SearchDevCmd;
import com.jieli.jl_rcsp.model.parameter.SearchDevParam;

import me.goldze.mvvmhabit.base.AppManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch looks for the phone; the phone rings and shows a dialog, and closing it tells the watch. */
@RunWith(RobolectricTestRunner.class)
public class FindPhoneJobTest {
    private WatchOnDeviceTab run;

    @After
    public void stop() {
        // Tears down the screens, the watch, the server and the Rx handlers WatchOnDeviceTab
        // installed.
        run.stop();
    }

    @Test
    public void findPhoneRingsUntilTheDialogIsClosed() throws Exception {
        run = new WatchOnDeviceTab("13900000042");
        run.connect();
        run.watch.setRinging(true);
        run.watch.sendToPhone(new SearchDevCmd(new SearchDevParam(1, 0, 30)));
        idle();
        // The dialog appears on whichever activity AppManager reports as current, not on a screen
        // the test built by name.
        FragmentActivity top = (FragmentActivity) AppManager.getAppManager().currentActivity();
        DialogFragment dialog = (DialogFragment) top.getSupportFragmentManager().findFragmentByTag("search_phone");
        assertTrue(dialog.isAdded());
        assertTrue(RingHandler.getInstance().isPlaying());

        // The close entry is found by the text it shows, then tapped.
        withText(dialog.getView(), top.getString(R.string.close_play)).performClick();
        idle();
        assertFalse(RingHandler.getInstance().isPlaying());
        assertFalse(run.watch.isRinging());
        assertNull(top.getSupportFragmentManager().findFragmentByTag("search_phone"));
    }
}

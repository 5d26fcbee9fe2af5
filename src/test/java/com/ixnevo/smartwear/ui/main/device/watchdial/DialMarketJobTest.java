/*
 * Covers both tabs of the dial market. On the network tab, the watch starts with a differing copy
 * of "Sport 2" at /WATCH12, so "Sport 1" offers a download and "Sport 2" an update. Each install
 * makes that dial current, and the Device tab's picture then follows Sport 2. On the local tab,
 * another dial is put in use, and in edit mode the dial in use has no delete button. Deleting
 * WATCH1 removes its file and row while the market stays open. The shared run supplies the watch,
 * the home screen and the wait helpers, and it is stopped afterwards.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.idle;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.inRow;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.layout;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dial market from the Device tab, on the simulated watch. */
@RunWith(RobolectricTestRunner.class)
public class DialMarketJobTest {
    private WatchOnDeviceTab run;

    @After
    public void stop() {
        run.stop();
    }

    /**
     * Looked up by id each time, so the waits can use it before the local variable below is
     * assigned.
     */
    private static RecyclerView local(ContentActivity market) {
        return market.findViewById(R.id.rv_watch_market);
    }

    @Test
    public void networkDialsInstallUpdateAndEnableLocalDialsEnableAndDelete() throws Exception {
        run = new WatchOnDeviceTab("13900000041");
        run.watch.pid = 1;
        run.watch.vid = 1;
        // Written before connect, so the market sees a Sport 2 copy whose content differs from the
        // server's and offers an update. After the update the file holds only the server's text.
        run.watch.writeFile("/WATCH12", "DIAL 00010102 W000".getBytes(StandardCharsets.US_ASCII), false);
        tapShown(run.connect().findViewById(R.id.cl_device_watch_market));
        ContentActivity market = run.open(run.home);
        RecyclerView network = market.findViewById(R.id.rv_network_dial);
        until(() -> network.getAdapter() != null && network.getAdapter().getItemCount() == 2);
        layout(network);
        // the server's two themes, each with its dials; the older copy of "Sport 2" on the watch can be updated
        assertEquals(2, network.getAdapter().getItemCount());
        TextView sport1 = (TextView) inRow(network, R.id.tv_item_watch_name, "Sport 1", R.id.tv_item_watch_btn);
        TextView sport2 = (TextView) inRow(network, R.id.tv_item_watch_name, "Sport 2", R.id.tv_item_watch_btn);
        assertEquals(market.getString(R.string.download_watch), sport1.getText().toString());
        assertEquals(market.getString(R.string.update_watch), sport2.getText().toString());

        // the install's progress dialog shows before the watch has the dial
        FragmentManager dialogs = market.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        // The progress dialog is added and removed within the install, so a single check after
        // idling could miss it. The loop runs one main-looper task at a time and records whether
        // the dialog was ever present. It stops when the looper is idle or the watch reports
        // /WATCH11 as current.
        boolean progressShown = false;
        sport1.performClick();
        while (!shadowOf(Looper.getMainLooper()).isIdle() && !"/WATCH11".equals(run.watch.getCurrentDial())) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            // Pending fragment transactions are run after each task, so a dialog shown in that
            // task is visible to findFragmentByTag.
            dialogs.executePendingTransactions();
            progressShown |= dialogs.findFragmentByTag("UpdateResourceDialog") != null;
        }
        assertTrue(progressShown);
        idle();
        assertEquals("DIAL 00010101", new String(run.watch.readFile("/WATCH11"), StandardCharsets.US_ASCII));
        assertEquals("/WATCH11", run.watch.getCurrentDial());
        dialogs.executePendingTransactions();
        // After the install finishes the progress dialog is gone.
        assertNull(dialogs.findFragmentByTag("UpdateResourceDialog"));
        sport2.performClick();
        // The update replaces the existing /WATCH12 file in place; no new path is added.
        until(() -> "/WATCH12".equals(run.watch.getCurrentDial()));
        assertEquals("DIAL 00010102", new String(run.watch.readFile("/WATCH12"), StandardCharsets.US_ASCII));
        assertEquals("/WATCH12", run.watch.getCurrentDial());
        // the Device tab shows the server's picture of the dial now in use ("Sport 2")
        ImageView current = run.home.findViewById(R.id.iv_current_watch_dial);
        // Waits for the Device tab's current-dial picture to load. The checked pixel identifies
        // the Sport 2 picture, so the picture must follow the newly used dial.
        until(() -> current.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) current.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF7F3FBF);
        assertEquals(0xFF7F3FBF, ((BitmapDrawable) current.getDrawable()).getBitmap().getPixel(0, 0));

        // local dials: "use" another one; in edit mode every dial but the one in use can be deleted
        ((TabLayout) market.findViewById(R.id.tb_dial_header)).getTabAt(1).select();
        // The local tab fills from the watch only after it is selected, so its row count is
        // awaited.
        until(() -> local(market).getAdapter().getItemCount() == 4);
        RecyclerView local = local(market);
        layout(market.getWindow().getDecorView());
        inRow(local, R.id.tv_item_watch_name, "WATCH2", R.id.tv_item_watch_btn).performClick();
        until(() -> "/WATCH2".equals(run.watch.getCurrentDial()));
        assertEquals("/WATCH2", run.watch.getCurrentDial());
        until(() -> local.getAdapter().getItemCount() == 4);
        // The top bar's right button turns on edit mode, which is what exposes the delete icons
        // checked next.
        market.findViewById(R.id.tv_topbar_right).performClick();
        idle();
        layout(local);
        assertEquals(View.GONE, inRow(local, R.id.tv_item_watch_name, "WATCH2", R.id.iv_item_watch_delete).getVisibility());
        inRow(local, R.id.tv_item_watch_name, "WATCH1", R.id.iv_item_watch_delete).performClick();
        // The file is already gone right after the click, before the list has caught up.
        assertNull(run.watch.readFile("/WATCH1"));
        until(() -> local.getAdapter().getItemCount() == 3);
        layout(local);
        // After the adapter shrinks, the removed row can stay attached while its removal animation
        // runs, so the lookup repeats until the row is detached.
        until(() -> inRow(local, R.id.tv_item_watch_name, "WATCH1", R.id.tv_item_watch_btn) == null); // its row animates away
        assertNull(inRow(local, R.id.tv_item_watch_name, "WATCH1", R.id.tv_item_watch_btn));
        // Deleting a dial must not close the market, and the Sport 1 file installed earlier must
        // stay on the watch.
        assertFalse(market.isFinishing());
        assertTrue(run.watch.listFiles().containsKey("/WATCH11"));
    }
}

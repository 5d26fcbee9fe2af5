/*
 * Opens the connected watch's detail screen from the Device tab and checks its address and
 * version. It unbinds there, after which the home screen must show the history list instead of the
 * connected card. Reconnecting from the history row restores the connection and the card.
 * Unbinding again from the card's own button leaves only the history list.
 */
package com.ixnevo.smartwear.ui.main.device;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.utils.watch.WatchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The connected watch's detail, letting it go, the history list and reconnecting from it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDeviceJobTest extends ConnectedWatchRun {

    @Test
    public void detailUnbindsAndTheHistoryRowReconnects() throws Exception {
        tapShown(home.findViewById(R.id.cl_device_connected));
        ContentActivity detail = open();
        assertEquals(watch.address, text(detail, R.id.tv_mac_address_value));
        assertEquals(watch.versionName, text(detail, R.id.tv_version_value));
        // Unbinding from the detail screen drops the watch connection and shows the reconnect
        // entry on the same screen.
        tapShown(detail.findViewById(R.id.tv_history_device_unbind));
        assertFalse(WatchManager.getInstance().isWatchSystemOk());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_history_device_reconnect).getVisibility());
        close(detail);

        // Once the detail screen is closed and the home screen resumes, the history list replaces
        // the connected card.
        RecyclerView history = home.findViewById(R.id.rv_device_list);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cl_device_connected).getVisibility());
        // Row 0 of the history list is the watch that was just unbound.
        View row = rowOf(history, 0);
        assertEquals(watch.name, text(row, R.id.tv_item_history_device_name));
        // Reconnecting from the row must restore the watch connection and the connected card
        // showing its name.
        tapShown(row.findViewById(R.id.tv_item_history_device_reconnect));
        assertTrue(WatchManager.getInstance().isWatchSystemOk());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_device_connected).getVisibility());
        assertEquals(watch.name, text(home, R.id.tv_connect_device_name));

        // unbinding from the Device tab's card leaves only the history row
        tapShown(home.findViewById(R.id.btn_unbind));
        // The checks match those after the detail's unbind, and the card's device name must no
        // longer be shown.
        assertFalse(WatchManager.getInstance().isWatchSystemOk());
        assertFalse(home.findViewById(R.id.tv_connect_device_name).isShown());
        assertEquals(View.VISIBLE, history.getVisibility());
    }
}

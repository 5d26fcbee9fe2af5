/*
 * Opens the dial market from the Device tab and waits for the server's two network rows. It then
 * opens the detail screen of "Sport 1" through its picture and installs the dial from the state
 * button. Afterwards the watch must hold the dial file with its content and report it as the
 * current dial. The detail screen must also hide delete for the dial now in use.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.inRow;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dial detail: a server dial opened from the market is installed from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class DialDetailJobTest {
    private WatchOnDeviceTab run;

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void detailInstallsTheDialAndShowsItInUse() throws Exception {
        run = new WatchOnDeviceTab("13900000045");
        run.watch.pid = 1;
        run.watch.vid = 1;
        tapShown(run.connect().findViewById(R.id.cl_device_watch_market));
        ContentActivity market = run.open(run.home);
        RecyclerView network = market.findViewById(R.id.rv_network_dial);
        // The network list fills asynchronously from the stub server, so both rows must arrive
        // before the list is laid out and searched.
        until(() -> network.getAdapter() != null && network.getAdapter().getItemCount() == 2);
        WatchOnDeviceTab.layout(network);
        // inRow finds the row whose name view reads "Sport 1" and returns its picture view;
        // clicking the picture, not the button, opens the detail screen.
        inRow(network, R.id.tv_item_watch_name, "Sport 1", R.id.iv_item_watch_img).performClick();

        ContentActivity detail = run.open(market);
        TextView state = detail.findViewById(R.id.btn_dial_detail_state);
        // Before installing, the state button offers a download; after the click it must switch to
        // the in-use text.
        assertEquals(detail.getString(R.string.download_watch), state.getText().toString());
        state.performClick();
        until(() -> detail.getString(R.string.using_watch).contentEquals(state.getText()));
        // The same file and content the market test expects for Sport 1, so both install paths
        // deliver the same dial.
        assertEquals("DIAL 00010101", new String(run.watch.readFile("/WATCH11"), StandardCharsets.US_ASCII));
        assertEquals("/WATCH11", run.watch.getCurrentDial());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_delete_dial).getVisibility());
    }
}

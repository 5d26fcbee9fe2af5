/*
 * Drives a forced firmware upgrade. The simulated watch is given pid and vid 1 and a
 * mandatory-upgrade flag, and the home screen's update notice is confirmed. The upgrade screen
 * must then offer the newest server version, and its install is awaited until the watch's version
 * name changes. Dialogs are found by fragment tag in the upgrade fragment's child manager. A
 * second check from the Device tab must then report that the watch already runs the latest
 * version.
 */
package com.ixnevo.smartwear.ui.main.device.upgrade;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.idle;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.until;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The watch asks for a mandatory upgrade; the newest firmware on the server is sent to it. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeJobTest {
    private WatchOnDeviceTab run;

    @After
    public void stop() {
        run.stop();
    }

    /**
     * Runs pending main-thread work first, so a dialog the upgrade fragment has just shown is
     * added and can be found by its tag. findFragmentByTag gives null when no fragment has that
     * tag.
     */
    private static DialogFragment dialog(Fragment upgrade, String tag) {
        idle();
        return (DialogFragment) upgrade.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void mandatoryUpgradeInstallsTheNewestFirmwareThenNoneIsNewer() throws Exception {
        run = new WatchOnDeviceTab("13900000043");
        // pid, vid and the mandatory flag are set before connect, because the
        // notify_update_resource notice looked up just after connect depends on them.
        run.watch.pid = 1;
        run.watch.vid = 1;
        run.watch.mandatoryUpgrade = true;
        WatchHomeActivity home = run.connect();
        DialogFragment notice = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("notify_update_resource");
        withText(notice.getView(), home.getString(R.string.sure)).performClick();
        idle();

        ContentActivity screen = run.open(home);
        Fragment upgrade = screen.getSupportFragmentManager().getFragments().get(0);
        DialogFragment newVersion = dialog(upgrade, "TitleContentTwoButtonDialog");
        // The offer names 1.0.2, while the watch ends up reporting V_1.0.2 after the install.
        assertEquals(screen.getString(R.string.new_ota_version, "1.0.2"), ((TextView) newVersion.getView().findViewById(R.id.tv_title)).getText().toString());
        newVersion.getView().findViewById(R.id.btn_right).performClick();
        // The install finishes asynchronously, so the test waits on the watch's version name
        // rather than for a fixed time.
        until(() -> "V_1.0.2".equals(run.watch.versionName));
        assertEquals("V_1.0.2", run.watch.versionName);
        DialogFragment result = dialog(upgrade, "ResultDialog");
        assertEquals(screen.getString(R.string.ota_result_success), ((TextView) result.getView().findViewById(R.id.tv_result)).getText().toString());
        // The flag is cleared once the newest firmware is installed.
        assertFalse(run.watch.mandatoryUpgrade);

        // from the Device tab, a check now finds nothing newer on the server
        result.getView().findViewById(R.id.tv_result_btn).performClick();
        idle();
        // Reopens the upgrade screen from the Device tab. Its check now finds nothing newer than
        // V_1.0.2 and shows the latest-version toast.
        tapShown(home.findViewById(R.id.ll_device_upgrade));
        tapShown(run.open(home).findViewById(R.id.tv_upgrade_btn));
        assertEquals(home.getString(R.string.latest_version), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Opens health monitoring from the function grid and checks that the rows show the watch's
 * settings. It turns the blood oxygen sensor off and the sedentary reminder on, reading each
 * change back from the watch's health settings. After the sedentary screen closes, the options
 * list must show the new state.
 */
package com.ixnevo.smartwear.ui.main.device;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.jieli.jl_rcsp.model.device.health.SedentaryReminder;
import com.jieli.jl_rcsp.model.device.health.SensorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The health monitoring settings read from the watch, changed and sent back to it. */
@RunWith(RobolectricTestRunner.class)
public class HealthMonitoringJobTest extends ConnectedWatchRun {

    @Test
    public void settingsAreReadFromTheWatchAndChangesSentBack() throws Exception {
        tapShown(funcCell(R.string.health_monitor));
        ContentActivity options = open();
        RecyclerView rows = options.findViewById(R.id.rv_health_option);
        // As the watch reports them, row 0 starts off and row 1 starts on.
        assertEquals(string(R.string.turned_off), text(rowOf(rows, 0), R.id.tv_health_item_tail));
        assertEquals(string(R.string.turned_on), text(rowOf(rows, 1), R.id.tv_health_item_tail));
        CompoundButton oxygen = options.findViewById(R.id.sb_blood_oxygen);
        assertTrue(oxygen.isChecked());
        // The blood oxygen switch starts checked, so one tap must disable that sensor on the
        // watch.
        oxygen.performClick();
        idle();
        assertFalse(((SensorInfo) watch.getHealthSettings(1 << 1).get(0)).getBloodOxygenSensor().isEnable());

        // Row 0 opens the sedentary reminder screen.
        rowOf(rows, 0).performClick();
        ContentActivity sedentary = open();
        sedentary.findViewById(R.id.sw_sedentary_reminder).performClick();
        idle();
        // After the switch is turned on, the watch's stored reminder status must read 1.
        assertEquals(1, ((SedentaryReminder) watch.getHealthSettings(1 << 2).get(0)).getStatus());
        close(sedentary);
        // Closing the sedentary screen resumes the options screen, and row 0 now reads on.
        assertEquals(string(R.string.turned_on), text(rowOf(rows, 0), R.id.tv_health_item_tail));
    }
}

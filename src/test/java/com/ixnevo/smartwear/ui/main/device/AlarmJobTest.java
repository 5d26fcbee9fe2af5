/*
 * Drives the alarm screen end to end against the simulated watch. It checks the alarm the watch
 * already holds, then adds a second one through the setting screen's time wheels and its repeat,
 * name and bell dialogs, and finally switches one alarm off and deletes another. After each step
 * it reads the watch's own alarm list, so the assertions prove the watch got the change and not
 * just the screen. Every tap that starts a screen is followed by open(), and every finished screen
 * by close(), so the inherited screen stack stays in order.
 */
package com.ixnevo.smartwear.ui.main.device;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.jieli.jl_rcsp.model.device.AlarmBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The alarms read from the watch, added with time, days, name and bell, switched and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobTest extends ConnectedWatchRun {

    @Test
    public void alarmsAreReadAddedSwitchedAndDeletedOnTheWatch() throws Exception {
        // The grid cell is looked up by its label, so the tap still reaches the alarm cell if the
        // grid's order changes.
        tapShown(funcCell(R.string.alarm));
        ContentActivity alarms = open();
        RecyclerView list = alarms.findViewById(R.id.rv_alarm_list);
        // The watch starts with a single alarm, shown as 07:30 in row 0.
        assertEquals("07:30", text(rowOf(list, 0), R.id.tv_alarm_time));

        alarms.findViewById(R.id.tv_topbar_right).performClick();
        ContentActivity setting = open();
        setting.findViewById(R.id.cl_time_setting).performClick();
        idle();
        // The time dialog's root holds the two number pickers in child 1 and its confirm entry in
        // child 2; the casts and indexes depend on that layout, and they set hour 6 and minute 15.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog(setting, "ChooseTimeDialog").requireView()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(6);
        ((NumberPicker) wheels.getChildAt(1)).setValue(15);
        ((ViewGroup) dialog(setting, "ChooseTimeDialog").requireView()).getChildAt(2).performClick();
        setting.findViewById(R.id.cl_repeat).performClick();
        idle();
        DialogFragment repeat = dialog(setting, "AlarmRepeatModeDialog");
        // Row 0 of the repeat list is picked; the watch is later expected to store repeat mode 2
        // for it.
        rowOf(repeat.requireView().findViewById(R.id.rv_alarm_repeat_mode), 0).performClick();
        repeat.requireView().findViewById(R.id.tv_confirm).performClick();
        setting.findViewById(R.id.cl_named).performClick();
        idle();
        DialogFragment named = dialog(setting, "SingleEditTextDialog");
        ((EditText) named.requireView().findViewById(R.id.edittext)).setText("Gym");
        named.requireView().findViewById(R.id.tv_confirm).performClick();
        setting.findViewById(R.id.cl_bell).performClick();
        ContentActivity bells = open();
        // Row 2 of the bell list is chosen, which the watch later holds as bell cluster 2.
        rowOf(bells.findViewById(R.id.rv_bell_list), 2).performClick();
        // Robolectric does not route a result between the activities built here, so the bell
        // screen's result intent is handed to the setting screen by hand before the bell screen is
        // destroyed.
        shadowOf(setting).receiveResult(bells.getIntent(), Activity.RESULT_OK, shadowOf(bells).getResultIntent());
        close(bells);
        setting.findViewById(R.id.tv_topbar_right).performClick();
        idle();
        // Saving finishes the setting screen once the watch has taken the alarm.
        assertTrue(setting.isFinishing());
        // The new alarm sits after the existing one in the watch's list and gets index 1.
        AlarmBean added = watch.getAlarms().get(1);
        assertEquals("Gym", added.getName());
        assertEquals(1, added.getIndex());
        // Hour and minute are compared as minutes after midnight: 6 * 60 + 15 = 375.
        assertEquals(6 * 60 + 15, added.getHour() * 60 + added.getMin());
        assertEquals(2, added.getRepeatMode());
        assertEquals(2, added.getBellCluster());

        close(setting);
        // After the setting screen closes, the list resumes and row 0 now shows 06:15, ahead of
        // the 07:30 alarm.
        assertEquals("06:15", text(rowOf(list, 0), R.id.tv_alarm_time));
        // Row 1 is now the original 07:30 alarm, which the watch keeps at position 0, so the
        // switch is checked there.
        rowOf(list, 1).findViewById(R.id.sb_alarm_switch).performClick();
        idle();
        assertFalse(watch.getAlarms().get(0).isOpen());
        // Deleting row 0, the 06:15 alarm, must leave one alarm both on the watch and in the
        // list's adapter.
        rowOf(list, 0).findViewById(R.id.btn_del_alarm).performClick();
        idle();
        assertEquals(1, watch.getAlarms().size());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}

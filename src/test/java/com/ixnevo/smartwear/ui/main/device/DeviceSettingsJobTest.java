/*
 * Drives the device settings screen opened from the Device tab. It turns the disconnect reminder
 * on and the step sensor off, checking each change in the watch's health settings and on the
 * screen after it resumes. Weather push is tested by running WeatherSyncDeviceTask twice: with the
 * switch off the watch must get no weather, and with it on the task's own thread is joined until
 * the weather reaches the watch. It ends by renaming the watch through the nickname dialog. Rx
 * handlers are swapped only around the second weather run and reset after it.
 */
package com.ixnevo.smartwear.ui.main.device;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.bean.Latlon;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.ixnevo.smartwear.utils.watch.synctask.WeatherSyncDeviceTask;
import com.jieli.jl_rcsp.model.device.health.DisconnectReminder;
import com.jieli.jl_rcsp.model.device.health.SensorInfo;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device settings screen: disconnect reminder, bright screen, sensors, weather push, rename. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobTest extends ConnectedWatchRun {

    @Test
    public void settingsChangeTheWatchAndWeatherIsPushedOnlyWhenOn() throws Exception {
        tapShown(home.findViewById(R.id.ll_device_setting));
        ContentActivity settings = open();
        // At first the reminder row reads off, and the bright screen row shows entry 1 of the
        // status array.
        assertEquals(string(R.string.turned_off), text(settings, R.id.tv_bluetooth_disconnect_tip_value));
        assertEquals(settings.getResources().getStringArray(R.array.sw_status_string_array)[1], text(settings, R.id.tv_bright_screen_value));

        tapShown(settings.findViewById(R.id.cl_bluetooth_disconnect_tip));
        ContentActivity reminder = open();
        reminder.findViewById(R.id.sb_bluetooth_disconnect_tip).performClick();
        idle();
        // The reminder switch is sent to the watch, whose health settings are read back directly.
        assertTrue(((DisconnectReminder) watch.getHealthSettings(1 << 10).get(0)).isEnable());
        close(reminder);
        // Closing the reminder screen resumes the settings screen, which then shows the reminder
        // as on.
        assertEquals(string(R.string.turned_on), text(settings, R.id.tv_bluetooth_disconnect_tip_value));

        tapShown(settings.findViewById(R.id.cl_sensor_setting));
        ContentActivity sensors = open();
        sensors.findViewById(R.id.sb_step_sensor).performClick();
        idle();
        // The step sensor starts enabled, and one tap must leave it disabled on the watch.
        assertFalse(((SensorInfo) watch.getHealthSettings(1 << 1).get(0)).getStepSensor().isEnable());
        close(sensors);

        // The first tap turns weather push off, as the cached switch shows.
        settings.findViewById(R.id.sb_weather_push).performClick();
        assertFalse(CacheUtil.getWeatherPushSwitch());
        // The weather task needs a location stored for the connected watch's address.
        CacheUtil.setDeviceLocation(watch.address, new Latlon(39.9, 116.4));
        // Clears the sync manager's tasks and the watch's weather, so anything found later comes
        // from the task added next.
        SyncTaskManager.getInstance().destroy();
        watch.setWeather(null);
        SyncTaskManager.getInstance().addTask(new WeatherSyncDeviceTask(SyncTaskManager.getInstance(), SyncTaskManager.getInstance()));
        idle();
        // With push off, the task ends without syncing and the watch receives no weather.
        assertFalse(SyncTaskManager.getInstance().isSyncingLiveData.getValue());
        assertNull(watch.getWeather());
        settings.findViewById(R.id.sb_weather_push).performClick();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline()); // the server's answers on the task's thread
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The second tap turned push back on, so this run must push weather to the watch.
        SyncTaskManager.getInstance().addTask(new WeatherSyncDeviceTask(SyncTaskManager.getInstance(), SyncTaskManager.getInstance()));
        idle();
        // The task works on a thread of its own. Each thread whose stack shows the task's class,
        // or that has just started outside the system group, is joined for up to 60 seconds, so
        // the weather is on the watch before the assertions run.
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            boolean task = thread.getValue().length == 0 && thread.getKey().getThreadGroup() != null // just started
                    && !"system".equals(thread.getKey().getThreadGroup().getName());
            for (StackTraceElement frame : thread.getValue()) task |= frame.getClassName().startsWith(WeatherSyncDeviceTask.class.getName());
            if (task) thread.getKey().join(60000); // the task's own thread
        }
        // The handlers are reset before the looper runs, so later work goes back to Rx's usual
        // schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        idle();
        // The expected province and city go with the location 39.9, 116.4 stored above.
        assertEquals("N39", watch.getWeather().province);
        assertEquals("E116", watch.getWeather().city);

        tapShown(settings.findViewById(R.id.cl_device_name));
        idle();
        // The nickname dialog is found under its tag in the settings content fragment's child
        // manager.
        DialogFragment rename = dialog(settings, "EditNicknameDialog");
        ((EditText) rename.requireView().findViewById(R.id.edittext)).setText("Runner");
        rename.requireView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("Runner", watch.name);
        // A rename that reaches the watch also finishes the settings screen.
        assertTrue(settings.isFinishing());
    }
}

/*
 * Checks that the build's string resources resolve under a plain Application and that
 * CustomCmdHelper's name packing runs on them.
 */
package com.ixnevo.smartwear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.ixnevo.smartwear.utils.common.CustomCmdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resources load under Robolectric and first-commit code runs on them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void resourcesAndFirstCommitCodeRun() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("SmartWear", app.getString(R.string.app_name));
        // For "Ab" the packed name is the two bytes 0xFF and 0x00 followed by one byte per
        // character, 'A' then 'b'.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x00, 'A', 'b'}, CustomCmdHelper.assembleDeviceName("Ab"));
    }
}

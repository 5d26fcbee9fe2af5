/*
 * Checks that values written through CacheUtil can be read back and that clearDeviceDetails
 * empties the stored details while leaving the token and the device location in place.
 */
package com.ixnevo.smartwear.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixnevo.smartwear.utils.watch.bean.Latlon;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings kept through MMKV outlive the object that wrote them; clearing device details spares the app's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheUtilTest {

    @Test
    public void settingsPersistAndClearingDeviceDetailsKeepsTheToken() {
        // MMKV has to be initialized before CacheUtil's calls can store anything.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        CacheUtil.setToken("token-1");
        CacheUtil.setDeviceLocation("AA:BB", new Latlon(22.5, 114.1));
        CacheUtil.setDeviceDetails("AA:BB", "{\"battery\":80}");
        CacheUtil.clearDeviceDetails();

        assertEquals("token-1", CacheUtil.getToken());
        assertEquals(114.1, CacheUtil.getDeviceLocation("AA:BB").getLongitude(), 0);
        // After clearing, the details read back as an empty string rather than null.
        assertEquals("", CacheUtil.getDeviceDetails("AA:BB"));
    }
}

package com.tencent.mmkv;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings (token, device details) outlive the MMKV object that wrote them, and clearing one id spares the others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MMKVTest {

    @Test
    public void valuesOutliveTheInstanceAndClearStaysWithinItsId() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.mmkvWithID("app").encode("KEY_TOKEN", "token-1");
        MMKV.mmkvWithID("DeviceDetails").encode("KEY_TOKEN", "details");
        MMKV.mmkvWithID("DeviceDetails").clear();

        assertEquals("token-1", MMKV.mmkvWithID("app").decodeString("KEY_TOKEN", ""));
        assertEquals("", MMKV.mmkvWithID("DeviceDetails").decodeString("KEY_TOKEN", ""));
    }
}

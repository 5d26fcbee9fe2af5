/*
 * Pins the input rules for login and the helpers for uploads and live data. The password cases
 * reject letters only, 4 characters and 13 characters.
 */
package com.ixnevo.smartwear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixnevo.smartwear.utils.common.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Rules the login screens and the uploads rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellRulesTest {

    @Test
    public void loginInputRules() {
        assertTrue(FormatUtil.checkPassword("abc123"));
        assertFalse(FormatUtil.checkPassword("abcdef"));
        assertFalse(FormatUtil.checkPassword("ab12"));
        assertFalse(FormatUtil.checkPassword("abcdef1234567"));
        assertTrue(FormatUtil.checkPhoneNumber("13812345678"));
        assertFalse(FormatUtil.checkPhoneNumber("1381234567"));
        assertTrue(FormatUtil.checkEmail("a.b@mail.example"));
        assertFalse(FormatUtil.checkSmsCode("12a456"));
        // 330 seconds is 5 minutes 30 seconds.
        assertEquals("5'30\"", FormatUtil.paceFormat(330));
    }

    @Test
    public void uploadsGoInBatchesOf31() {
        // 70 items in batches of 31 make 31 + 31 + 8, so three batches with 8 in the last.
        List<List<Integer>> parts = CommonUtils.averageAssign(new ArrayList<>(Collections.nCopies(70, 1)), 31);
        assertEquals(3, parts.size());
        assertEquals(8, parts.get(2).size());
    }

    @Test
    public void unFlowLiveDataDoesNotReplay() {
        UnFlowLiveData<String> data = new UnFlowLiveData<>();
        data.setValue("old");
        List<String> seen = new ArrayList<>();
        // The observer is registered after "old" was set, and only "new" may reach it: a late
        // observer gets no earlier value.
        data.observeForever(seen::add);
        data.setValue("new");
        assertEquals(Collections.singletonList("new"), seen);
    }
}

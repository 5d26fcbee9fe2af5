package com.ixnevo.smartwear.ui.main.device.upgrade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpgradeViewModelTest {
    /** A firmware is offered only when its version is above the watch's, number by number. */
    @Test
    public void newerVersionComparesNumbers() {
        assertTrue(UpgradeViewModel.isNewer("V_1.0.10", "V_1.0.9"));
        assertFalse(UpgradeViewModel.isNewer("V_1.0.0", "V_1.0.0"));
        assertFalse(UpgradeViewModel.isNewer("V_0.9.9", "V_1.0"));
    }
}

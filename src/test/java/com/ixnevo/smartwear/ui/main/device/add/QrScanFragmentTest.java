package com.ixnevo.smartwear.ui.main.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class QrScanFragmentTest {
    /** The watch's address is found anywhere in the code, in either separator; a code without one is refused. */
    @Test
    public void addressIsReadFromTheCode() {
        assertEquals("10:20:30:40:5A:6B", QrScanFragment.parseAddress("watch?mac=10-20-30-40-5a-6b&pid=5"));
        assertNull(QrScanFragment.parseAddress("no address here"));
    }
}

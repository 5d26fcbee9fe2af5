/*
 * Checks HealthUtil's parsers for comma-separated server records and for the byte packets the
 * watch sends.
 */
package com.ixnevo.smartwear.utils;

import static org.junit.Assert.assertEquals;

import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HealthUtilTest {

    @Test
    public void eachServerRecordIsReadOnce() {
        // Records are separated by commas and their fields by hyphens. Both parsers must return
        // exactly one entity per record given, even when the first record's leading field has more
        // digits.
        assertEquals(2, HealthUtil.getHeartRateByBodyNew("1699002460000-72-AA,1699002520-150-AA").size());
        assertEquals(2, HealthUtil.getBloodPressureByBodyNew("1699002460-80-120-AA,1699002520-70-130-AA").size());
        // The oxygen string has two records but only one is expected back.
        assertEquals(1, HealthUtil.getBloodOxygenByBodyNew("1699002460-0-AA,1699002520-97-AA").size());
    }

    @Test
    public void watchReadingsAbove127StayPositive() throws Exception {
        // custom packet: [1] kind (5 heart rate, 7 blood pressure), values, then yy MM dd HH mm ss
        List<HeartRateEntity> heartRates = HealthUtil.formatHeartRateData(new byte[]{0, 5, (byte) 150, 23, 11, 3, 8, 0, 0});
        // (byte) 150 is stored as -106. A reading of 150 shows that the parser treats the byte as
        // unsigned.
        assertEquals(150, heartRates.get(heartRates.size() - 1).getLastHeartBeat());
        List<BloodPressureEntity> pressures = HealthUtil.formatBloodPressureData(new byte[]{0, 7, 90, (byte) 200, 23, 11, 3, 8, 0, 0});
        assertEquals(200, pressures.get(pressures.size() - 1).getSbp());
    }
}

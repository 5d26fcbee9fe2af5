/*
 * Feeds hand-built health files from HealthFileTestData straight into the day view models, with no
 * database, and checks the values they derive.
 */
package com.ixnevo.smartwear.data;

import static org.junit.Assert.assertEquals;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureDayVo;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateBaseVo;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateDayVo;

import org.junit.Test;

import java.util.Collections;

public class HealthVoTest {

    @Test
    public void dayValuesComeFromTheUnsignedSamplesAtTheirMinutes() {
        HeartRateDayVo vo = new HeartRateDayVo();
        // Samples sit 10 minutes apart, so bytes 0, 6 and 12 fall at minutes 0, 60 and 120; 150 is
        // stored as a negative signed byte and must be read unsigned.
        vo.setHealthEntities(Collections.singletonList(HealthEntity.from(HealthFileTestData.heartRateDay())));

        assertEquals(150, vo.max, 0);
        assertEquals(60, vo.min, 0);
        // 94 is the mean of the three non-zero samples, (60 + 150 + 72) / 3; min 60 shows the zero
        // bytes are left out.
        assertEquals(94, vo.averageHeartRate, 0);
        assertEquals(60, vo.restingAvg, 0);
        assertEquals(1440, vo.getEntities().size());
        HeartRateBaseVo.HeartRateCharData oneOClock = vo.getEntities().get(60);
        assertEquals(61, oneOClock.index);
        assertEquals(150, oneOClock.max, 0);
        assertEquals(121, vo.highLightIndex);
    }

    @Test
    public void bloodPressureDayReadsDiastolicThenSystolicUnsignedAndAveragesUsableReadings() {
        byte[] payload = new byte[576]; // 5-minute pairs
        // Each 5-minute slot is two bytes, so pair 96 (byte 192) is minute 480 and pair 108 (byte
        // 216) is minute 540.
        payload[192] = 80; // 08:00
        payload[193] = (byte) 200;
        payload[216] = 70; // 09:00
        payload[217] = (byte) 130;
        BloodPressureDayVo vo = new BloodPressureDayVo();
        vo.setHealthEntities(Collections.singletonList(HealthEntity.from(HealthFileTestData.file(12, 2023, 11, 3, 5, payload))));

        assertEquals("200/80", vo.highestStr);
        assertEquals("130/70", vo.minimumStr);
        // The average pairs (200 + 130) / 2 = 165 with (80 + 70) / 2 = 75.
        assertEquals("165/75", vo.averageStr);
        assertEquals(541, vo.highLightIndex);
    }
}

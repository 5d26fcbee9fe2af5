package com.ixnevo.smartwear.data;

import static org.junit.Assert.assertEquals;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateBaseVo;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateDayVo;

import org.junit.Test;

import java.util.Collections;

public class HeartRateDayVoTest {

    @Test
    public void dayValuesComeFromTheUnsignedSamplesAtTheirMinutes() {
        HeartRateDayVo vo = new HeartRateDayVo();
        vo.setHealthEntities(Collections.singletonList(HealthEntity.from(HealthFileTestData.heartRateDay())));

        assertEquals(150, vo.max, 0);
        assertEquals(60, vo.min, 0);
        assertEquals(94, vo.averageHeartRate, 0);
        assertEquals(60, vo.restingAvg, 0);
        assertEquals(1440, vo.getEntities().size());
        HeartRateBaseVo.HeartRateCharData oneOClock = vo.getEntities().get(60);
        assertEquals(61, oneOClock.index);
        assertEquals(150, oneOClock.max, 0);
        assertEquals(121, vo.highLightIndex);
    }
}

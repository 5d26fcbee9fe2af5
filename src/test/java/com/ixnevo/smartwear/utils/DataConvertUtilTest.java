package com.ixnevo.smartwear.utils;

import static org.junit.Assert.assertEquals;

import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.vo.weight.WeightDayVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DataConvertUtilTest {
    private static final String MAC = "34:43:36:00:00:2C";

    @Test
    public void aWeighingOfTheSameMinuteReplacesTheOldOneAndTheDayShowsTheLast() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2023, Calendar.NOVEMBER, 3, 8, 0, 0);
        DataConvertUtil.updateWeight(calendar, 70.5f, MAC);
        DataConvertUtil.updateWeight(calendar, 71f, MAC);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        DataConvertUtil.updateWeight(calendar, 72f, MAC);

        WeightDayVo vo = new WeightDayVo();
        long day = CalendarUtil.removeTime(calendar.getTimeInMillis());
        vo.refresh(HealthDataDbHelper.getInstance().getHealthDao(), MAC, day, day + 86399999L);
        assertEquals(1, vo.getHealthEntities().size());
        assertEquals(20 * 60 + 1, vo.highLightIndex);
        assertEquals(72, vo.getEntities().get(vo.highLightIndex - 1).value, 0.001);
        assertEquals(0.5, vo.changeRange, 0.001); // 72 against the day's average of 71 and 72
    }
}

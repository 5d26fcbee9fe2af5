package com.ixnevo.smartwear.ui.main.health;

import static org.junit.Assert.assertEquals;

import com.ixnevo.smartwear.ui.main.health.util.RelativeTimeUtil;

import org.junit.Test;

import java.util.Calendar;

/** Chart slots the blood-pressure day and week charts place their readings in. */
public class HealthRulesTest {

    private static long time(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void slotsOfDayAndWeek() {
        // 2024-06-09 is a Sunday, the last day of a Monday-first week.
        assertEquals(7, RelativeTimeUtil.getRelativeDayOfWeek(time(2024, 6, 9, 23, 59)));
        assertEquals(1, RelativeTimeUtil.getRelativeDayOfWeek(time(2024, 6, 10, 0, 0)));
        assertEquals(1439, RelativeTimeUtil.getRelativeTimeOfDay(time(2024, 6, 9, 23, 59), 1));
        assertEquals(21, RelativeTimeUtil.getRelativeTimeOfDay(time(2024, 6, 9, 10, 45), 30));
    }
}

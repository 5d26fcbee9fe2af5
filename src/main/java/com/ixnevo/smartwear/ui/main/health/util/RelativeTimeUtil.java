package com.ixnevo.smartwear.ui.main.health.util;

import java.util.Calendar;

/**
 * Positions of a time (ms) inside its day or week, for the chart slots.
 */
public class RelativeTimeUtil {

    /**
     * Slot of the time within its day in units of unitMinutes: 0..1439 for one-minute slots.
     */
    public static int getRelativeTimeOfDay(long time, int unitMinutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return minutes / unitMinutes;
    }

    /**
     * Day of the week, Monday 1 to Sunday 7.
     */
    public static int getRelativeDayOfWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }
}

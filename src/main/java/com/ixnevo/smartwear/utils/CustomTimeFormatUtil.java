package com.ixnevo.smartwear.utils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Text for a chart position. The time type is the one the health screens use: 0 day (x is the
 * 1-based minute of the day), 1 week and 2 month (x is the 1-based day of the range), 3 year (x is
 * the 1-based month).
 */
public class CustomTimeFormatUtil {

    /**
     * The moment at chart position x of the range that starts at time (milliseconds): e.g. for a
     * week starting 2023/11/06, x = 3 gives "2023/11/08".
     */
    public static String getTimeInterval(long time, float x, int timeType) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int offset = Math.max(Math.round(x) - 1, 0);
        switch (timeType) {
            case 0:
                calendar.setTimeInMillis(CalendarUtil.removeTime(time));
                calendar.add(Calendar.MINUTE, offset);
                return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(calendar.getTime());
            case 3:
                calendar.add(Calendar.MONTH, offset);
                return new SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(calendar.getTime());
            default:
                calendar.add(Calendar.DAY_OF_MONTH, offset);
                return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(calendar.getTime());
        }
    }

    /**
     * The time of day of chart position x: for time type 0, "HH:mm" of minute x - 1 (x = 1 gives
     * "00:00", x = 1440 gives "23:59"); otherwise the day or month number x.
     */
    public static String getMoment(float x, int timeType) {
        int position = Math.max(Math.round(x), 1);
        if (timeType == 0) {
            int minute = Math.min(position - 1, 1439);
            return CalendarUtil.formatString("%02d:%02d", minute / 60, minute % 60);
        }
        return String.valueOf(position);
    }

    /**
     * The label of day day (1..31) of a month.
     */
    public static String getMonthDayByLocale(int day) {
        return String.valueOf(day);
    }

    /**
     * The short name of month month (1..12) in the phone's language, e.g. "Mar".
     */
    public static String getYearMonthByLocale(int month) {
        String[] months = DateFormatSymbols.getInstance(Locale.getDefault()).getShortMonths();
        return months[Math.min(Math.max(month, 1), 12) - 1];
    }
}

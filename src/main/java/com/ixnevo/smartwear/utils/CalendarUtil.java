package com.ixnevo.smartwear.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day arithmetic and the text forms of dates and durations that the server and the screens use.
 */
public class CalendarUtil {

    /**
     * The start (00:00:00.000, local time) of the day that holds time, in milliseconds.
     */
    public static long removeTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The day form the server takes in ranges, e.g. "2023-11-03".
     */
    public static DateFormat serverDateFormatYearMonthDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    /**
     * The date and time form the server takes and gives, e.g. "2023-11-03 08:05:09".
     */
    public static DateFormat serverDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    /**
     * String.format with Western digits whatever the phone's language.
     */
    public static String formatString(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String formatSeconds(int seconds) {
        return formatString("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * A sum of sport durations as "H:mm:ss". Its caller adds up SportRecord.getDuration values,
     * which are seconds.
     */
    public static String seconds2HMS(int seconds) {
        return formatString("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}

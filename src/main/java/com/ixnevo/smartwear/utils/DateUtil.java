package com.ixnevo.smartwear.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to and from text.
 */
public class DateUtil {

    /**
     * time in milliseconds written with pattern, e.g. "yyyy-MM-dd".
     */
    public static String getTimeFormatted(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getTodayTimeYMD() {
        return getTimeFormatted(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * A server date ("yyyy-MM-dd HH:mm:ss") as a Date; null when text is null or not in that form.
     */
    public static Date defaultFormatDate(String text) {
        if (text == null) return null;
        try {
            return CalendarUtil.serverDateFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}

/*
 * load reads the cached heart-rate readings through HealthUtil, keeps those of the current watch
 * address that fall in the chosen period, and sets them as list rows on listLiveData. select does
 * the filtering: periodStart truncates now to local midnight and moves back to the period's first
 * day, and periodEnd adds one period. A reading is kept when its time lies in the half-open range
 * [start, end). Rows keep the input order.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;
import com.ixnevo.smartwear.ui.main.health.heartrate.entity.HeartDescribeNewEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.HealthUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The cached heart-rate readings of the bound watch that fall in the current day, week (from
 * Monday), month or year, newest last.
 */
public class HeartViewModel extends ViewModel {
    /**
     * Period codes passed to load; any other value is treated as a day by both period helpers.
     */
    public static final int TIME_TYPE_DAY = 0;
    public static final int TIME_TYPE_WEEK = 1;
    public static final int TIME_TYPE_MONTH = 2;
    public static final int TIME_TYPE_YEAR = 3;

    /**
     * Starts as an empty list, so observers receive a value before the first load.
     */
    public final MutableLiveData<List<HeartDescribeNewEntity>> listLiveData = new MutableLiveData<>(new ArrayList<>());

    public void load(int timeType) {
        List<HeartRateEntity> entities;
        try {
            entities = HealthUtil.formatHeartRateData(null);
        } catch (ParseException e) {
            // A parse failure yields an empty list rather than keeping the previous rows.
            entities = new ArrayList<>();
        }
        // setValue must run on the main thread, as it does when called from onResume.
        listLiveData.setValue(select(entities, CacheUtil.getMac(), timeType, System.currentTimeMillis()));
    }

    /**
     * Readings (times in seconds) of mac whose time lies in the period of the given type that
     * contains now (ms).
     */
    static List<HeartDescribeNewEntity> select(List<HeartRateEntity> entities, String mac, int timeType, long now) {
        long start = periodStart(timeType, now);
        long end = periodEnd(timeType, start);
        // Both formats and the Calendar use the device's default locale and time zone, so day
        // boundaries and printed times are local.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        List<HeartDescribeNewEntity> list = new ArrayList<>();
        for (HeartRateEntity entity : entities) {
            // Reading times are in seconds. Multiplying by 1000L keeps the product in long, e.g.
            // 5400 s becomes 5,400,000 ms.
            long time = entity.getLeftTime() * 1000L;
            // mac must not be null; a reading with another or a null mac is dropped. end is
            // exclusive, so a reading at the next period's midnight belongs to that next period.
            if (!mac.equals(entity.getMac()) || time < start || time >= end) continue;
            Date date = new Date(time);
            list.add(new HeartDescribeNewEntity(R.mipmap.ic_heart_rate_describe_new, R.string.heart_rate_range,
                    String.valueOf(entity.getLastHeartBeat()), timeFormat.format(date), dateFormat.format(date)));
        }
        return list;
    }

    private static long periodStart(int timeType, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        switch (timeType) {
            case TIME_TYPE_WEEK:
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so Wednesday (4) moves 2 - 4 =
                // -2 days to Monday. Sunday would give +1, the next Monday, so it moves back 6
                // days instead.
                calendar.add(Calendar.DAY_OF_MONTH, dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek);
                break;
            case TIME_TYPE_MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case TIME_TYPE_YEAR:
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                break;
        }
        return calendar.getTimeInMillis();
    }

    private static long periodEnd(int timeType, long start) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        switch (timeType) {
            case TIME_TYPE_WEEK:
                calendar.add(Calendar.DAY_OF_MONTH, 7);
                break;
            case TIME_TYPE_MONTH:
                // Adding a month from the 1st lands on the 1st of the next month, whatever the
                // month's length.
                calendar.add(Calendar.MONTH, 1);
                break;
            case TIME_TYPE_YEAR:
                calendar.add(Calendar.YEAR, 1);
                break;
            default:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                break;
        }
        return calendar.getTimeInMillis();
    }
}

package com.ixnevo.smartwear.data.vo;

import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;
import com.ixnevo.smartwear.utils.CalendarUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * The values a health screen shows for one range (a day, week, month or year), computed from the
 * stored health files of one type. setHealthEntities parses at once, so the fields are ready when
 * it returns.
 *
 * @param <T> the type of the chart points getEntities returns
 */
public abstract class BaseParseVo<T> {
    /** Time types of the ranges, the same numbers the health screens use. */
    public static final int TIME_TYPE_DAY = 0;
    public static final int TIME_TYPE_WEEK = 1;
    public static final int TIME_TYPE_MONTH = 2;
    public static final int TIME_TYPE_YEAR = 3;

    /** Start and end of the range in milliseconds; startTime places the points of the range. */
    public long startTime;
    public long endTime;
    protected final Random random = new Random();
    private List<HealthEntity> healthEntities = new ArrayList<>();
    private List<T> entities;

    public abstract byte getType();

    protected abstract IParserModify getParser();

    public abstract List<HealthEntity> createTestData(long startTime, long endTime);

    /**
     * The chart points of the last parse; null before the first one.
     */
    public List<T> getEntities() {
        return entities;
    }

    public List<HealthEntity> getHealthEntities() {
        return healthEntities;
    }

    @SuppressWarnings("unchecked")
    public void setHealthEntities(List<HealthEntity> healthEntities) {
        this.healthEntities = healthEntities == null ? new ArrayList<>() : healthEntities;
        entities = getParser().parse(this.healthEntities);
    }

    /**
     * Reads the files of uid stored for startTime..endTime and parses them.
     */
    public void refresh(HealthDao healthDao, String uid, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        setHealthEntities(healthDao.findByTime(getType(), uid, CalendarUtil.removeTime(startTime), endTime));
    }

    /**
     * Number of points of a range: a day has 1440 / slotMinutes, a week 7, a month its days and a
     * year 12.
     */
    protected int getSlotCount(int timeType, int slotMinutes) {
        switch (timeType) {
            case TIME_TYPE_DAY:
                return 1440 / slotMinutes;
            case TIME_TYPE_WEEK:
                return 7;
            case TIME_TYPE_MONTH:
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            default:
                return 12;
        }
    }

    /**
     * The 1-based point of the range that time falls in; outside 1..getSlotCount when time is not
     * in the range that starts at startTime.
     */
    protected int getSlotPosition(int timeType, int slotMinutes, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        switch (timeType) {
            case TIME_TYPE_DAY:
                int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                return minute / slotMinutes + 1;
            case TIME_TYPE_WEEK:
                // rounded, so a day of 23 or 25 hours still counts as one
                return (int) Math.round((CalendarUtil.removeTime(time) - CalendarUtil.removeTime(startTime)) / 86400000d) + 1;
            case TIME_TYPE_MONTH:
                return calendar.get(Calendar.DAY_OF_MONTH);
            default:
                return calendar.get(Calendar.MONTH) + 1;
        }
    }

    /**
     * A health file of this VO's type for the day of dayTime, laid out as HealthEntity.from reads
     * it.
     */
    protected HealthEntity buildEntity(long dayTime, int space, byte[] payload) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dayTime);
        byte[] data = ByteBuffer.allocate(HealthEntity.HEAD_LENGTH + payload.length)
                .put(getType())
                .putShort((short) cal.get(Calendar.YEAR))
                .put((byte) (cal.get(Calendar.MONTH) + 1))
                .put((byte) cal.get(Calendar.DATE))
                .putShort((short) 0) // crc
                .put((byte) 0) // version
                .put((byte) space)
                .putInt(0)
                .putShort((short) payload.length)
                .put(payload)
                .array();
        return HealthEntity.from(data);
    }

    /**
     * One file a day from the day of startTime through endTime (at least one).
     */
    protected List<HealthEntity> createTestDays(long startTime, long endTime, int space) {
        List<HealthEntity> healthEntities = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(CalendarUtil.removeTime(startTime));
        do {
            healthEntities.add(buildEntity(cal.getTimeInMillis(), space, createTestPayload(1440 / space)));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        } while (cal.getTimeInMillis() <= endTime);
        return healthEntities;
    }

    /**
     * Random payload of count samples for createTestDays.
     */
    protected byte[] createTestPayload(int count) {
        return new byte[0];
    }
}

package com.ixnevo.smartwear.data.vo.sleep;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.BaseParseVo;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep (type 5) over a range. A sleep file holds the night before its day as runs of two unsigned
 * bytes, the state and its minutes (state 1 awake, 2 light sleep, 3 deep sleep, 4 rapid eye
 * movement), from 22:00 of the day before. The totals are in milliseconds. A day gives one point
 * per run (with its state, start and end); a week or month one point per night and a year one per
 * month, each with the state times of that night, or the per-night average of that month.
 */
public abstract class SleepBaseVo extends BaseParseVo<SleepBaseVo.SleepCharData> {
    public static final int STATE_AWAKE = 1;
    public static final int STATE_LIGHT = 2;
    public static final int STATE_DEEP = 3;
    public static final int STATE_RAPID_EYE_MOVEMENT = 4;
    /** The first run starts this long before the file's day. */
    private static final long NIGHT_START_BEFORE = 2 * 3600000L;

    public long darkSleepTime;
    public long lightSleepTime;
    public long awakeTime;
    public long rapidEyeMovementTime;
    public long totalSleepTime;
    public int highLightIndex;

    protected abstract int getTimeType();

    @Override
    public byte getType() {
        return 5;
    }

    @Override
    protected IParserModify getParser() {
        return this::parseCharData;
    }

    @Override
    public List<HealthEntity> createTestData(long startTime, long endTime) {
        return createTestDays(startTime, endTime, 10);
    }

    @Override
    protected byte[] createTestPayload(int count) {
        byte[] payload = new byte[16];
        for (int i = 0; i < payload.length; i += 2) {
            payload[i] = (byte) (random.nextInt(4) + 1);
            payload[i + 1] = (byte) (random.nextInt(60) + 30);
        }
        return payload;
    }

    private List<SleepCharData> parseCharData(List<HealthEntity> files) {
        SleepCharData total = new SleepCharData(0);
        List<SleepCharData> data = new ArrayList<>();
        int timeType = getTimeType();
        int count = timeType == TIME_TYPE_DAY ? 0 : getSlotCount(timeType, 1);
        for (int i = 0; i < count; i++) {
            data.add(new SleepCharData(i + 1));
        }
        int[] nights = new int[count];
        int last = 0;
        for (HealthEntity file : files) {
            int position = timeType == TIME_TYPE_DAY ? 0 : getSlotPosition(timeType, 1, file.getTime());
            if (timeType != TIME_TYPE_DAY && (position < 1 || position > count)) continue;
            byte[] payload = file.getPayload();
            long time = file.getTime() - NIGHT_START_BEFORE;
            for (int i = 0; i + 1 < payload.length; i += 2) {
                int state = payload[i] & 0xff;
                long length = (payload[i + 1] & 0xff) * 60000L;
                SleepCharData point;
                if (timeType == TIME_TYPE_DAY) {
                    point = new SleepCharData(data.size() + 1);
                    point.state = state;
                    point.startTime = time;
                    point.endTime = time + length;
                    data.add(point);
                } else {
                    point = data.get(position - 1);
                }
                point.add(state, length);
                total.add(state, length);
                time += length;
            }
            if (timeType != TIME_TYPE_DAY) {
                nights[position - 1]++;
                last = Math.max(last, position);
            }
        }
        if (timeType == TIME_TYPE_YEAR) {
            for (int i = 0; i < count; i++) {
                if (nights[i] > 0) data.get(i).divide(nights[i]);
            }
        }
        darkSleepTime = total.darkSleepTime;
        lightSleepTime = total.lightSleepTime;
        awakeTime = total.awakeTime;
        rapidEyeMovementTime = total.rapidEyeMovementTime;
        totalSleepTime = total.getSleepTime();
        highLightIndex = timeType == TIME_TYPE_DAY ? data.size() : (last > 0 ? last : Math.round(count / 2.0f));
        return data;
    }

    /**
     * One point of the chart; index counts from 1. A day's point is one run of state from
     * startTime to endTime; the others hold state times in milliseconds.
     */
    public static class SleepCharData {
        public int index;
        public int state;
        public long startTime;
        public long endTime;
        public long darkSleepTime;
        public long lightSleepTime;
        public long awakeTime;
        public long rapidEyeMovementTime;

        public SleepCharData(int index) {
            this.index = index;
        }

        void add(int state, long length) {
            if (state == STATE_DEEP) darkSleepTime += length;
            else if (state == STATE_LIGHT) lightSleepTime += length;
            else if (state == STATE_AWAKE) awakeTime += length;
            else if (state == STATE_RAPID_EYE_MOVEMENT) rapidEyeMovementTime += length;
        }

        void divide(int nights) {
            darkSleepTime /= nights;
            lightSleepTime /= nights;
            awakeTime /= nights;
            rapidEyeMovementTime /= nights;
        }

        public long getSleepTime() {
            return darkSleepTime + lightSleepTime + rapidEyeMovementTime;
        }
    }
}

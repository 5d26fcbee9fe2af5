package com.ixnevo.smartwear.data.vo.sleep;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.BaseParseVo;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;
import com.ixnevo.smartwear.data.vo.parse.ParseEntity;
import com.ixnevo.smartwear.data.vo.parse.ValueParseImpl;
import com.ixnevo.smartwear.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sleep (type 5) over a range. A sleep file has one byte a sample, the state during the space
 * minutes from that sample: 0 no data, 1 awake, 2 light sleep, 3 deep sleep, 4 rapid eye
 * movement. The totals are in milliseconds. A day gives one point per run of one state (with its
 * state, start and end); a week or month one point per day and a year one point per month, each
 * with the state times of that day, or the per-day average of that month.
 */
public abstract class SleepBaseVo extends BaseParseVo<SleepBaseVo.SleepCharData> {
    public static final int STATE_AWAKE = 1;
    public static final int STATE_LIGHT = 2;
    public static final int STATE_DEEP = 3;
    public static final int STATE_RAPID_EYE_MOVEMENT = 4;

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
        return list -> parseCharData(list, new ValueParseImpl().parse(list));
    }

    @Override
    public List<HealthEntity> createTestData(long startTime, long endTime) {
        return createTestDays(startTime, endTime, 10);
    }

    @Override
    protected byte[] createTestPayload(int count) {
        // asleep from 00:00 to 07:00 in runs of 30 to 90 minutes
        byte[] payload = new byte[count];
        int asleep = count * 7 / 24;
        for (int i = 0; i < asleep; ) {
            int state = random.nextInt(4) + 1;
            int run = Math.min(asleep - i, count * (random.nextInt(3) + 1) / 48);
            for (int j = 0; j < Math.max(run, 1); j++) payload[i++] = (byte) state;
        }
        return payload;
    }

    private List<SleepCharData> parseCharData(List<HealthEntity> files, List<ParseEntity> samples) {
        SleepCharData total = new SleepCharData(0);
        List<SleepCharData> data = new ArrayList<>();
        int timeType = getTimeType();
        int count = timeType == TIME_TYPE_DAY ? 0 : getSlotCount(timeType, 1);
        for (int i = 0; i < count; i++) {
            data.add(new SleepCharData(i + 1));
        }
        Set<Long>[] nights = new Set[Math.max(count, 1)];
        int last = 0;
        SleepCharData run = null;
        for (ParseEntity sample : samples) {
            long length = spaceOf(files, sample.getStartTime()) * 60000L;
            int state = (int) sample.getValue();
            SleepCharData point;
            if (timeType == TIME_TYPE_DAY) {
                if (run == null || run.state != state || run.endTime != sample.getStartTime()) {
                    run = new SleepCharData(data.size() + 1);
                    run.state = state;
                    run.startTime = sample.getStartTime();
                    run.endTime = sample.getStartTime();
                    data.add(run);
                }
                run.endTime += length;
                point = run;
            } else {
                int position = getSlotPosition(timeType, 1, sample.getStartTime());
                if (position < 1 || position > count) continue;
                point = data.get(position - 1);
                if (nights[position - 1] == null) nights[position - 1] = new HashSet<>();
                nights[position - 1].add(CalendarUtil.removeTime(sample.getStartTime()));
                last = Math.max(last, position);
            }
            point.add(state, length);
            total.add(state, length);
        }
        if (timeType == TIME_TYPE_YEAR) {
            for (int i = 0; i < count; i++) {
                if (nights[i] != null) data.get(i).divide(nights[i].size());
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

    private static int spaceOf(List<HealthEntity> files, long time) {
        for (HealthEntity file : files) {
            if (time >= file.getTime() && time < file.getTime() + 86400000L) return file.getSpace();
        }
        return 0;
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

package com.ixnevo.smartwear.data.vo.weight;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.BaseParseVo;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;
import com.ixnevo.smartwear.utils.CalendarUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

/**
 * Weight over a range, from the weight files the app writes itself (DataConvertUtil.updateWeight;
 * the watch has none). A weight file holds four bytes a weighing, in time order: the minute of
 * the day and the weight in 0.1 kg, each an unsigned 2-byte number. A day gives one point per
 * minute (the weight then, or 0), a week or month one per day and a year one per month (the
 * average weight in it). changeRange is the weight at highLightIndex less the average of the
 * points that have one.
 */
public abstract class WeightBaseVo extends BaseParseVo<WeightBaseVo.WeightBarCharData> {
    /** Health type of weight files; the watch's own types are 3, 4, 5, 9 and 12. */
    public static final byte WEIGHT_TYPE = 16;
    private static final int RECORD_LENGTH = 4;

    public int highLightIndex;
    public double changeRange;

    protected abstract int getTimeType();

    @Override
    public byte getType() {
        return WEIGHT_TYPE;
    }

    @Override
    protected IParserModify getParser() {
        return this::parseCharData;
    }

    @Override
    public List<HealthEntity> createTestData(long startTime, long endTime) {
        return createTestDays(startTime, endTime, 1);
    }

    @Override
    protected byte[] createTestPayload(int count) {
        return ByteBuffer.allocate(RECORD_LENGTH).putShort((short) (7 * 60)).putShort((short) (600 + random.nextInt(100))).array();
    }

    /**
     * The weight file of the day of calendar with weight (kg) put at its minute: old (the stored
     * file of that day, or null) with the weighing of that minute replaced.
     */
    public HealthEntity putWeight(HealthEntity old, Calendar calendar, float weight) {
        TreeMap<Integer, Integer> records = old == null ? new TreeMap<>() : readRecords(old);
        records.put(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE), Math.round(weight * 10));
        ByteBuffer payload = ByteBuffer.allocate(records.size() * RECORD_LENGTH);
        for (Integer minute : records.keySet()) {
            payload.putShort(minute.shortValue()).putShort(records.get(minute).shortValue());
        }
        return buildEntity(CalendarUtil.removeTime(calendar.getTimeInMillis()), 1, payload.array());
    }

    private static TreeMap<Integer, Integer> readRecords(HealthEntity entity) {
        TreeMap<Integer, Integer> records = new TreeMap<>();
        ByteBuffer payload = ByteBuffer.wrap(entity.getPayload());
        while (payload.remaining() >= RECORD_LENGTH) {
            records.put(payload.getShort() & 0xffff, payload.getShort() & 0xffff);
        }
        return records;
    }

    private List<WeightBarCharData> parseCharData(List<HealthEntity> list) {
        int count = getSlotCount(getTimeType(), 1);
        double[] sums = new double[count];
        int[] weighings = new int[count];
        for (HealthEntity entity : list) {
            TreeMap<Integer, Integer> records = readRecords(entity);
            for (Integer minute : records.keySet()) {
                int position = getSlotPosition(getTimeType(), 1, entity.getTime() + minute * 60000L);
                if (position < 1 || position > count) continue;
                sums[position - 1] += records.get(minute) / 10d;
                weighings[position - 1]++;
            }
        }
        List<WeightBarCharData> data = new ArrayList<>();
        double sum = 0;
        int points = 0;
        int last = 0;
        for (int i = 0; i < count; i++) {
            double value = weighings[i] == 0 ? 0 : sums[i] / weighings[i];
            data.add(new WeightBarCharData(i + 1, value));
            if (value > 0) {
                sum += value;
                points++;
                last = i + 1;
            }
        }
        // the last point with a weight, or the middle one when there is none
        highLightIndex = last > 0 ? last : Math.round(count / 2.0f);
        changeRange = points == 0 ? 0 : data.get(highLightIndex - 1).value - sum / points;
        return data;
    }

    /**
     * One point of the chart; index counts from 1; value in kg, 0 where nothing was weighed.
     */
    public static class WeightBarCharData {
        public int index;
        public double value;

        public WeightBarCharData(int index, double value) {
            this.index = index;
            this.value = value;
        }
    }
}

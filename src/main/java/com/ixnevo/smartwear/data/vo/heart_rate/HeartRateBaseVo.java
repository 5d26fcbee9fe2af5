/*
 * Turns the heart-rate files of a range into chart points and range totals. getParser hands the
 * files to ValueParseImpl, and parseCharData sorts the resulting non-zero samples into slots. It
 * then works out a resting rate for each calendar day and averages those onto the slots that the
 * days touched. The public totals are written as a side effect of that parse, so they describe
 * only the last range parsed. Subclasses only choose the time type, which sets how many slots
 * there are and where each sample falls.
 */
package com.ixnevo.smartwear.data.vo.heart_rate;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.BaseParseVo;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;
import com.ixnevo.smartwear.data.vo.parse.ParseEntity;
import com.ixnevo.smartwear.data.vo.parse.ValueParseImpl;
import com.ixnevo.smartwear.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Heart rate (type 3) over a range: one point per minute of a day, per day of a week or month, or
 * per month of a year, each with the highest, lowest and resting rate in it. The resting rate of a
 * day is the average of its lowest tenth of readings (at least one); a point's resting rate is the
 * average over its days.
 */
public abstract class HeartRateBaseVo extends BaseParseVo<HeartRateBaseVo.HeartRateCharData> {
    /**
     * The range totals are reset and rewritten by each parse. They stay 0 when no sample lands in
     * a slot.
     */
    public float max;
    public float min;
    public float averageHeartRate;
    public float restingAvg;
    public int highLightIndex;

    protected abstract int getTimeType();

    @Override
    public byte getType() {
        return 3;
    }

    @Override
    protected IParserModify getParser() {
        // ValueParseImpl emits no zero samples, so a value of 0 below can safely mean "nothing
        // read yet".
        return list -> parseCharData(new ValueParseImpl().parse(list));
    }

    @Override
    public List<HealthEntity> createTestData(long startTime, long endTime) {
        return createTestDays(startTime, endTime, 10);
    }

    @Override
    protected byte[] createTestPayload(int count) {
        byte[] payload = new byte[count];
        for (int i = 0; i < count; i++) {
            // Test readings fall in 50..149 bpm.
            payload[i] = (byte) (random.nextInt(100) + 50);
        }
        return payload;
    }

    private List<HeartRateCharData> parseCharData(List<ParseEntity> samples) {
        // Slots are sized at one minute; the time type decides what one slot covers.
        int count = getSlotCount(getTimeType(), 1);
        HeartRateCharData[] data = new HeartRateCharData[count];
        for (int i = 0; i < count; i++) {
            data[i] = new HeartRateCharData(i + 1, 0, 0, 0);
        }
        // days groups every in-range reading under its day key. slotDays lists the distinct days
        // that fed each slot, so a week or month slot has one day and a year slot can have many.
        Map<Long, List<Integer>> days = new HashMap<>();
        Map<Integer, List<Long>> slotDays = new HashMap<>();
        max = 0;
        min = 0;
        averageHeartRate = 0;
        long sum = 0;
        int readings = 0;
        for (ParseEntity sample : samples) {
            int position = getSlotPosition(getTimeType(), 1, sample.getStartTime());
            // Samples whose time falls outside the range's slots are dropped from every total.
            if (position < 1 || position > count) continue;
            float value = (float) sample.getValue();
            HeartRateCharData point = data[position - 1];
            point.max = Math.max(point.max, value);
            point.min = point.min == 0 ? value : Math.min(point.min, value);
            max = Math.max(max, value);
            min = min == 0 ? value : Math.min(min, value);
            // Values are whole bytes up to 255, so the cast to long loses nothing.
            sum += (long) value;
            readings++;
            long day = CalendarUtil.removeTime(sample.getStartTime());
            if (!days.containsKey(day)) days.put(day, new ArrayList<>());
            days.get(day).add((int) value);
            if (!slotDays.containsKey(position)) slotDays.put(position, new ArrayList<>());
            // Each day is kept only once per slot, so a slot's resting rate weights days equally,
            // not readings.
            if (!slotDays.get(position).contains(day)) slotDays.get(position).add(day);
        }
        if (readings > 0) averageHeartRate = (float) sum / readings;
        Map<Long, Float> restingOfDay = new HashMap<>();
        float restingSum = 0;
        for (Map.Entry<Long, List<Integer>> day : days.entrySet()) {
            float resting = restingRate(day.getValue());
            restingOfDay.put(day.getKey(), resting);
            restingSum += resting;
        }
        // The average is taken over days, not readings: resting rates of 55 and 61 give 58.
        restingAvg = days.isEmpty() ? 0 : restingSum / days.size();
        // the last point with readings, or the middle one when there are none
        int last = 0;
        for (Map.Entry<Integer, List<Long>> slot : slotDays.entrySet()) {
            float restingSlot = 0;
            // The lookup always finds the day, because every day in slotDays was added to days in
            // the same sample step.
            for (Long day : slot.getValue()) restingSlot += restingOfDay.get(day);
            data[slot.getKey() - 1].restingRate = restingSlot / slot.getValue().size();
            last = Math.max(last, slot.getKey());
        }
        // With no readings, a day range of 1440 slots highlights point 720.
        highLightIndex = last > 0 ? last : Math.round(count / 2.0f);
        List<HeartRateCharData> result = new ArrayList<>();
        Collections.addAll(result, data);
        return result;
    }

    /**
     * Sorts the list in place and averages its lowest tenth, rounded down but at least one value.
     * For example, 25 readings use the 2 smallest and 5 readings use only the minimum. The list is
     * never empty, because a day's list is created only as its first value is added.
     */
    private static float restingRate(List<Integer> values) {
        Collections.sort(values);
        int n = Math.max(1, values.size() / 10);
        float sum = 0;
        for (int i = 0; i < n; i++) sum += values.get(i);
        return sum / n;
    }

    /**
     * One point of the chart; index counts from 1. Values are 0 where nothing was read.
     */
    public static class HeartRateCharData {
        public int index;
        public float max;
        public float min;
        public float restingRate;

        public HeartRateCharData(int index, float max, float min, float restingRate) {
            this.index = index;
            this.max = max;
            this.min = min;
            this.restingRate = restingRate;
        }
    }
}

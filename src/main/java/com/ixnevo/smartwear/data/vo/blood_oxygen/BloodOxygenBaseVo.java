package com.ixnevo.smartwear.data.vo.blood_oxygen;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.BaseParseVo;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;
import com.ixnevo.smartwear.data.vo.parse.ParseEntity;
import com.ixnevo.smartwear.data.vo.parse.ValueParseImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood oxygen (type 4, percent) over a range: one point per minute of a day, per day of a week or
 * month, or per month of a year, each with the highest, lowest and average reading in it.
 */
public abstract class BloodOxygenBaseVo extends BaseParseVo<BloodOxygenBaseVo.BloodOxygenCharData> {
    public float max;
    public float min;
    public float averageValue;
    public int highLightIndex;

    protected abstract int getTimeType();

    @Override
    public byte getType() {
        return 4;
    }

    @Override
    protected IParserModify getParser() {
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
            payload[i] = (byte) (random.nextInt(11) + 90);
        }
        return payload;
    }

    private List<BloodOxygenCharData> parseCharData(List<ParseEntity> samples) {
        int count = getSlotCount(getTimeType(), 1);
        List<BloodOxygenCharData> data = new ArrayList<>();
        int[] readings = new int[count];
        for (int i = 0; i < count; i++) {
            data.add(new BloodOxygenCharData(i + 1, 0, 0, 0));
        }
        max = 0;
        min = 0;
        averageValue = 0;
        float sum = 0;
        int total = 0;
        int last = 0;
        for (ParseEntity sample : samples) {
            int position = getSlotPosition(getTimeType(), 1, sample.getStartTime());
            if (position < 1 || position > count) continue;
            float value = (float) sample.getValue();
            BloodOxygenCharData point = data.get(position - 1);
            point.max = Math.max(point.max, value);
            point.min = point.min == 0 ? value : Math.min(point.min, value);
            point.average = (point.average * readings[position - 1] + value) / (readings[position - 1] + 1);
            readings[position - 1]++;
            max = Math.max(max, value);
            min = min == 0 ? value : Math.min(min, value);
            sum += value;
            total++;
            last = Math.max(last, position);
        }
        if (total > 0) averageValue = sum / total;
        // the last point with readings, or the middle one when there are none
        highLightIndex = last > 0 ? last : Math.round(count / 2.0f);
        return data;
    }

    /**
     * One point of the chart; index counts from 1. Values are 0 where nothing was read.
     */
    public static class BloodOxygenCharData {
        public int index;
        public float max;
        public float min;
        public float average;

        public BloodOxygenCharData(int index, float max, float min, float average) {
            this.index = index;
            this.max = max;
            this.min = min;
            this.average = average;
        }
    }
}

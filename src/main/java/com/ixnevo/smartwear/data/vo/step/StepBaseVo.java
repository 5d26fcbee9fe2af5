package com.ixnevo.smartwear.data.vo.step;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.BaseParseVo;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps (type 9) over a range. A step file has the steps of each space minutes as an unsigned
 * 2-byte number; distance and kcal follow from the steps (STEP_LENGTH metres and STEP_KCAL kcal a
 * step). A day gives one point per hour, a week or month one per day and a year one per month,
 * each with the sums in it.
 */
public abstract class StepBaseVo extends BaseParseVo<StepBaseVo.StepCharData> {
    private static final int SAMPLE_LENGTH = 2;
    public static final float STEP_LENGTH = 0.7f;
    public static final float STEP_KCAL = 0.04f;

    private int totalStep;
    private float totalDistance;
    private float totalKcal;
    public int highLightIndex;

    protected abstract int getTimeType();

    @Override
    public byte getType() {
        return 9;
    }

    public int getTotalStep() {
        return totalStep;
    }

    /**
     * In metres.
     */
    public float getTotalDistance() {
        return totalDistance;
    }

    public int getTotalKcal() {
        return Math.round(totalKcal);
    }

    @Override
    protected IParserModify getParser() {
        return this::parseCharData;
    }

    @Override
    public List<HealthEntity> createTestData(long startTime, long endTime) {
        return createTestDays(startTime, endTime, 60);
    }

    @Override
    protected byte[] createTestPayload(int count) {
        ByteBuffer buffer = ByteBuffer.allocate(count * SAMPLE_LENGTH);
        for (int i = 0; i < count; i++) {
            buffer.putShort((short) (i >= 7 && i < 22 ? random.nextInt(1000) : 0));
        }
        return buffer.array();
    }

    private List<StepCharData> parseCharData(List<HealthEntity> list) {
        int slotMinutes = 60;
        int count = getSlotCount(getTimeType(), slotMinutes);
        List<StepCharData> data = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            data.add(new StepCharData(i + 1));
        }
        totalStep = 0;
        totalDistance = 0;
        totalKcal = 0;
        int last = 0;
        for (HealthEntity entity : list) {
            ByteBuffer payload = ByteBuffer.wrap(entity.getPayload());
            for (int i = 0; payload.remaining() >= SAMPLE_LENGTH; i++) {
                int step = payload.getShort() & 0xffff;
                float distance = step * STEP_LENGTH;
                float kcal = step * STEP_KCAL;
                long time = entity.getTime() + i * entity.getSpace() * 60000L;
                int position = getSlotPosition(getTimeType(), slotMinutes, time);
                if (position < 1 || position > count) continue;
                StepCharData point = data.get(position - 1);
                point.step += step;
                point.distance += distance;
                point.kcal += kcal;
                totalStep += step;
                totalDistance += distance;
                totalKcal += kcal;
                if (step > 0) last = Math.max(last, position);
            }
        }
        // the last point with steps, or the middle one when there are none
        highLightIndex = last > 0 ? last : Math.round(count / 2.0f);
        return data;
    }

    /**
     * One bar of the chart; index counts from 1.
     */
    public static class StepCharData {
        public int index;
        public int step;
        public float distance;
        public float kcal;

        public StepCharData(int index) {
            this.index = index;
        }
    }
}

package com.ixnevo.smartwear.ui.main.health.entity;

/**
 * Sleep card: the last night's total sleep split into hours and minutes, and its time in ms.
 */
public class SleepEntity extends HealthMultipleEntity {
    int hour;
    int min;
    long leftTime;

    public SleepEntity() {
        setType(3);
    }

    public SleepEntity(long sleepMillis, long leftTime) {
        this();
        long minutes = sleepMillis / 60000L;
        this.hour = (int) (minutes / 60);
        this.min = (int) (minutes % 60);
        this.leftTime = leftTime;
    }

    public boolean isEmpty() {
        return hour == 0 && min == 0;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public long getLeftTime() {
        return leftTime;
    }
}

package com.ixnevo.smartwear.data.vo.parse;

/**
 * One sample of a health file: its time (ms) and one or two values.
 */
public class ParseEntity {
    protected long startTime;
    protected double value;
    protected double value2;

    public ParseEntity() {
    }

    public ParseEntity(long startTime, double value, double value2) {
        this.startTime = startTime;
        this.value = value;
        this.value2 = value2;
    }

    public long getStartTime() {
        return startTime;
    }

    public double getValue() {
        return value;
    }

    public double getValue2() {
        return value2;
    }
}

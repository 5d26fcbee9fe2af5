/*
 * Holds one blood-pressure reading: systolic and diastolic values, a timestamp in seconds and two
 * further int values. All are set through the constructor and can be replaced with setters. The
 * adapter reads only sbp, dbp and leftTime.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure.entity;

public class BloodPressureDataEntity {

    int icHomeBloodOxygenNew;
    int heartRateRange;
    int sbp;//高压
    int dbp;//低
    /**
     * Stored in seconds; the adapter multiplies it by 1000 before formatting.
     */
    long leftTime;
    public int getIcHomeBloodOxygenNew() {
        return icHomeBloodOxygenNew;
    }

    public void setIcHomeBloodOxygenNew(int icHomeBloodOxygenNew) {
        this.icHomeBloodOxygenNew = icHomeBloodOxygenNew;
    }

    public int getHeartRateRange() {
        return heartRateRange;
    }

    public void setHeartRateRange(int heartRateRange) {
        this.heartRateRange = heartRateRange;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }


    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * With no no-argument constructor, every instance needs all five values at creation.
     */
    public BloodPressureDataEntity(int icHomeBloodOxygenNew, int heartRateRange, int sbp, int dbp, long leftTime) {
        this.icHomeBloodOxygenNew = icHomeBloodOxygenNew;
        this.heartRateRange = heartRateRange;
        this.sbp = sbp;
        this.dbp = dbp;
        this.leftTime = leftTime;
    }


}

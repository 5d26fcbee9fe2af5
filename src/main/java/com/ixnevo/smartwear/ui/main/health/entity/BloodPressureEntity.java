/*
 * Blood-pressure card, type 7. It holds the device mac, the reading time in seconds, and the
 * systolic and diastolic values through plain getters and setters.
 */
package com.ixnevo.smartwear.ui.main.health.entity;

/**
 * Blood-pressure card and one cached reading (time in seconds, sbp/dbp in mmHg).
 */
public class BloodPressureEntity extends HealthMultipleEntity {
    String mac;
    long leftTime;
    int sbp;
    int dbp;
    /**
     * This field has only a getter and is package-private, so only code in this package can set
     * it; otherwise it reads 0.
     */
    int maxBlood;

    public BloodPressureEntity() {
        setType(7);
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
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

    public int getMaxBlood() {
        return maxBlood;
    }
}

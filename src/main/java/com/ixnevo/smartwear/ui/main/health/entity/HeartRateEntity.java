package com.ixnevo.smartwear.ui.main.health.entity;

/**
 * Heart-rate card and one cached reading. Times are in seconds as the watch sends them; the card
 * path multiplies them by 1000 before showing them.
 */
public class HeartRateEntity extends HealthMultipleEntity {
    String mac;
    long leftTime;
    long rightTime;
    int lastHeartBeat;

    public HeartRateEntity() {
        setType(2);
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

    public long getRightTime() {
        return rightTime;
    }

    public void setRightTime(long rightTime) {
        this.rightTime = rightTime;
    }

    public int getLastHeartBeat() {
        return lastHeartBeat;
    }

    public void setLastHeartBeat(int lastHeartBeat) {
        this.lastHeartBeat = lastHeartBeat;
    }
}

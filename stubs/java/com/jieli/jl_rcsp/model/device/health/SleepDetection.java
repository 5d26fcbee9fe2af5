// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): sleep detection: status 0 off, 1 all day, 2 timed, and its hours.
package com.jieli.jl_rcsp.model.device.health;

public class SleepDetection extends AttrBean {
    private byte status;
    private byte startHour;
    private byte startMin;
    private byte endHour;
    private byte endMin;

    public SleepDetection() {
        super(6);
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public byte getStartHour() {
        return startHour;
    }

    public void setStartHour(byte startHour) {
        this.startHour = startHour;
    }

    public byte getStartMin() {
        return startMin;
    }

    public void setStartMin(byte startMin) {
        this.startMin = startMin;
    }

    public byte getEndHour() {
        return endHour;
    }

    public void setEndHour(byte endHour) {
        this.endHour = endHour;
    }

    public byte getEndMin() {
        return endMin;
    }

    public void setEndMin(byte endMin) {
        this.endMin = endMin;
    }
}

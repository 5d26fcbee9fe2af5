// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): sedentary reminder: status 0 off / 1 on, the hours it watches, lunch break, how it alerts.
package com.jieli.jl_rcsp.model.device.health;

public class SedentaryReminder extends AttrBean {
    private byte status;
    private boolean freeLunchBreak;
    private byte startHour;
    private byte startMin;
    private byte endHour;
    private byte endMin;
    private byte mode;

    public SedentaryReminder() {
        super(2);
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public boolean isFreeLunchBreak() {
        return freeLunchBreak;
    }

    public void setFreeLunchBreak(boolean freeLunchBreak) {
        this.freeLunchBreak = freeLunchBreak;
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

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}

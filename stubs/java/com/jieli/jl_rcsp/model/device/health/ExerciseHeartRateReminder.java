// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): heart-rate warning during exercise: the limit and how it is counted.
package com.jieli.jl_rcsp.model.device.health;

public class ExerciseHeartRateReminder extends AttrBean {
    private boolean enable;
    private int max;
    private byte spaceMode;

    public ExerciseHeartRateReminder() {
        super(4);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public byte getSpaceMode() {
        return spaceMode;
    }

    public void setSpaceMode(byte spaceMode) {
        this.spaceMode = spaceMode;
    }
}

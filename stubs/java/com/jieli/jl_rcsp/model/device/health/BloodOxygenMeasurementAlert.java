// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): low blood-oxygen alert and its limit (percent).
package com.jieli.jl_rcsp.model.device.health;

public class BloodOxygenMeasurementAlert extends AttrBean {
    private boolean enable;
    private int value;

    public BloodOxygenMeasurementAlert() {
        super(11);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

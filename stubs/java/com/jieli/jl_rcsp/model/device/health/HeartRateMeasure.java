// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): continuous heart-rate measuring and its mode.
package com.jieli.jl_rcsp.model.device.health;

public class HeartRateMeasure extends AttrBean {
    private boolean enable;
    private byte mode;

    public HeartRateMeasure() {
        super(3);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}

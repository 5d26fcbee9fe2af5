// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): fall detection and how it alerts.
package com.jieli.jl_rcsp.model.device.health;

public class FallDetection extends AttrBean {
    private boolean enable;
    private byte mode;

    public FallDetection() {
        super(7);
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

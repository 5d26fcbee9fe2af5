// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): automatic stress detection and its mode.
package com.jieli.jl_rcsp.model.device.health;

public class AutomaticPressureDetection extends AttrBean {
    private boolean enable;
    private byte mode;

    public AutomaticPressureDetection() {
        super(5);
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

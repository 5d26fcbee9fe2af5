// Stand-in for the watch SDK's health-setting base (com.jieli.jl_rcsp): each setting has its function flag.
package com.jieli.jl_rcsp.model.device.health;

/** The function flag n of a setting is bit n of the mask used to read the settings. */
public abstract class AttrBean {
    private final int type;

    protected AttrBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

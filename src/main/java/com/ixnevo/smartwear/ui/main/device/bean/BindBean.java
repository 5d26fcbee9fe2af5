/*
 * Holds a single activation time string, which Gson maps to and from the JSON key activateTime.
 */
package com.ixnevo.smartwear.ui.main.device.bean;

import com.google.gson.annotations.SerializedName;

public class BindBean {
    @SerializedName("activateTime")
    private String activateTime;

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }
}

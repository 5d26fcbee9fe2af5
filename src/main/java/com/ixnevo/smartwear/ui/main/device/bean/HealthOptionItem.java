/*
 * Holds the data of one row on the health-monitor settings screen as plain mutable fields with
 * getters and setters. Nothing is checked, so a field that was never set reads as 0 or null until
 * a caller fills it.
 */
package com.ixnevo.smartwear.ui.main.device.bean;

/**
 * One row of the health-monitor settings: icon, title, current value text and the row type.
 */
public class HealthOptionItem {
    private int leftImg;
    private int type;
    private String title;
    private String tailString;

    public int getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(int leftImg) {
        this.leftImg = leftImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTailString() {
        return tailString;
    }

    public void setTailString(String tailString) {
        this.tailString = tailString;
    }
}

package com.ixnevo.smartwear.ui.main.health.heartrate.entity;

/**
 * One row of the heart-rate list: icon, label, value, and the reading's time and date.
 */
public class HeartDescribeNewEntity {
    private final int iconRes;
    private final int strRes;
    private final String value;
    private final String time;
    private final String date;

    public HeartDescribeNewEntity(int iconRes, int strRes, String value, String time, String date) {
        this.iconRes = iconRes;
        this.strRes = strRes;
        this.value = value;
        this.time = time;
        this.date = date;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getStrRes() {
        return strRes;
    }

    public String getValue() {
        return value;
    }

    public String getTime() {
        return time;
    }

    /**
     * The reading's date, as the list filters compare it.
     */
    public String getCheckData() {
        return date;
    }
}

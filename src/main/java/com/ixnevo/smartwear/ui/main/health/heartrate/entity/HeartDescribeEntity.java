/*
 * Holds one heart-rate analysis figure, fixed after creation except for its label resource, which
 * setEntityTypeStringSrc can swap.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate.entity;

/**
 * One analysis figure of the heart-rate screen: icon, label and value.
 */
public class HeartDescribeEntity {
    private final int iconRes;
    /**
     * Not final, unlike the icon and value, so the label can change while the same value is kept.
     */
    private int entityTypeStringSrc;
    private final String value;

    public HeartDescribeEntity(int iconRes, int strRes, String value) {
        this.iconRes = iconRes;
        this.entityTypeStringSrc = strRes;
        this.value = value;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getEntityTypeStringSrc() {
        return entityTypeStringSrc;
    }

    public void setEntityTypeStringSrc(int entityTypeStringSrc) {
        this.entityTypeStringSrc = entityTypeStringSrc;
    }

    public String getValue() {
        return value;
    }
}

/*
 * An immutable label, value and unit for one figure under the weight chart. The value is text, so
 * callers format numbers before building it.
 */
package com.ixnevo.smartwear.ui.main.health.weight.entity;

/**
 * One analysis figure under the weight chart: label, value and unit.
 */
public class AnalysisMultipleBaseEntity {
    private final String title;
    private final String value;
    private final String unit;

    public AnalysisMultipleBaseEntity(String title, String value, String unit) {
        this.title = title;
        this.value = value;
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}

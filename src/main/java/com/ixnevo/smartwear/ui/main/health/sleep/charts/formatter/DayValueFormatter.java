/*
 * Chart axis formatter that blanks every label by returning an empty string for any value.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.charts.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class DayValueFormatter extends ValueFormatter {


    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}

/*
 * Labels chart axis values as month text with a 月 suffix by truncating the float, so 3.9 becomes
 * "3月"; every value gets a label.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.charts.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YearValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format("%d月", (int) value);
    }
}

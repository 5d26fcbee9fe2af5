/*
 * Labels chart axis values as day-of-month text with a 日 suffix, truncating the float, so 12.7
 * becomes "12日" while anything below 1 or above 31 gets an empty label.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.charts.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class MonthValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (value < 1 || value > 31) {
            return "";
        }
        return String.format("%d日", (int) value);
    }
}

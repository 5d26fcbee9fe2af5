// Stand-in for MPAndroidChart's formatter.ValueFormatter (v3.1.0 API; the library is not served):
// turns a value into the text of an axis label or value label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}

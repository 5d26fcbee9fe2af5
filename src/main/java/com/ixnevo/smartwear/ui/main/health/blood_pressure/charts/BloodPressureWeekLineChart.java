package com.ixnevo.smartwear.ui.main.health.blood_pressure.charts;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Week, month and year blood-pressure lines. Slots without readings carry values below the y axis
 * minimum.
 */
public class BloodPressureWeekLineChart extends LineChart {

    public BloodPressureWeekLineChart(Context context) {
        super(context);
    }
}

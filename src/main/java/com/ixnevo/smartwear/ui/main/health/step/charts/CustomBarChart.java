package com.ixnevo.smartwear.ui.main.health.step.charts;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Bar chart of the step pages.
 */
public class CustomBarChart extends BarChart {

    public CustomBarChart(Context context) {
        super(context);
    }
}

package com.ixnevo.smartwear.ui.main.health.sleep.charts.day;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Sleep chart; with showTimeAxis false (the health card) the x axis labels are not drawn.
 */
public class SleepDayChart extends BarChart {

    public SleepDayChart(Context context, boolean showTimeAxis) {
        super(context);
        getXAxis().setDrawLabels(showTimeAxis);
    }
}

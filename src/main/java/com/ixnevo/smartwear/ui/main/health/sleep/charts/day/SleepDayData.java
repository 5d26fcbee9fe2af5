package com.ixnevo.smartwear.ui.main.health.sleep.charts.day;

import com.github.mikephil.charting.data.BarData;

/**
 * Data of the sleep chart: one SleepDayDataSet, bars touching each other.
 */
public class SleepDayData extends BarData {

    public SleepDayData() {
        super();
        setBarWidth(1f);
    }
}

package com.ixnevo.smartwear.ui.main.health.sleep.charts.day;

import com.github.mikephil.charting.data.BarEntry;

/**
 * One bar of the sleep chart and the sleep state (1 awake, 2 light, 3 deep, 4 REM) it is drawn in.
 */
public class SleepDayEntry extends BarEntry {
    private final int state;

    public SleepDayEntry(float x, float y, int state) {
        super(x, y);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}

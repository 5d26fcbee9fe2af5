/*
 * Builds the bar data set of the sleep chart, whose colour per bar comes from the state stored in
 * each SleepDayEntry rather than from one set colour.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.charts.day;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * Sleep bars; each bar takes the colour of its sleep state (the colours of the sleep key).
 */
public class SleepDayDataSet extends BarDataSet {
    /**
     * Four colours indexed by state - 1, so state 1 takes the first and state 4 the last.
     */
    private static final int[] STATE_COLORS = {Color.parseColor("#FFFFB74D"), Color.parseColor("#FF7986CB"),
            Color.parseColor("#FF3949AB"), Color.parseColor("#FF4DB6AC")};

    public SleepDayDataSet(ArrayList<SleepDayEntry> entries, String label) {
        // The entries are copied into a BarEntry list for the base class; getColor later casts
        // them back.
        super(new ArrayList<BarEntry>(entries), label);
        // Bar values are not printed above the bars.
        setDrawValues(false);
    }

    @Override
    public int getColor(int index) {
        // The cast holds because the constructor accepts only SleepDayEntry lists.
        int state = ((SleepDayEntry) getEntryForIndex(index)).getState();
        // States outside 1 to 4 fall back to the data set's own colour, e.g. state 3 takes
        // STATE_COLORS[2] and state 0 the default.
        return state >= 1 && state <= 4 ? STATE_COLORS[state - 1] : super.getColor(index);
    }
}

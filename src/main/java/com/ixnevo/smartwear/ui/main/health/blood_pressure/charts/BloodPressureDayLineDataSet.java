package com.ixnevo.smartwear.ui.main.health.blood_pressure.charts;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * One line (systolic or diastolic) of the day chart, one entry per minute.
 */
public class BloodPressureDayLineDataSet extends LineDataSet {

    public BloodPressureDayLineDataSet(ArrayList<Entry> entries, String label) {
        super(entries, label);
    }
}

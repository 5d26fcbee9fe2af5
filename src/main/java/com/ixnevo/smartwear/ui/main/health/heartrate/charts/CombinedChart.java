package com.ixnevo.smartwear.ui.main.health.heartrate.charts;

import android.content.Context;

/**
 * Heart-rate chart: the min–max candles and the resting-rate line over one x axis. Slots without
 * readings carry values below the y axis minimum, so nothing of them shows.
 */
public class CombinedChart extends com.github.mikephil.charting.charts.CombinedChart {

    public CombinedChart(Context context) {
        super(context);
    }
}

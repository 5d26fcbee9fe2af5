package com.ixnevo.smartwear.ui.main.health.blood_oxygen.chart;

import android.content.Context;

/**
 * Candle chart of the health screens, drawn by the app's own candle renderer.
 */
public class CandleStickChart extends com.github.mikephil.charting.charts.CandleStickChart {

    public CandleStickChart(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new CandleStickChartRenderer(this, mAnimator, mViewPortHandler);
    }
}

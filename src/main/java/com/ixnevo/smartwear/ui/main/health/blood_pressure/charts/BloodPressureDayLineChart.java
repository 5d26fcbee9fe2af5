package com.ixnevo.smartwear.ui.main.health.blood_pressure.charts;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Day blood-pressure chart; its renderer skips minutes without readings and reports the
 * highlighted minute through the render callback.
 */
public class BloodPressureDayLineChart extends LineChart {

    public BloodPressureDayLineChart(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BloodPressureDayLineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setRenderCallback(BloodPressureDayLineChartRenderer.RenderCallback renderCallback) {
        ((BloodPressureDayLineChartRenderer) mRenderer).setRenderCallback(renderCallback);
    }
}

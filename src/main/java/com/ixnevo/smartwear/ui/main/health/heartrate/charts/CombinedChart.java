package com.ixnevo.smartwear.ui.main.health.heartrate.charts;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.ixnevo.smartwear.ui.main.health.blood_oxygen.chart.CandleStickChartRenderer;

import java.util.List;

/**
 * Heart-rate chart: the min–max candles and the resting-rate line over one x axis. The candles are
 * drawn by the app's candle renderer (the entries' own fills, nothing for empty days); line points
 * of days without readings lie below the y axis minimum.
 */
public class CombinedChart extends com.github.mikephil.charting.charts.CombinedChart {

    public CombinedChart(Context context) {
        super(context);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        List<DataRenderer> renderers = ((CombinedChartRenderer) mRenderer).getSubRenderers();
        for (int i = 0; i < renderers.size(); i++) {
            if (renderers.get(i) instanceof com.github.mikephil.charting.renderer.CandleStickChartRenderer) {
                renderers.set(i, new CandleStickChartRenderer(this, mAnimator, mViewPortHandler));
            }
        }
    }
}

// Stand-in for MPAndroidChart's interfaces.dataprovider.ChartInterface (v3.1.0 API; the library is
// not served): what renderers read from any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    float getXChartMin();

    float getXChartMax();

    float getXRange();

    float getYChartMin();

    float getYChartMax();

    RectF getContentRect();

    ChartData getData();

    int getWidth();

    int getHeight();
}

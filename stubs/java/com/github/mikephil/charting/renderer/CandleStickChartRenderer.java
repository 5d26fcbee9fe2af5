// Stand-in for MPAndroidChart's renderer.CandleStickChartRenderer (v3.1.0 API; the library is not
// served): draws each candle as a shadow line from low to high and a body from open to close.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends LineScatterCandleRadarRenderer {
    protected CandleDataProvider mChart;
    private final RectF mBodyRect = new RectF();

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        for (ICandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float bodyHalf = 0.5f - dataSet.getBarSpace();
        mXBounds.set(mChart, dataSet);
        for (int j = mXBounds.min; j <= mXBounds.max; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            mRenderPaint.setColor(dataSet.getColor(j));
            float[] shadow = {e.getX(), e.getHigh() * phaseY, e.getX(), e.getLow() * phaseY};
            trans.pointValuesToPixel(shadow);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
            c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            mBodyRect.set(e.getX() - bodyHalf, e.getOpen() * phaseY, e.getX() + bodyHalf, e.getClose() * phaseY);
            trans.rectValueToPixel(mBodyRect);
            // Shadow and body both use the set colour and the body is always filled; the library
            // picks increasing, decreasing or neutral colours and paint styles by comparing open
            // and close.
            mRenderPaint.setStyle(Paint.Style.FILL);
            c.drawRect(mBodyRect, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        // Values are placed and formatted at each entry's y; the library places them above the
        // candle's high.
        for (ICandleDataSet set : candleData.getDataSets()) drawDataSetValues(c, mChart, set, Utils.convertDpToPixel(5f));
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        for (Highlight h : indices) {
            ICandleDataSet set = candleData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            CandleEntry e = set.getEntryForXValue(h.getX(), h.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            h.setDraw((float) p.x, (float) p.y);
            drawHighlightLines(c, (float) p.x, (float) p.y, set);
        }
    }
}

/*
 * Replaces the library's candle drawing: each entry becomes one rectangle spanning its high and
 * low, painted with a Fill the entry carries as its data. Normal drawing covers every entry with
 * the second Fill of the pair. Highlighting then draws the highlighted entries again with the
 * first Fill, on top. Entries whose open is Y_DEFAULT_EMPTY, or whose data is not a Fill array,
 * draw nothing, and open and close never shape the rectangle.
 */
package com.ixnevo.smartwear.ui.main.health.blood_oxygen.chart;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ixnevo.smartwear.ui.main.health.chart_common.Fill;

/**
 * Draws each candle from its high to its low with the entry's own Fill pair (selected, normal),
 * and draws nothing for a slot marked Y_DEFAULT_EMPTY.
 */
public class CandleStickChartRenderer extends com.github.mikephil.charting.renderer.CandleStickChartRenderer {
    /**
     * Open/close/high/low of a slot without readings.
     */
    public static final float Y_DEFAULT_EMPTY = -100f;
    /**
     * One rectangle is reused for every candle: it holds value coordinates first, then pixels
     * after rectValueToPixel.
     */
    private final RectF mCandleRect = new RectF();

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        // Every entry is drawn, not only the visible range, with fill index 1, the normal look.
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            drawCandle(c, dataSet, dataSet.getEntryForIndex(j), 1);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        for (Highlight h : indices) {
            ICandleDataSet set = candleData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) continue;
            // Float.NaN leaves y out of the lookup, so the entry is found by the highlighted x
            // alone.
            CandleEntry e = set.getEntryForXValue(h.getX(), Float.NaN);
            if (e != null) drawCandle(c, set, e, 0);
        }
    }

    private void drawCandle(Canvas c, ICandleDataSet dataSet, CandleEntry e, int fillIndex) {
        // Only the open is compared with Y_DEFAULT_EMPTY, so an empty slot must set its open to
        // it; instanceof also rejects null data.
        if (e.getOpen() == Y_DEFAULT_EMPTY || !(e.getData() instanceof Fill[])) return;
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // The body is one x unit wide less twice the bar space; for example, bar space 0.1 gives
        // half width 0.4, spanning x - 0.4 to x + 0.4.
        float bodyHalf = 0.5f - dataSet.getBarSpace();
        float phaseY = mAnimator.getPhaseY();
        // High and low are scaled by the animation phase, so during a y animation the candle grows
        // from value 0.
        mCandleRect.set(e.getX() - bodyHalf, e.getHigh() * phaseY, e.getX() + bodyHalf, e.getLow() * phaseY);
        trans.rectValueToPixel(mCandleRect);
        Fill fill = ((Fill[]) e.getData())[fillIndex];
        // After the transform, high can lie below low in pixels, so min and max order top and
        // bottom before the drawable's bounds are set.
        fill.fillRect(c, mCandleRect.left, Math.min(mCandleRect.top, mCandleRect.bottom),
                mCandleRect.right, Math.max(mCandleRect.top, mCandleRect.bottom));
    }
}

/*
 * Replaces the line drawing of the day blood-pressure chart. Each data set is drawn as dots joined
 * by straight segments. Entries equal to Y_DEFAULT_EMPTY are skipped, so the segment bridges from
 * the reading before a gap to the one after it. Once the library has drawn the highlight, the
 * renderer reports the last highlight's x, the entry found exactly there, and a time text through
 * the RenderCallback set by setRenderCallback. With no callback set, nothing is reported.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure.charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;

/**
 * Draws the day lines through the minutes that have readings only (Y_DEFAULT_EMPTY marks the
 * others), and tells the callback which minute is highlighted and the entry there.
 */
public class BloodPressureDayLineChartRenderer extends LineChartRenderer {
    /**
     * y of a minute without a reading.
     */
    public static final float Y_DEFAULT_EMPTY = -100f;
    private RenderCallback renderCallback;

    /**
     * On each highlight draw, drawHighlighted calls the first method with the x, then the second
     * with the entry.
     */
    public interface RenderCallback {
        void onCurrentPointerPositionValueX(float x);

        /**
         * entry is null when the highlighted x has no reading.
         */
        void onHighLightX(Entry entry, String timeInterval);
    }

    public BloodPressureDayLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRenderCallback(RenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }

    @Override
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        // Pixel point of the last drawn reading; it stays null until the first reading, so that
        // reading gets a dot but no segment.
        float[] last = null;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            Entry e = dataSet.getEntryForIndex(j);
            // An exact float comparison is enough because empty minutes hold exactly this
            // constant.
            if (e.getY() == Y_DEFAULT_EMPTY) continue;
            // A new array for each entry keeps last pointing at the previous point; y is scaled by
            // the animation phase.
            float[] point = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            trans.pointValuesToPixel(point);
            // Dots are filled and segments stroked, and both share mRenderPaint, so the style is
            // switched for each entry.
            mRenderPaint.setStyle(Paint.Style.FILL);
            c.drawCircle(point[0], point[1], dataSet.getCircleRadius(), mRenderPaint);
            if (last != null) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                c.drawLine(last[0], last[1], point[0], point[1], mRenderPaint);
            }
            last = point;
        }
        // Leaves the shared paint in FILL for whatever draws next.
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        super.drawHighlighted(c, indices);
        LineData lineData = mChart.getLineData();
        // With no callback, no data or no highlight, the method stops here, after the library's
        // marker has been drawn.
        if (renderCallback == null || lineData == null || indices.length == 0) return;
        // When several highlights are given, only the last one counts.
        float x = indices[indices.length - 1].getX();
        renderCallback.onCurrentPointerPositionValueX(x);
        Entry found = null;
        ILineDataSet set = lineData.getDataSetByIndex(indices[indices.length - 1].getDataSetIndex());
        if (set != null) {
            Entry e = set.getEntryForXValue(x, Float.NaN);
            // The entry must sit exactly at x and hold a reading; a highlight between minutes or
            // on an empty minute passes null.
            if (e != null && e.getX() == x && e.getY() != Y_DEFAULT_EMPTY) found = e;
        }
        // The time text is built from x and is passed even when found is null.
        renderCallback.onHighLightX(found, CustomTimeFormatUtil.getMoment(x, 0));
    }
}

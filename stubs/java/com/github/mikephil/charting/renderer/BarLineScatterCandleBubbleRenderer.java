// Stand-in for MPAndroidChart's renderer.BarLineScatterCandleBubbleRenderer (v3.1.0 API; the library
// is not served): renderer of x/y data; finds the entries in the visible x range (mXBounds).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected boolean shouldDrawValues(IDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    /** Whether the entry belongs to the set (and so may be drawn). */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        return e != null && set.getEntryIndex(e) >= 0;
    }

    /** Writes the formatted y of each entry in the visible range, yOffset pixels above its point. */
    protected void drawDataSetValues(Canvas c, BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet<?> set, float yOffset) {
        if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) return;
        Transformer trans = chart.getTransformer(set.getAxisDependency());
        mXBounds.set(chart, set);
        mValuePaint.setTextSize(set.getValueTextSize());
        for (int j = mXBounds.min; j <= mXBounds.max; j++) {
            Entry e = set.getEntryForIndex(j);
            MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            if (!mViewPortHandler.isInBounds((float) p.x, (float) p.y)) continue;
            drawValue(c, set.getValueFormatter().getFormattedValue(e.getY()), (float) p.x, (float) p.y - yOffset, set.getValueTextColor());
        }
    }

    /** Indices (min to max, range = max - min) of the entries from the one at or before the lowest visible x to the one at or after the highest. */
    protected class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet dataSet) {
            float low = Math.max(chart.getLowestVisibleX(), dataSet.getXMin());
            float high = Math.min(chart.getHighestVisibleX(), dataSet.getXMax());
            min = Math.max(0, dataSet.getEntryIndex(low, Float.NaN, DataSet.Rounding.DOWN));
            max = dataSet.getEntryCount() == 0 ? -1 : Math.max(min, dataSet.getEntryIndex(high, Float.NaN, DataSet.Rounding.UP));
            range = max - min;
        }
    }
}

// Stand-in for MPAndroidChart's renderer.LineChartRenderer (v3.1.0 API; the library is not served):
// draws each line set as straight (or stepped) segments, its fill, circles, values and highlight.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends LineScatterCandleRadarRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        int count = mXBounds.range + 1;
        if (count < 1) return;
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = dataSet.getEntryForIndex(mXBounds.min + i);
            points[2 * i] = e.getX();
            points[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(points);
        // Only STEPPED changes the path; the cubic and horizontal bezier modes, which the library
        // draws as curves, are drawn as straight segments here.
        boolean stepped = dataSet.getMode() == LineDataSet.Mode.STEPPED;
        if (dataSet.isDrawFilledEnabled()) {
            float fillY = (float) trans.getPixelForValues(0f, dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart)).y;
            Path fill = new Path();
            fill.moveTo(points[0], fillY);
            fill.lineTo(points[0], points[1]);
            addSegments(fill, points, count, stepped);
            fill.lineTo(points[2 * count - 2], fillY);
            fill.close();
            if (dataSet.getFillDrawable() != null) {
                drawFilledPath(c, fill, dataSet.getFillDrawable());
            } else {
                drawFilledPath(c, fill, dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }
        Path line = new Path();
        line.moveTo(points[0], points[1]);
        addSegments(line, points, count, stepped);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        // The whole line takes one colour; the library draws each segment in its own colour when
        // the set has more than one.
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    private static void addSegments(Path path, float[] points, int count, boolean stepped) {
        for (int i = 1; i < count; i++) {
            if (stepped) path.lineTo(points[2 * i], points[2 * i - 1]);
            path.lineTo(points[2 * i], points[2 * i + 1]);
        }
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor((fillAlpha << 24) | (fillColor & 0xffffff));
        c.drawPath(filledPath, mRenderPaint);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        int save = c.save();
        c.clipPath(filledPath);
        RectF content = mViewPortHandler.getContentRect();
        drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
        drawable.draw(c);
        c.restoreToCount(save);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            // The library offsets values by 1.75 times the circle radius, halved when circles are
            // off, rather than this sum.
            drawDataSetValues(c, mChart, set, set.getCircleRadius() + mValuePaint.getTextSize() / 2f);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            boolean hole = set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius();
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            for (int j = mXBounds.min; j <= mXBounds.max; j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBounds((float) p.x, (float) p.y)) continue;
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle((float) p.x, (float) p.y, set.getCircleRadius(), mRenderPaint);
                if (hole) c.drawCircle((float) p.x, (float) p.y, set.getCircleHoleRadius(), mCirclePaintInner);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (Highlight h : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            h.setDraw((float) p.x, (float) p.y);
            drawHighlightLines(c, (float) p.x, (float) p.y, set);
        }
    }
}

// Stand-in for MPAndroidChart's charts.BarLineChartBase (v3.1.0 API; the library is not served): a
// chart on an x axis and two y axes. It works out the axis ranges and the content area, draws axes,
// labels, grid and limit lines plainly around its renderer's data, and highlights the nearest value
// on a tap. Zoom and drag switches are kept as state only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Each y axis has its own Transformer, and x positions are read through the left one. Both are set
 * in prepareValuePxMatrix at the end of calculateOffsets, so drawing and touch lookups rely on
 * offsets having been worked out first.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected Paint mGridBackgroundPaint;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    private Paint mAxisTextPaint;
    private Paint mAxisLinePaint;
    private float[] mCustomOffsets;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mAxisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
    }

    /** Room for the enabled labels plus 10 dp on each side, unless fixed by setViewPortOffsets. */
    @Override
    protected void calculateOffsets() {
        if (mCustomOffsets != null) {
            mViewPortHandler.restrainViewPort(mCustomOffsets[0], mCustomOffsets[1], mCustomOffsets[2], mCustomOffsets[3]);
        } else {
            // The 10 dp margin is added on top of the label room here. MPAndroidChart instead
            // takes the larger of its 15 dp minimum offset and the label room, and also leaves
            // room for the legend.
            float min = Utils.convertDpToPixel(10f);
            float left = min + labelRoom(mAxisLeft);
            float right = min + labelRoom(mAxisRight);
            float top = min;
            float bottom = min;
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                setTextStyle(mXAxis);
                float height = Utils.calcTextHeight(mAxisTextPaint, "Q") + mXAxis.getYOffset();
                XAxisPosition position = mXAxis.getPosition();
                if (position == XAxisPosition.BOTTOM || position == XAxisPosition.BOTH_SIDED) bottom += height;
                if (position == XAxisPosition.TOP || position == XAxisPosition.BOTH_SIDED) top += height;
            }
            mViewPortHandler.restrainViewPort(left, top, right, bottom);
        }
        prepareValuePxMatrix();
    }

    private float labelRoom(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        setTextStyle(axis);
        float widest = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) widest = Math.max(widest, Utils.calcTextWidth(mAxisTextPaint, axis.getFormattedLabel(i)));
        return widest + axis.getXOffset();
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        // Ranges and offsets are worked out again on every draw here, so changes to the data or
        // axes show without notifyDataSetChanged, which MPAndroidChart needs.
        calcMinMax();
        calculateOffsets();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint);
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        int save = canvas.save();
        canvas.clipRect(content);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        drawLimitLines(canvas, mXAxis, mLeftAxisTransformer, true);
        drawLimitLines(canvas, mAxisLeft, mLeftAxisTransformer, false);
        drawLimitLines(canvas, mAxisRight, mRightAxisTransformer, false);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawDescription(canvas);
    }

    private void setTextStyle(ComponentBase component) {
        mAxisTextPaint.setTextSize(component.getTextSize());
        mAxisTextPaint.setColor(component.getTextColor());
        mAxisTextPaint.setTypeface(component.getTypeface());
    }

    private void setLineStyle(int color, float width) {
        mAxisLinePaint.setColor(color);
        mAxisLinePaint.setStrokeWidth(width);
        mAxisLinePaint.setPathEffect(null);
    }

    private void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        XAxisPosition position = mXAxis.getPosition();
        boolean onTop = position == XAxisPosition.TOP || position == XAxisPosition.TOP_INSIDE || position == XAxisPosition.BOTH_SIDED;
        boolean onBottom = position == XAxisPosition.BOTTOM || position == XAxisPosition.BOTTOM_INSIDE || position == XAxisPosition.BOTH_SIDED;
        setTextStyle(mXAxis);
        mAxisTextPaint.setTextAlign(Paint.Align.CENTER);
        float textHeight = Utils.calcTextHeight(mAxisTextPaint, "Q");
        float offset = mXAxis.getYOffset();
        setLineStyle(mXAxis.getGridColor(), 1f);
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = (float) mLeftAxisTransformer.getPixelForValues(mXAxis.mEntries[i], 0f).x;
            if (mXAxis.isDrawGridLinesEnabled()) c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
            if (!mXAxis.isDrawLabelsEnabled()) continue;
            String label = mXAxis.getFormattedLabel(i);
            // Every label is clamped into the view's width here. MPAndroidChart moves only the
            // first and last labels inside.
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = Utils.calcTextWidth(mAxisTextPaint, label) / 2f;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            if (onBottom) {
                c.drawText(label, x, position == XAxisPosition.BOTTOM_INSIDE ? content.bottom - offset : content.bottom + offset + textHeight, mAxisTextPaint);
            }
            if (onTop) {
                c.drawText(label, x, position == XAxisPosition.TOP_INSIDE ? content.top + offset + textHeight : content.top - offset, mAxisTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            setLineStyle(mXAxis.getAxisLineColor(), 1f);
            if (onBottom) c.drawLine(content.left, content.bottom, content.right, content.bottom, mAxisLinePaint);
            if (onTop) c.drawLine(content.left, content.top, content.right, content.top, mAxisLinePaint);
        }
    }

    private void drawYAxis(Canvas c, YAxis axis) {
        if (!axis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        boolean left = axis.getAxisDependency() == AxisDependency.LEFT;
        Transformer trans = getTransformer(axis.getAxisDependency());
        setTextStyle(axis);
        mAxisTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float halfText = Utils.calcTextHeight(mAxisTextPaint, "8") / 2f;
        float labelX = left ? content.left - axis.getXOffset() : content.right + axis.getXOffset();
        setLineStyle(axis.getGridColor(), 1f);
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = (float) trans.getPixelForValues(0f, axis.mEntries[i]).y;
            if (axis.isDrawGridLinesEnabled()) c.drawLine(content.left, y, content.right, y, mAxisLinePaint);
            if (axis.isDrawLabelsEnabled()) c.drawText(axis.getFormattedLabel(i), labelX, y + halfText, mAxisTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            setLineStyle(axis.getAxisLineColor(), 1f);
            float x = left ? content.left : content.right;
            c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
        }
    }

    private void drawLimitLines(Canvas c, AxisBase axis, Transformer trans, boolean vertical) {
        RectF content = mViewPortHandler.getContentRect();
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            MPPointD p = vertical ? trans.getPixelForValues(line.getLimit(), 0f) : trans.getPixelForValues(0f, line.getLimit());
            Path path = new Path();
            if (vertical) {
                path.moveTo((float) p.x, content.top);
                path.lineTo((float) p.x, content.bottom);
            } else {
                path.moveTo(content.left, (float) p.y);
                path.lineTo(content.right, (float) p.y);
            }
            setLineStyle(line.getLineColor(), line.getLineWidth());
            mAxisLinePaint.setPathEffect(line.getDashPathEffect());
            c.drawPath(path, mAxisLinePaint);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) continue;
            setTextStyle(line);
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = position == LimitLine.LimitLabelPosition.LEFT_TOP || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
            float textHeight = Utils.calcTextHeight(mAxisTextPaint, label);
            if (vertical) {
                mAxisTextPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = (float) p.x + (right ? line.getXOffset() : -line.getXOffset());
                c.drawText(label, x, top ? content.top + line.getYOffset() + textHeight : content.bottom - line.getYOffset(), mAxisTextPaint);
            } else {
                mAxisTextPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = right ? content.right - line.getXOffset() : content.left + line.getXOffset();
                float y = top ? (float) p.y - line.getYOffset() - line.getLineWidth() : (float) p.y + line.getYOffset() + textHeight;
                c.drawText(label, x, y, mAxisTextPaint);
            }
        }
        mAxisLinePaint.setPathEffect(null);
    }

    /** A tap highlights the nearest value (or clears the highlight when it is tapped again). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        // Every ACTION_UP counts as a tap here, even one that ends a drag. Drag, pinch, double-tap
        // and fling are not handled, unlike MPAndroidChart's touch listener.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (mHighLightPerTapEnabled) {
                Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                Highlight last = valuesToHighlight() ? mIndicesToHighlight[0] : null;
                highlightValue(h == null || h.equalTo(last) ? null : h, true);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The visible entry nearest (in pixels) to the point, looking at each set's entry nearest in x. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // No distance limit applies here, so a tap anywhere picks some value when one is visible.
        // MPAndroidChart's highlighter ignores values farther than the chart's maximum highlight
        // distance.
        if (mData == null) return null;
        List<BarLineScatterCandleBubbleData> parts = mData instanceof CombinedData
                ? ((CombinedData) mData).getAllData() : Collections.<BarLineScatterCandleBubbleData>singletonList(mData);
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int dataIndex = 0; dataIndex < parts.size(); dataIndex++) {
            List<?> sets = parts.get(dataIndex).getDataSets();
            for (int setIndex = 0; setIndex < sets.size(); setIndex++) {
                IBarLineScatterCandleBubbleDataSet<?> set = (IBarLineScatterCandleBubbleDataSet<?>) sets.get(setIndex);
                if (!set.isVisible() || !set.isHighlightEnabled()) continue;
                Transformer trans = getTransformer(set.getAxisDependency());
                Entry e = set.getEntryForXValue((float) trans.getValuesByTouchPoint(x, y).x, Float.NaN);
                if (e == null) continue;
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
                double distance = Math.hypot(p.x - x, p.y - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), (float) p.x, (float) p.y, setIndex, set.getAxisDependency());
                    if (mData instanceof CombinedData) best.setDataIndex(dataIndex);
                }
            }
        }
        return best;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public float getLowestVisibleX() {
        // The axis limits are returned as they are. MPAndroidChart converts the content area's
        // edges to values, which differ from these once the chart is zoomed or dragged.
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getHighestVisibleX() {
        return mXAxis.mAxisMaximum;
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    /** Fixes the content area's distance from the view's edges, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
        invalidate();
    }

    public void resetViewPortOffsets() {
        mCustomOffsets = null;
        calculateOffsets();
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }
}

/*
 * Keeps the position as offsetLine, a fractional index of the scale line under the centre, from 0
 * to totalLine; drawing, dragging and getValue all work from it. initViewParam sets the range and
 * step and must come first, since totalLine starts at 0 and dragging is clamped to it. A drag
 * moves offsetLine by the finger's movement divided by the line spacing and reports the rounded
 * value on every move. Lifting the finger snaps to the nearest line and reports again. Only the
 * lines near the visible width are drawn.
 */
package com.ixnevo.smartwear.ui.custormview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刻度尺: a horizontal ruler dragged under a fixed centre mark. Values are kept in tenths; one
 * scale line stands for {@code perValue} tenths, every 10th line is long and labelled, every 5th
 * is middle-sized. Dragging reports the value under the centre mark, rounded to a scale line.
 */
public class DecimalScaleRulerView extends View {
    /**
     * Default sizes in px until setParam replaces them; textPaint gets its text size only in
     * setParam.
     */
    private int itemSpacing = 20;
    private int maxLineHeight = 40;
    private int middleLineHeight = 30;
    private int minLineHeight = 20;
    private int textMarginTop = 18;
    private int textSize = 24;

    private float minValue = 0f;
    private float maxValue = 100f;
    private int perValue = 1;
    /**
     * The number of steps between minValue and maxValue, set by initViewParam; there are totalLine
     * + 1 lines.
     */
    private int totalLine;
    /** index of the scale line under the centre mark */
    private float offsetLine;
    private float lastX;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangeListener mListener;

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(0xffbbbbbb);
        linePaint.setStrokeWidth(2);
        markPaint.setColor(0xff558cff);
        markPaint.setStrokeWidth(4);
        textPaint.setColor(0xff333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sizes in px: line spacing, the three line heights, the label's top margin and text size.
     */
    public void setParam(int itemSpacing, int maxLineHeight, int middleLineHeight, int minLineHeight,
                         int textMarginTop, int textSize) {
        this.itemSpacing = itemSpacing;
        this.maxLineHeight = maxLineHeight;
        this.middleLineHeight = middleLineHeight;
        this.minLineHeight = minLineHeight;
        this.textMarginTop = textMarginTop;
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * @param perValue tenths of a unit between two scale lines (1 = 0.1, 10 = 1)
     */
    public void initViewParam(float defaultValue, float minValue, float maxValue, int perValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        // A step below 1 is raised to 1, which also keeps the divisions below from dividing by
        // zero.
        this.perValue = Math.max(1, perValue);
        // For example, a range of 30 to 150 with perValue 1 gives 1200 steps of 0.1; with perValue
        // 10 it gives 120 steps of 1.
        totalLine = Math.round((maxValue - minValue) * 10f / this.perValue);
        setValue(defaultValue);
    }

    public void setValue(float value) {
        float clamped = Math.max(minValue, Math.min(maxValue, value));
        // Snaps to the nearest line; value 65.37 with minValue 30 and perValue 1 gives
        // round(353.7) = 354.
        offsetLine = Math.round((clamped - minValue) * 10f / perValue);
        invalidate();
    }

    public float getValue() {
        return minValue + Math.round(offsetLine) * perValue / 10f;
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Stops a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                // Dragging right (dx > 0) moves to lower values; 40 px at spacing 20 moves two
                // lines back, stopping at 0 and totalLine.
                offsetLine = Math.max(0, Math.min(totalLine, offsetLine - dx / itemSpacing));
                notifyValue();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest line on release.
                offsetLine = Math.round(offsetLine);
                notifyValue();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void notifyValue() {
        if (mListener != null) {
            mListener.onValueChange(getValue());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int first = (int) Math.max(0, Math.floor(offsetLine - centerX / itemSpacing) - 1);
        int last = (int) Math.min(totalLine, Math.ceil(offsetLine + centerX / itemSpacing) + 1);
        for (int i = first; i <= last; i++) {
            // Positions are measured from the centre, so a fractional offsetLine shifts every line
            // smoothly.
            float x = centerX + (i - offsetLine) * itemSpacing;
            int tenths = i * perValue;
            int lineHeight;
            // Since tenths is i × perValue, this equals i % 10 == 0, so every 10th line counted
            // from minValue is long whatever the step.
            if (tenths % (10 * perValue) == 0) {
                lineHeight = maxLineHeight;
                float value = minValue + tenths / 10f;
                // Whole values print without decimals, so 35.0 shows as 35 and 30.5 stays 30.5.
                String label = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                canvas.drawText(label, x, maxLineHeight + textMarginTop + textSize, textPaint);
            } else if (tenths % (5 * perValue) == 0) {
                lineHeight = middleLineHeight;
            } else {
                lineHeight = minLineHeight;
            }
            canvas.drawLine(x, 0, x, lineHeight, linePaint);
        }
        // The centre mark is drawn last, over the lines, and 10 px longer than a long line.
        canvas.drawLine(centerX, 0, centerX, maxLineHeight + 10, markPaint);
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}

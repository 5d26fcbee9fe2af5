/*
 * Draws two arcs in the largest square centred in the view: first a full light ring, then a
 * round-capped coloured arc whose sweep is progress percent of 360 degrees. setProgress clamps the
 * value and invalidates, so onDraw only sees 0 to 100. The stroke width is 6 dp and both colours
 * are fixed.
 */
package com.ixnevo.smartwear.ui.custormview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条: a grey ring with a coloured arc from the top, clockwise, for progress 0 to 100.
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6 dp in pixels, e.g. 18 px at density 3.
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(0xffeeeeee);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xff558cff);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The value is clamped to 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect is inset by half the stroke so the stroke stays inside the view; a 100 px
        // square with an 18 px stroke gives a rect from 9 to 91.
        float half = backPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        rect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // -90 degrees is the top; progress 25 gives a sweep of 90 degrees, a quarter turn
        // clockwise.
        canvas.drawArc(rect, -90, 360f * progress / 100f, false, progressPaint);
    }
}

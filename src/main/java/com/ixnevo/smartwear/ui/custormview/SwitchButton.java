/*
 * Draws a two-state switch itself, with no drawable. onMeasure gives a 46×26 dp default size.
 * onDraw paints a pill-shaped track, coloured by the checked state, with a white circle at the
 * left or right end. The listener is kept in a field so that setCheckedNoEvent can detach it,
 * change the state and attach it again.
 */
package com.ixnevo.smartwear.ui.custormview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮: a CompoundButton drawn as a rounded track with a round thumb. The "NoEvent" setters
 * change the state without calling the checked-change listener.
 */
public class SwitchButton extends CompoundButton {
    private static final int COLOR_ON = 0xff558cff;
    private static final int COLOR_OFF = 0xffd8d8d8;
    private static final int COLOR_THUMB = 0xffffffff;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
        // Removes the framework's check drawable, so only the track and thumb painted in onDraw
        // are visible.
        setButtonDrawable(null);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Keeps the listener here as well as in the base class, because setCheckedNoEvent has to
        // put it back after detaching it.
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedNoEvent(boolean checked) {
        // Detaching the listener for the call to setChecked lets code load a saved state without
        // that being taken as a user change. Afterwards the listener is set again from mListener,
        // so a null mListener leaves none attached.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(mListener);
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        setCheckedNoEvent(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses the 46×26 dp default only when the spec allows it. An EXACTLY spec
        // wins, and an AT_MOST limit caps the default.
        int width = resolveSize((int) (46 * density), widthMeasureSpec);
        int height = resolveSize((int) (26 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the shorter inner side, so the track ends form full semicircles. For example, an
        // inner area of 138×78 px gives a radius of 39.
        float radius = Math.min(w, h) / 2f;
        trackRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
        // Set after setColor, because setColor also resets the alpha. A disabled switch is drawn
        // at roughly half opacity, 120 out of 255.
        paint.setAlpha(isEnabled() ? 255 : 120);
        canvas.drawRoundRect(trackRect, radius, radius, paint);
        // The thumb is 85% of the track radius, which leaves a ring of track colour around it.
        float thumbRadius = radius * 0.85f;
        // The thumb's centre sits one radius in from the right end when checked and from the left
        // end when not, so it fits exactly inside the rounded end.
        float cx = isChecked() ? trackRect.right - radius : trackRect.left + radius;
        paint.setColor(COLOR_THUMB);
        canvas.drawCircle(cx, trackRect.centerY(), thumbRadius, paint);
    }
}

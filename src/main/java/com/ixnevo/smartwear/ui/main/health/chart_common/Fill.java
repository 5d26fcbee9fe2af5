package com.ixnevo.smartwear.ui.main.health.chart_common;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The drawable a chart paints one bar, candle or point with. Entries carry a pair of them:
 * selected first, normal second.
 */
public class Fill {
    private final Drawable drawable;

    public Fill(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Paints the drawable into the rectangle.
     */
    public void fillRect(Canvas canvas, float left, float top, float right, float bottom) {
        if (drawable == null) return;
        drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
        drawable.draw(canvas);
    }
}

/*
 * Draws one row per pace entry: the index at the left, a grey bar scaled to the largest value,
 * then the formatted pace. The bar of the smallest value gets the theme colour. setPaces copies
 * the entries into the view's own list and asks for a new layout and draw. onMeasure derives the
 * height from the entry count, and onDraw finds the largest and smallest values before drawing the
 * rows.
 */
package com.ixnevo.smartwear.ui.main.sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pace per kilometre: a row a kilometre with a bar as long as its time; the fastest in the theme
 * colour.
 */
public class PaceView extends View {
    private final List<SportRecord.Pace> paces = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final float textWidth;

    public PaceView(Context context) {
        this(context, null);
    }

    public PaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        textWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        textPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    public void setPaces(List<SportRecord.Pace> paces) {
        this.paces.clear();
        if (paces != null) this.paces.addAll(paces);
        // Needed as well as invalidate, because the measured height depends on how many entries
        // there are.
        requestLayout();
        invalidate();
    }

    public List<SportRecord.Pace> getPaces() {
        return paces;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is whatever the parent offers. For example, 5 entries at 28dp ask for 140dp, which
        // resolveSize may cut down to the parent's limit.
        setMeasuredDimension(width, resolveSize((int) (rowHeight * paces.size()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = 0;
        int min = Integer.MAX_VALUE;
        for (SportRecord.Pace pace : paces) {
            max = Math.max(max, pace.value);
            min = Math.min(min, pace.value);
        }
        // The first textWidth holds the index, and the last textWidth leaves room for the pace
        // text after the longest bar.
        float barSpace = getWidth() - textWidth * 2;
        for (int i = 0; i < paces.size(); i++) {
            SportRecord.Pace pace = paces.get(i);
            float top = i * rowHeight;
            float baseline = top + rowHeight * 0.7f;
            canvas.drawText(String.valueOf(pace.index), 0, baseline, textPaint);
            // The largest value fills barSpace and the rest scale to it: with barSpace 200 and max
            // 360, a value of 300 gives a bar about 167 long. The check avoids dividing by zero
            // when no value is above 0.
            float barWidth = max <= 0 ? 0 : barSpace * pace.value / max;
            // Every entry equal to the smallest value gets the theme colour, so tied entries are
            // all highlighted.
            barPaint.setColor(pace.value == min ? ContextCompat.getColor(getContext(), R.color.app_base_color) : Color.rgb(0xBD, 0xBD, 0xBD));
            canvas.drawRect(textWidth, top + rowHeight * 0.2f, textWidth + barWidth, top + rowHeight * 0.8f, barPaint);
            canvas.drawText(FormatUtil.paceFormat(pace.value), textWidth + barWidth + 8, baseline, textPaint);
        }
    }
}

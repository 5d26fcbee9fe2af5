/*
 * Makes the rounded-corner image square by measuring it with the width constraint on both axes.
 */
package com.ixnevo.smartwear.ui.custormview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round-cornered image as high as it is wide.
 */
public class SquareRoundCornerImageView extends RoundCornerImageView {

    public SquareRoundCornerImageView(Context context) {
        super(context);
    }

    public SquareRoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec gives the view the same limit and mode on both
        // sides. The height in the layout is then ignored, and the view ends up as tall as it is
        // wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

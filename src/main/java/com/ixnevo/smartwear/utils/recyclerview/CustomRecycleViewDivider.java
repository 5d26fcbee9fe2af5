/*
 * Draws a divider line after list items in a RecyclerView. getItemOffsets makes room for each line
 * below or to the right of an item, and onDraw paints a rectangle of the same thickness into that
 * room. Both methods use isLast to skip the final adapter item when hideLast is set, so no space
 * is left for a line that is never drawn.
 */
package com.ixnevo.smartwear.utils.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height (px) and colour under each item of a list; orientation 0 draws
 * horizontal lines (a vertical list), 1 vertical lines. With {@code hideLast} the last item has
 * none.
 */
public class CustomRecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;
    private final boolean hideLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomRecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, boolean hideLast) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.hideLast = hideLast;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Compares the view's adapter position with the last index of the whole data set, not with the
     * last child on screen.
     */
    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (hideLast && isLast(view, parent, state)) return;
        // Any orientation other than 0 takes the vertical-line branch and adds the offset on the
        // right.
        if (orientation == 0) {
            outRect.bottom = dividerHeight;
        } else {
            outRect.right = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently laid out are visited, so lines are painted just for visible
        // items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hideLast && isLast(child, parent, state)) continue;
            if (orientation == 0) {
                // The line spans the list's inner width, between the paddings, and starts at the
                // child's bottom edge. For example, a child bottom of 200 with dividerHeight 2
                // fills y 200 to 202, the space getItemOffsets reserved.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + dividerHeight, paint);
            } else {
                // Mirrors the horizontal case: the line starts at the child's right edge and runs
                // from the top padding to the bottom padding.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}

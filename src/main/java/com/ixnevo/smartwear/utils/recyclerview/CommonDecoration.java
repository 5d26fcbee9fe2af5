/*
 * Draws a solid divider of a fixed pixel size after each item of a linear RecyclerView except the
 * last. getItemOffsets reserves the gap below each item (vertical) or to its right (horizontal).
 * onDraw paints that same gap with the shared paint, so both methods must skip the same positions.
 * Any orientation value other than vertical is treated as horizontal.
 */
package com.ixnevo.smartwear.utils.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given size (px) and colour between the items of a linear list, for the given
 * orientation; none after the last item.
 */
public class CommonDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public CommonDecoration(Context context, int orientation, int color, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION is skipped because such a view has no adapter position. The last item gets
        // no gap, so the list ends flush: with an item count of 10, position 9 is skipped.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = size;
        } else {
            outRect.right = size;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The rectangle spans the child's width and fills the offset reserved beneath it,
                // from its bottom edge to its bottom plus size.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}

/*
 * Adds the same empty gap, converted from dp to pixels once at construction, below every item of a
 * RecyclerView.
 */
package com.ixnevo.smartwear.utils.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given dp below every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(Context context, int spaceDp) {
        // Rounds dp times screen density to whole pixels; for example, 8 dp at density 2.75 gives
        // 22 px.
        this.space = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The last item also gets the gap, unlike the divider with hideLast.
        outRect.bottom = space;
    }
}

// Stand-in for MVVMHabit's ConvertUtils (me.goldze.mvvmhabit, not served by any registry): sizes from the
// display's metrics.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * Density-independent pixels to pixels, rounded: 8 dp at density 2.75 gives 22.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

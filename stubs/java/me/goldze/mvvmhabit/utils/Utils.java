// Stand-in for MVVMHabit's Utils (me.goldze.mvvmhabit, not served by any registry): holds the context the other
// helpers (toasts, strings) use.
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void setContext(Context context) {
        Utils.context = context;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.setContext must be called first (in the Application)");
        }
        return context;
    }
}

// Stand-in for ExecutorUtil of the czxing QR library (me.devilsen.czxing, not served by any registry; the app uses
// only this helper of it).
package me.devilsen.czxing.thread;

import android.os.Handler;
import android.os.Looper;

public final class ExecutorUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ExecutorUtil() {
    }

    /**
     * Runs the task at once on the main thread, or posts it there from any other thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}

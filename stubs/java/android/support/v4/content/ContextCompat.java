// Stand-in for the Android support library, which no registry serves: SmartRefreshLayout 2.1.0 (served
// unjetified) refers to this class. It hands the work on to the AndroidX class where one does it.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}

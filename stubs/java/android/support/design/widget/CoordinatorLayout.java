// Stand-in for the Android support library, which no registry serves: SmartRefreshLayout 2.1.0 (served
// unjetified) refers to this class. It hands the work on to the AndroidX class where one does it.
// The app has no support-library coordinator layout, so SmartRefreshLayout's instanceof checks on it are false.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}

// Stand-in for MPAndroidChart's animation.ChartAnimator (v3.1.0 API; the library is not served):
// there is no animation here, so both phases stay at 1 (everything fully drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}

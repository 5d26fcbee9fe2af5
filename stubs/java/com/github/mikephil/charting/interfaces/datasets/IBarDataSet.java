// Stand-in for MPAndroidChart's interfaces.datasets.IBarDataSet (v3.1.0 API; the library is not
// served): what the bar renderer reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    int getHighLightAlpha();
}

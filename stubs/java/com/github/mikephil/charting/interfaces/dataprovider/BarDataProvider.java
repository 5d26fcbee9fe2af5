// Stand-in for MPAndroidChart's interfaces.dataprovider.BarDataProvider (v3.1.0 API; the library is
// not served): a chart holding bar data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();
}

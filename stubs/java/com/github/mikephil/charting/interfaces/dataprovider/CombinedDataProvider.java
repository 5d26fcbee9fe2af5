// Stand-in for MPAndroidChart's interfaces.dataprovider.CombinedDataProvider (v3.1.0 API; the
// library is not served): a chart holding line, bar and candle data together.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, CandleDataProvider {
    CombinedData getCombinedData();
}

// Stand-in for MPAndroidChart's interfaces.dataprovider.CandleDataProvider (v3.1.0 API; the library
// is not served): a chart holding candle data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CandleData;

public interface CandleDataProvider extends BarLineScatterCandleBubbleDataProvider {
    CandleData getCandleData();
}

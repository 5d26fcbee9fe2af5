// Stand-in for MPAndroidChart's interfaces.datasets.ICandleDataSet (v3.1.0 API; the library is not
// served): what the candle renderer reads from a candle data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends ILineScatterCandleRadarDataSet<CandleEntry> {
    /** Free space between neighbouring candles, as a share of one x unit (0 to 0.45). */
    float getBarSpace();

    float getShadowWidth();
}

// Stand-in for MPAndroidChart's data.CombinedData (v3.1.0 API; the library is not served): line, bar
// and candle data in one chart. Its parts are numbered in the order line, bar, candle, counting only
// the parts that are set; its own sets and extremes are those of all parts together.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private CandleData mCandleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        if (mCandleData != null) all.add(mCandleData);
        return all;
    }

    public BarLineScatterCandleBubbleData getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData> all = getAllData();
        return index < 0 || index >= all.size() ? null : all.get(index);
    }

    public int getDataIndex(ChartData data) {
        return getAllData().indexOf(data);
    }

    @Override
    public void notifyDataChanged() {
        for (BarLineScatterCandleBubbleData data : getAllData()) data.notifyDataChanged();
        calcMinMax();
    }

    @Override
    protected void calcMinMax() {
        mDataSets = new ArrayList<>();
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) mDataSets.addAll(data.getDataSets());
        super.calcMinMax();
    }

    /** The entry in the part the highlight's data index names (the first part when it is -1). */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData data = getDataByIndex(Math.max(0, highlight.getDataIndex()));
        return data == null ? null : data.getEntryForHighlight(highlight);
    }
}

package com.github.mikephil.charting.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The heart-rate week chart relies on these: candle extremes, and a highlight of part 1 selecting the candle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CombinedChartTest {

    @Test
    public void highlightOfCandlePartSelectsCandleAndExtremesFollowAddedEntries() {
        CandleDataSet candles = new CandleDataSet(new ArrayList<>(), "candles");
        CandleEntry monday = new CandleEntry(1, 120, 58, 120, 58);
        candles.addEntry(monday);
        candles.addEntry(new CandleEntry(2, 140, 70, 140, 70));
        assertEquals(58f, candles.getYMin(), 0f);
        assertEquals(140f, candles.getYMax(), 0f);
        CombinedData data = new CombinedData();
        data.setData(new CandleData(candles));
        data.setData(new LineData(new LineDataSet(new ArrayList<>(Arrays.asList(new Entry(1, -10f), new Entry(2, 60f))), "line")));
        assertEquals(-10f, data.getYMin(YAxis.AxisDependency.LEFT), 0f);

        CombinedChart chart = new CombinedChart(RuntimeEnvironment.getApplication());
        chart.setData(data);
        Entry[] selected = new Entry[1];
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selected[0] = e;
            }

            @Override
            public void onNothingSelected() {
            }
        });
        Highlight highlight = new Highlight(1, Float.NaN, 0);
        highlight.setDataIndex(1);
        chart.highlightValue(highlight, true);
        assertSame(monday, selected[0]);
    }
}

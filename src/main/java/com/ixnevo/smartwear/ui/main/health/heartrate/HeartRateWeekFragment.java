/*
 * Shows a week of heart-rate data as a combined candle-and-line chart with seven day slots
 * labelled by weekday names. getCombinedDataByViewType turns the entities in vo into chart data:
 * view type 1 draws each day's min-max range as a candle, and view type 2 draws each day's resting
 * rate as a line point. In each mode the other series is filled with the same number of
 * placeholder entries. When the user selects a point, onValueSelected posts the value text and the
 * time interval to view-model LiveData. getListData decodes raw record bytes into list rows for
 * the cached device that fall within the week.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateBaseVo;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateWeekVo;
import com.ixnevo.smartwear.ui.main.health.blood_oxygen.chart.CandleStickChartRenderer;
import com.ixnevo.smartwear.ui.main.health.chart_common.Fill;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;
import com.ixnevo.smartwear.ui.main.health.heartrate.charts.CombinedChart;
import com.ixnevo.smartwear.ui.main.health.heartrate.entity.HeartDescribeEntity;
import com.ixnevo.smartwear.ui.main.health.heartrate.entity.HeartDescribeNewEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class HeartRateWeekFragment extends HeartRateDataFragment {

    protected CombinedChart combinedChart;
    /**
     * The Y range 15 to 225 is used for both axes; placeholder line points at -10.001 fall below
     * this minimum.
     */
    protected final float DefaultYAxisMax = 225;
    protected float yAxisMax = DefaultYAxisMax;
    protected float yAxisMin = 15;

    public static HeartRateWeekFragment newInstance() {
        return new HeartRateWeekFragment();
    }

    @Override
    protected HeartRateBaseVo createVo() {
        return new HeartRateWeekVo();
    }

    @Override
    protected Chart getChartsView() {
        // Builds a new chart and configures it each time the view is requested; combinedChart
        // keeps the latest one for changeViewType.
        combinedChart = new CombinedChart(requireContext());
        initChart(combinedChart);
        return combinedChart;
    }

    @Override
    protected ChartData getChartData() {
        return getCombinedDataByViewType(viewType);
    }

    @Override
    protected ArrayList<HeartDescribeNewEntity> getListData(byte[] value, Long leftTime, Long rightTime, View view) throws ParseException {
        ArrayList<HeartDescribeNewEntity> arrayList;
        List<HeartRateEntity> entities;
        // The "yyyy-MM-dd" output is parsed back with LocalDate.parse, so dates are compared by
        // calendar day only.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss");

        // Keeps only records whose MAC matches the cached MAC; other records never reach the list.
        entities = HealthUtil.formatHeartRateData(value);
        entities = entities.stream().filter(p -> p.getMac().equals(CacheUtil.getMac())).collect(Collectors.toList());

        // Defaults to the Monday and Sunday of the current ISO week; for example, on a Wednesday
        // these are the Monday two days before and the Sunday four days after.
        LocalDate left = LocalDate.now().with(DayOfWeek.MONDAY);
        LocalDate right = LocalDate.now().with(DayOfWeek.SUNDAY);
        // Each bound is replaced by the day of the given epoch-millisecond time, but only on API
        // 26 or higher.
        if (null != leftTime) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                left = LocalDate.parse(dateFormat.format(new Date(leftTime)));
            }
        }
        if (null != rightTime) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                right = LocalDate.parse(dateFormat.format(new Date(rightTime)));
            }
        }

        arrayList = new ArrayList<>();

        if (null != entities && entities.size() > 0) {
            for (HeartRateEntity entity : entities) {
                // getLeftTime is in seconds, so it is multiplied by 1000 to get the milliseconds
                // that Date expects.
                String dateString = dateFormat.format(new Date(entity.getLeftTime() * 1000L));
                String timeString = dateFormat2.format(new Date(entity.getLeftTime() * 1000L));
                LocalDate localDate = LocalDate.parse(dateString);
                // Inclusive range check, so records on the first and last day both count; for
                // example, a Monday-to-Sunday range keeps records from all seven days.
                if (localDate.equals(right) || localDate.equals(left) || (localDate.isAfter(left) && localDate.isBefore(right))) {
                    // The row shows the record's last heartbeat as text, along with its time and
                    // date strings.
                    HeartDescribeNewEntity heartDescribeNewEntity = new HeartDescribeNewEntity(R.mipmap.ic_heart_rate_describe_new, R.string.heart_rate_range, entity.getLastHeartBeat() + "", timeString, dateString);
                    arrayList.add(heartDescribeNewEntity);
                }
            }
        }

        // The caller's view is hidden when no record falls in the range and shown otherwise.
        if (arrayList.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        return arrayList;
    }

    @Override
    protected List<HeartDescribeEntity> getAnalysisData() {
        // Relabels the second analysis entry as the average resting heart rate; lists with fewer
        // than two entries are returned unchanged.
        List<HeartDescribeEntity> analysisData = super.getAnalysisData();
        if (null != analysisData && analysisData.size() >= 2) {
            analysisData.get(1).setEntityTypeStringSrc(R.string.resting_heart_rate_avg);
        }
        return analysisData;
    }

    @Override
    protected void updateHighLight(ChartData data) {
        // Once the fragment is resumed, only the first refresh moves the highlight, so later data
        // updates keep the user's selection.
        if (isResumed() && !isFirstRefreshData) {
            return;
        }
        isFirstRefreshData = false;
        if (null == data || null == chart) {
            return;
        }
        // Highlights the slot at vo.highLightIndex; data index 1 points at the candle data, which
        // comes after the line data in the combined data.
        Highlight highlight = new Highlight(vo.highLightIndex, Float.NaN, 0);
        highlight.setDataIndex(1);
        chart.highlightValue(highlight, true);
    }

    /**
     * Turns off zooming and scaling so the chart always shows the full week at a fixed size.
     */
    protected void initChart(CombinedChart combinedChart) {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setPinchZoom(false);
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setScaleEnabled(false);
        combinedChart.setAutoScaleMinMaxEnabled(false);
        combinedChart.setHighlightFullBarEnabled(false);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //默认是0 如果是0 将没有对应的x轴  所以应该设置成0.5f
        xAxis.setAxisMinimum(0.5f);
        // Together with the 0.5 minimum, this gives seven equal slots centred on x values 1 to 7.
        xAxis.setAxisMaximum(7.5f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps x values 1 to 7 onto array positions 0 to 6; for example, x 3 gives the
                // third weekday name.
                return requireContext().getResources().getStringArray(R.array.alarm_weeks)[(int) value - 1];
            }
        });
        xAxis.setLabelCount(7, false);

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        // Zero top and bottom spacing keeps the axis exactly at the fixed yAxisMin and yAxisMax.
        leftAxis.setSpaceBottom(0f);
        leftAxis.setSpaceTop(0f);
        // Fixed bounds; since auto-scaling is off, data outside 15 to 225 is not brought into
        // view.
        leftAxis.setAxisMaximum(yAxisMax);
        leftAxis.setAxisMinimum(yAxisMin);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setValueFormatter(new ValueFormatter() {
            DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.0");
            @Override
            public String getFormattedValue(float value) {
                // Labels are shown as whole numbers, so 112.7 appears as 112.
                return String.valueOf((int) value);
            }
        });
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = combinedChart.getAxisRight();
        // The right axis has the same bounds as the left axis, but its labels are hidden.
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setSpaceBottom(0f);
        rightAxis.setSpaceTop(0f);
        rightAxis.setAxisMaximum(yAxisMax);
        rightAxis.setAxisMinimum(yAxisMin);
        rightAxis.setTextSize(10f);
        rightAxis.setValueFormatter(new ValueFormatter() {
            DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.0");
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        rightAxis.setLabelCount(5, false);

        //添加限制线【虚线】
        int color = Color.parseColor("#e5e5e5");
        int labelColor = Color.parseColor("#e5e5e5");
        // Adds a dashed, unlabelled horizontal guide line on the left axis every 40 bpm from 40 to
        // 200.
        Integer[] limitLineValues = {40, 80, 120, 160, 200};
        for (Integer limitLineValue : limitLineValues) {
            LimitLine limitLine = new LimitLine(limitLineValue, null);
            limitLine.setTextColor(labelColor);
            limitLine.setLineWidth(1f);
            limitLine.setEnabled(true);
            limitLine.setLineColor(color);
            limitLine.enableDashedLine(10f, 5f, 0f);
            limitLine.setTextSize(10f);
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            leftAxis.addLimitLine(limitLine);
        }

        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false); // 不展示图例说明
        legend.setForm(Legend.LegendForm.LINE);
    }

    @Override
    protected void changeViewType(int viewType) {
        CombinedData combinedData = getCombinedDataByViewType(viewType);
        Log.e(TAG, "changeViewType: " + combinedData);
        // Replaces the chart data and redraws it to switch between range mode and resting-rate
        // mode.
        combinedChart.setData(combinedData);
        combinedChart.invalidate();
    }

    protected CombinedData getCombinedDataByViewType(int viewType) {
        List<HeartRateBaseVo.HeartRateCharData> entities = vo.getEntities();

        // The two fills are attached as the data object of every candle entry and every
        // resting-rate line entry.
        Fill[] fillSelArr = new Fill[]{new Fill(getContext().getDrawable(R.drawable.bg_heart_rate_chart_shape_week_sel)), new Fill(getContext().getDrawable(R.drawable.bg_heart_rate_chart_shape_week_nol))};
        ArrayList<CandleEntry> candleEntrys = new ArrayList<>();
        ArrayList<Entry> lineEntrys = new ArrayList<>();

        switch (viewType) {
            case 1: {
                for (HeartRateBaseVo.HeartRateCharData entity : entities) {
                    // The candle's open is the day's max and its close is the day's min. Days with
                    // a max of 0 or less get the renderer's empty marker for all four values.
                    candleEntrys.add(entity.max > 0 ?
                            new CandleEntry(entity.index, entity.max, entity.min
                                    , entity.max, entity.min, fillSelArr) :
                            new CandleEntry(entity.index, CandleStickChartRenderer.Y_DEFAULT_EMPTY, CandleStickChartRenderer.Y_DEFAULT_EMPTY
                                    , CandleStickChartRenderer.Y_DEFAULT_EMPTY, CandleStickChartRenderer.Y_DEFAULT_EMPTY, fillSelArr));
                }
                lineEntrys = new ArrayList<>();
                // One placeholder point per entity at x 1 to n keeps the line set the same size as
                // the candle set, so onValueSelected can map between them by entry index.
                for (float i = 1; i <= entities.size(); i += 1) {
                    lineEntrys.add(new Entry(i, -10.001f, null));
                }
            }
            break;
            case 2: {
                candleEntrys = new ArrayList<>();
                // Mirrors case 1: empty-marker candles, one per entity, keep the two sets equal in
                // size.
                for (float i = 1; i <= entities.size(); i += 1) {
                    candleEntrys.add(new CandleEntry(i, CandleStickChartRenderer.Y_DEFAULT_EMPTY, CandleStickChartRenderer.Y_DEFAULT_EMPTY, CandleStickChartRenderer.Y_DEFAULT_EMPTY, CandleStickChartRenderer.Y_DEFAULT_EMPTY, fillSelArr));
                }
                lineEntrys = new ArrayList<>();
                for (HeartRateBaseVo.HeartRateCharData entity : entities) {
                    // A resting rate of 0 or less becomes -10.001. This point sits below the axis
                    // and shows as "- -" when selected.
                    lineEntrys.add(entity.restingRate > 0 ?
                            new Entry(entity.index, entity.restingRate, fillSelArr) :
                            new Entry(entity.index, -10.001f, fillSelArr));
                }
            }
            break;
        }

        // Any view type other than 1 or 2 leaves both entry lists empty, so the chart has no
        // points.
        CandleDataSet candleRateDataSet = new CandleDataSet(candleEntrys, "The year 2017");
        candleRateDataSet.setDrawIcons(false);
        candleRateDataSet.setDrawValues(false);
        candleRateDataSet.setBarSpace(0.4f);
        CandleData candleData = new CandleData();
        candleData.addDataSet(candleRateDataSet);

        LineDataSet lineRateDataSet = new LineDataSet(lineEntrys, "Line DataSet");
        lineRateDataSet.setLineWidth(1f);
        lineRateDataSet.setCircleRadius(5f);
        lineRateDataSet.setCircleHoleRadius(4f);
        lineRateDataSet.setColor(getContext().getResources().getColor(R.color.red_FF7A7A));
        lineRateDataSet.setCircleColor(getContext().getResources().getColor(R.color.red_FF7A7A));
        lineRateDataSet.setCircleHoleColor(getContext().getResources().getColor(R.color.red_FF7A7A));
        // 高亮点颜色
        lineRateDataSet.setHighLightColor(getContext().getResources().getColor(R.color.red_FF7A7A));
        lineRateDataSet.setDrawValues(false);
        LineData lineRateData = new LineData();
        lineRateData.addDataSet(lineRateDataSet);

        // With both line and candle data set, the line data is at index 0 and the candle data at
        // index 1. onValueSelected and updateHighLight rely on this order.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(candleData);
        combinedData.setData(lineRateData);

        return combinedData;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.d(TAG, "onValueSelected: " + e);
        if (e == null) return;

        // In range mode a tapped line point is swapped for the candle at the same entry index,
        // because only the candle holds the min and max.
        if (viewType != 2) {
            // 点击蜡烛图
            if (!(e instanceof CandleEntry)) {
                // 获取折线图中点击的点
                ILineDataSet dataSet = ((LineData) ((CombinedData) chart.getData()).getDataByIndex(0)).getDataSetByIndex(0);
                int entryIndex = dataSet.getEntryIndex(e);

                // 获取折线点在蜡烛图中与entryIndex对应的点
                ICandleDataSet candleDataSet = ((CandleData) ((CombinedData) chart.getData()).getDataByIndex(1)).getDataSetByIndex(0);
                e = candleDataSet.getEntryForIndex(entryIndex);
            }

            // 获取点击的值
            CandleEntry candleEntry = (CandleEntry) e;
            // The value is shown as "close-open", that is "min-max"; for example, min 58 and max
            // 120 give "58-120". Empty-marker candles show "- -".
            String value = candleEntry.getOpen() != CandleStickChartRenderer.Y_DEFAULT_EMPTY ?
                    String.format("%d-%d", (int) candleEntry.getClose(), (int) candleEntry.getOpen()) : "- -";
            mViewModel.timeIntervalHeartRateValueLiveData.postValue(value);
        } else {
            // 获取蜡烛图中点击的点
            if (e instanceof CandleEntry) {
                ICandleDataSet dataSet1 = ((CandleData) ((CombinedData) chart.getData()).getDataByIndex(1)).getDataSetByIndex(0);
                int entryIndex = dataSet1.getEntryIndex((CandleEntry) e);

                // 获取与之对应的折线图中的点
                ILineDataSet dataSet2 = ((LineData) ((CombinedData) chart.getData()).getDataByIndex(0)).getDataSetByIndex(0);
                // In resting-rate mode a tapped candle is swapped for the line point at the same
                // entry index, because only the line point holds the resting rate.
                e = dataSet2.getEntryForIndex(entryIndex);
            }

            // 获取点击的值
            String value = e.getY() > 0 ? String.valueOf((int) e.getY()) : "- -";
            mViewModel.timeIntervalHeartRateValueLiveData.postValue(value);
        }

        // 获取时间区间
        String timeInterval = CustomTimeFormatUtil.getTimeInterval(leftTime, e.getX(), getTimeType());
        mViewModel.timeIntervalLiveData.postValue(timeInterval);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected int getTimeType() {
        // This value is passed as the time type to CustomTimeFormatUtil.getTimeInterval when
        // building the selected interval.
        return 1;
    }

}

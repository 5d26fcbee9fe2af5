/*
 * Draws one day of blood pressure as two line data sets, diastolic and systolic, on an x axis of
 * minutes, and lists that day's device records. Each chart entity becomes an entry at x = index;
 * pairs where either value is not positive are plotted at the renderer's empty constant. The
 * chart's render callback publishes the pointer's time and the highlighted pair to the view
 * model's LiveData. List rows come from parsed device bytes, filtered by the cached MAC and by the
 * calendar day of the selected range. Time type 0 marks this as the day view for the base class.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureBaseVo;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureDayVo;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.charts.BloodPressureDayLineChart;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.charts.BloodPressureDayLineChartRenderer;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.charts.BloodPressureDayLineDataSet;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.entity.BloodPressureDataEntity;
import com.ixnevo.smartwear.ui.main.health.chart_common.Fill;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * 血压日数据页面
 */
public class BloodPressureDayFragment extends BloodPressureDataFragment<BloodPressureDayVo> {
    /**
     * 250 − 25 = 225; this is both the top of the y axis and the fill line of both data sets.
     */
    private final float DefaultYAxisMax = 250f - 25f;
    private float yAxisMax = DefaultYAxisMax;
    /**
     * Fixed bottom of both y axes; auto-scaling is off, so the 15–225 range never changes.
     */
    private float yAxisMin = 15f;

    public static BloodPressureDayFragment newInstance() {
        return new BloodPressureDayFragment();
    }

    @Override
    protected BloodPressureDayVo createVo() {
        return new BloodPressureDayVo();
    }

    @Override
    protected Chart getChartsView() {
        BloodPressureDayLineChart chart = new BloodPressureDayLineChart(requireContext());
        chart.setClickable(true);
        initChart(chart);
        chart.setRenderCallback(new BloodPressureDayLineChartRenderer.RenderCallback() {
            @Override
            public void onCurrentPointerPositionValueX(float x) {
                // postValue lets the renderer call this from any thread.
                mViewModel.timeIntervalLiveData.postValue(CustomTimeFormatUtil.getMoment(x, 0));
            }

            @Override
            public void onHighLightX(Entry entry, String timeInterval) {
                String dbp = "-";
                String sbp = "-";

                if (entry != null) {
                    // Entry x is 1-based while entities are 0-based, so x = 1 reads element 0;
                    // this holds only while each entity's index is its list position plus one.
                    int i = ((int) entry.getX()) - 1;
                    BloodPressureBaseVo.BloodPressureCharData item = vo.getEntities().get(i);
                    // If either value is zero or negative, both texts stay "-".
                    if (item.dbp > 0 && item.sbp > 0) {
                        dbp = String.valueOf((int) item.dbp);
                        sbp = String.valueOf((int) item.sbp);
                    }
                }


                mViewModel.timeIntervalDbpValueLiveData.postValue(dbp);
                mViewModel.timeIntervalSbpValueLiveData.postValue(sbp);

            }
        });
        return chart;
    }

    @Override
    protected ChartData getChartData() {
        ArrayList<Entry> dbpEntries = new ArrayList<>();
        ArrayList<Entry> sbpEntries = new ArrayList<>();
        List<BloodPressureBaseVo.BloodPressureCharData> entities = vo.getEntities();
        // The same two drawables are attached as data to every entry of both data sets.
        Fill[] fills = new Fill[]{new Fill(getContext().getDrawable(R.drawable.bg_heart_rate_chart_shape_day_sel)), new Fill(getContext().getDrawable(R.drawable.bg_heart_rate_chart_shape_day_nol))};
        for (BloodPressureBaseVo.BloodPressureCharData item : entities) {
            Entry dbp;
            Entry sbp;
            // A pair is plotted only when both values are positive; for example sbp 120 with dbp 0
            // puts both entries at the empty constant so the renderer can handle the gap.
            if (item.sbp > 0 && item.dbp > 0) {
                dbp = new Entry(item.index, item.dbp, fills);
                sbp = new Entry(item.index, item.sbp, fills);
            } else {
                dbp = new Entry(item.index, BloodPressureDayLineChartRenderer.Y_DEFAULT_EMPTY, fills);
                sbp = new Entry(item.index, BloodPressureDayLineChartRenderer.Y_DEFAULT_EMPTY, fills);
            }
            dbpEntries.add(dbp);
            sbpEntries.add(sbp);
        }
        LineDataSet set1 = new BloodPressureDayLineDataSet(dbpEntries, "dbp");
        set1.setDrawIcons(false);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setDrawFilled(true);

        // The fill runs from the line up to yAxisMax, the top of the axis, in white.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return yAxisMax;
            }
        });
        set1.setFillColor(Color.WHITE);
        set1.setColor(getResources().getColor(R.color.color_dbp, null));
        set1.setCircleHoleColor(getResources().getColor(R.color.color_dbp, null));
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setMode(LineDataSet.Mode.LINEAR);

        LineDataSet set2 = new BloodPressureDayLineDataSet(sbpEntries, "sbp");
        set2.setDrawIcons(false);
        set2.setLineWidth(1f);
        set2.setCircleRadius(3f);
        set2.setDrawCircleHole(false);
        set2.setDrawFilled(true);

        set2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return yAxisMax;
            }
        });
        set2.setFillColor(Color.WHITE);
        set2.setColor(getResources().getColor(R.color.color_sbp, null));
        set2.setCircleHoleColor(getResources().getColor(R.color.color_sbp, null));
        set2.setDrawValues(false);
        set2.setDrawCircles(false);
        set2.setMode(LineDataSet.Mode.LINEAR);


        // create a data object with the data sets
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Diastolic is data set 0 and systolic is data set 1; updateHighLight in the base class
        // relies on these indices.
        dataSets.add(set1);
        dataSets.add(set2);
        return new LineData(dataSets);
    }


    @Override
    protected ArrayList<BloodPressureDataEntity> getListData(byte[] data, Long leftTime, Long rightTime, View testData) throws ParseException {
        // Formats in the device's default time zone, so the date compared below is the local
        // calendar day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
        ArrayList<BloodPressureDataEntity> arrayList = new ArrayList<BloodPressureDataEntity>();
        List<BloodPressureEntity> bloodPressureEntities = HealthUtil.formatBloodPressureData(data).stream().filter(item -> item.getMac().equals(CacheUtil.getMac())).collect(Collectors.toList());
        // Defaults to today; below API 26 (Android O) it stays today even when a range is given.
        LocalDate chooseDate = LocalDate.now();
        if (leftTime != null) {
            //获取选择日期
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Formatting leftTime to "yyyy-MM-dd" and parsing it back yields the calendar day
                // of the start of the range.
                chooseDate = LocalDate.parse(simpleDateFormat.format(new Date(leftTime)));
            }
        }
        if (bloodPressureEntities == null || bloodPressureEntities.equals("")) {
        } else {
            for (BloodPressureEntity item : bloodPressureEntities) {
                //根据日期过滤
                if (LocalDate.parse(simpleDateFormat.format(new Date((item.getLeftTime() * 1000L)))).equals(chooseDate)) {
                    arrayList.add(new BloodPressureDataEntity(R.mipmap.ic_home_blood_oxygen_new, R.string.heart_rate_range,item.getSbp(), item.getDbp(), item.getLeftTime()));
                }
            }
        }

        // The passed view is visible only when at least one record matches the day.
        if (!arrayList.isEmpty()) {
            testData.setVisibility(View.VISIBLE);
        } else {
            testData.setVisibility(View.GONE);
        }
        return arrayList;
    }

    private void initChart(BloodPressureDayLineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleEnabled(false);
        lineChart.setAutoScaleMinMaxEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The range 0.5 to 1440.5 keeps minute slots 1 through 1440 inside the axis with half a
        // unit to spare at each end.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(24 * 60 + 0.5f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextSize(10F);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

            @Override
            public String getFormattedValue(float value) {
                // Value is in minutes. Formatting the whole hours in UTC gives the plain hour of
                // day in any zone. For example, 600 → 10 h → "10:00".
                mFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                long hour = (long) value / 60L;
                long time = TimeUnit.HOURS.toMillis(hour);
                return mFormat.format(new Date(time));
            }
        });
        // Forcing 5 labels across 0.5–1440.5 puts them 360 minutes apart: hours 0, 6, 12, 18 and
        // 24. The last one shows "00:00".
        xAxis.setLabelCount(5, true);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setSpaceBottom(0);
        leftAxis.setSpaceTop(0);
        // Both axes share the same fixed bounds, so the two data sets are drawn on one scale.
        leftAxis.setAxisMaximum(yAxisMax);
        leftAxis.setAxisMinimum(yAxisMin);
        leftAxis.setTextSize(10F);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setValueFormatter(new ValueFormatter() {
            DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.0");

            @Override
            public String getFormattedValue(float value) {
                // Labels drop the fraction, so 120.0 shows as "120".
                return String.valueOf((int) value);
            }
        });
        // Five labels without forcing, so the chart may choose rounder steps within 15–225.
        leftAxis.setLabelCount(5, false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setSpaceBottom(0);
        rightAxis.setSpaceTop(0);
        rightAxis.setAxisMaximum(yAxisMax);
        rightAxis.setAxisMinimum(yAxisMin);
        rightAxis.setTextSize(10F);

        int lightGray = Color.parseColor("#e5e5e5");
        int lightBlack = Color.parseColor("#e5e5e5");

        // Dashed reference lines at 40, 80, 120, 160 and 200, all inside the 15–225 axis range.
        for (int v : new int[]{40, 80, 120, 160, 200}) {
            LimitLine xLimitLineTemp = new LimitLine(v, null);
            xLimitLineTemp.setTextColor(lightBlack);
            xLimitLineTemp.setLineWidth(1f);
            xLimitLineTemp.setEnabled(true);
            xLimitLineTemp.setLineColor(lightGray);
            xLimitLineTemp.enableDashedLine(10f, 5f, 0f);
            xLimitLineTemp.setTextSize(10f);
            xLimitLineTemp.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            lineChart.getAxisLeft().addLimitLine(xLimitLineTemp);
        }

        lineChart.getLegend().setEnabled(false);

    }

    @Override
    protected int getTimeType() {
        // 0 marks the day view: the base class hides the average label, and the selector is set to
        // this type.
        return 0;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // do nothing
    }
}

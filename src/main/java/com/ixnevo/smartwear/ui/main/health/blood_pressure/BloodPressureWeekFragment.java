/*
 * Draws a week of blood pressure as two line sets, diastolic and systolic, on a fixed 15 to 225
 * scale. The month and year pages extend it by overriding createVo, initChart, getListData and
 * getTimeType. getChartsView builds and styles the chart, and getChartData turns the entries of vo
 * into chart points. onValueSelected maps a tapped point back to the same vo entry by its x index
 * and posts its values and time text to the view model. Separately, getListData filters decoded
 * device records to the days between leftTime and rightTime, returns them and toggles a view.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureBaseVo;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureWeekVo;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.charts.BloodPressureWeekLineChart;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.entity.BloodPressureDataEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * 血压周线图
 */
public class BloodPressureWeekFragment extends BloodPressureDataFragment {

    /**
     * These are the fixed y-axis bounds that initChart applies to both axes. The fields are
     * private and never reassigned here, so the scale is always 15 to 225.
     */
    private final float DefaultYAxisMax = 225f;
    private float yAxisMax = DefaultYAxisMax;
    private float yAxisMin = 15;

    public BloodPressureWeekFragment() {
        super();
    }

    public static BloodPressureWeekFragment newInstance() {
        return new BloodPressureWeekFragment();
    }

    @Override
    protected BloodPressureBaseVo createVo() {
        return new BloodPressureWeekVo();
    }

    @Override
    protected Chart getChartsView() {
        // Each call creates and configures a new chart. initChart is overridable, so a subclass's
        // x-axis setup runs here too.
        BloodPressureWeekLineChart bloodPressureWeekLineChart = new BloodPressureWeekLineChart(requireContext());
        initChart(bloodPressureWeekLineChart);
        return bloodPressureWeekLineChart;
    }

    @Override
    protected ChartData getChartData() {

        List<BloodPressureBaseVo.BloodPressureCharData> vos = vo.getEntities();

        ArrayList<Entry> dbpEntries = new ArrayList<>();
        ArrayList<Entry> sbpEntries = new ArrayList<>();

        // Each vo entry yields exactly one point in each set, so the two sets always have equal
        // length; the month page relies on this when it halves the entry count.
        for (BloodPressureBaseVo.BloodPressureCharData vo : vos) {
            // An entry counts only when both pressures are positive. Otherwise both sets get
            // -10.001 at that index, which is below the axis minimum of 15, so the point keeps its
            // x slot but falls outside the visible range.
            dbpEntries.add(vo.sbp > 0 && vo.dbp > 0 ?
                    new Entry(vo.index, vo.dbp) : new Entry(vo.index, -10.001f));
            sbpEntries.add(vo.sbp > 0 && vo.dbp > 0 ?
                    new Entry(vo.index, vo.sbp) : new Entry(vo.index, -10.001f));
        }

        // Both sets share line width and circle sizes and differ only in color. Values are not
        // printed on the points; onValueSelected reports them through the view model.
        LineDataSet dbpDataSet = new LineDataSet(dbpEntries, "dbp");
        dbpDataSet.setLineWidth(2f);
        dbpDataSet.setCircleRadius(5f);
        dbpDataSet.setCircleHoleRadius(3f);
        dbpDataSet.setColor(getResources().getColor(R.color.color_dbp, null));
        dbpDataSet.setCircleColor(getResources().getColor(R.color.color_dbp, null));
        dbpDataSet.setCircleHoleColor(Color.WHITE);
        dbpDataSet.setHighLightColor(getResources().getColor(R.color.color_dbp, null));
        dbpDataSet.setDrawValues(false);

        LineDataSet sbpDataSet = new LineDataSet(sbpEntries, "sbp");
        sbpDataSet.setLineWidth(2f);
        sbpDataSet.setCircleRadius(5f);
        sbpDataSet.setCircleHoleRadius(3f);
        sbpDataSet.setColor(getResources().getColor(R.color.color_sbp, null));
        sbpDataSet.setCircleColor(getResources().getColor(R.color.color_sbp, null));
        sbpDataSet.setCircleHoleColor(Color.WHITE);
        sbpDataSet.setHighLightColor(getResources().getColor(R.color.color_sbp, null));
        sbpDataSet.setDrawValues(false);

        // dbp is added first, so it is data set 0 and sbp is data set 1.
        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(dbpDataSet);
        iLineDataSets.add(sbpDataSet);

        LineData lineData = new LineData(iLineDataSets);

        return lineData;
    }

    /**
     * Keeps the current device's readings whose local calendar day lies from monday through sunday
     * inclusive. The given view is shown only if any readings remain.
     */
    @Override
    protected ArrayList<BloodPressureDataEntity> getListData(byte[] bytes, Long leftTime, Long rightTime, View view) throws ParseException {
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
        ArrayList<BloodPressureDataEntity> bpArrayList = new ArrayList<>();
        // Readings from other devices are filtered out by comparing each record's mac with the
        // cached one.
        List<BloodPressureEntity> bloodPressureList = HealthUtil.formatBloodPressureData(bytes)
                .stream()
                .filter(e -> e.getMac().equals(CacheUtil.getMac()))
                .collect(Collectors.toList());
        LocalDate now = LocalDate.now();
        // with() moves within the same ISO week, so on any weekday these give that week's Monday
        // and the Sunday after it. They serve only as defaults when a time is missing.
        LocalDate monday = now.with(DayOfWeek.MONDAY);
        LocalDate sunday = now.with(DayOfWeek.SUNDAY);
        // Each bound is replaced independently, so passing only leftTime pairs that day with the
        // current week's Sunday. The millisecond times are turned into local days in the default
        // time zone.
        if (leftTime != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            monday = LocalDate.parse(sdfDay.format(new Date(leftTime)));
        }
        if (rightTime != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sunday = LocalDate.parse(sdfDay.format(new Date(rightTime)));
        }
        if (bloodPressureList != null && !bloodPressureList.equals("")) {
            for (BloodPressureEntity bloodPressureEntity : bloodPressureList) {
                // Record times are in seconds, hence the multiplication before formatting.
                String date = sdfDay.format(new Date(bloodPressureEntity.getLeftTime() * 1000L));
                String timeForm = sdfTime.format(new Date(bloodPressureEntity.getLeftTime() * 1000L));
                LocalDate ldt = LocalDate.parse(date);
                // && binds tighter than ||, so this reads as equal to either end or strictly
                // between them, which makes the range inclusive.
                if (ldt.equals(sunday) || ldt.equals(monday) || ldt.isAfter(monday) && ldt.isBefore(sunday)) {
                    bpArrayList.add(new BloodPressureDataEntity(R.mipmap.ic_home_blood_oxygen_new, R.string.heart_rate_range, bloodPressureEntity.getSbp(), bloodPressureEntity.getDbp(), bloodPressureEntity.getLeftTime()));
                }
            }
        }
        // The caller's view is hidden when the week holds no readings.
        if (!bpArrayList.isEmpty()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        return bpArrayList;
    }

    /**
     * Zoom, scaling and auto-scaling are turned off so the axis ranges set below stay fixed.
     * Subclasses call this first and then override the x range and formatter.
     */
    protected void initChart(BloodPressureWeekLineChart bloodPressureWeekLineChart) {
        bloodPressureWeekLineChart.getDescription().setEnabled(false);
        bloodPressureWeekLineChart.setPinchZoom(false);
        bloodPressureWeekLineChart.setDoubleTapToZoomEnabled(false);
        bloodPressureWeekLineChart.setDrawGridBackground(false);
        bloodPressureWeekLineChart.setScaleEnabled(false);
        bloodPressureWeekLineChart.setAutoScaleMinMaxEnabled(false);

        XAxis xAxis = bloodPressureWeekLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Points sit at whole numbers 1 to 7, and the half-unit margins centre them in the plot.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(7.5f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(getResources().getColor(R.color.black_333333));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A value of 1 maps to array position 0, so x values must start at 1. The string
                // array is read again for every label.
                String[] strings = requireContext().getResources().getStringArray(R.array.alarm_weeks);
                return strings[((int) value) - 1];
            }
        });

        xAxis.setLabelCount(7, false);

        YAxis yAxis = bloodPressureWeekLineChart.getAxisLeft();
        yAxis.setDrawLabels(true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        // Zero space keeps the axis exactly at yAxisMin and yAxisMax, with no padding beyond them.
        yAxis.setSpaceBottom(0);
        yAxis.setSpaceTop(0);
        yAxis.setAxisMaximum(yAxisMax);
        yAxis.setAxisMinimum(yAxisMin);
        yAxis.setTextSize(10f);
        yAxis.setTextColor(getResources().getColor(R.color.black_333333));

        // With force set to false, five labels is a target, and the library may place them at
        // rounder steps.
        yAxis.setLabelCount(5, false);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        // The right axis gets the same range without labels, so both axes map a value to the same
        // height.
        YAxis rightAxis = bloodPressureWeekLineChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setSpaceBottom(0);
        rightAxis.setSpaceTop(0);
        rightAxis.setAxisMaximum(yAxisMax);
        rightAxis.setAxisMinimum(yAxisMin);

        int textColor = Color.parseColor("#e5e5e5");

        final int lineColor = Color.parseColor("#e5e5e5");

        // Five dashed guide lines run from 40 to 200 in steps of 40, all inside the 15 to 225
        // range.
        for (int lineValueLabel : new Integer[]{40, 80, 120, 160, 200}) {
            LimitLine limitLine = new LimitLine(lineValueLabel, null);
            limitLine.setTextColor(textColor);
            limitLine.setLineWidth(1f);
            limitLine.setEnabled(true);
            limitLine.setLineColor(lineColor);
            limitLine.enableDashedLine(10f, 5f, 0f);
            limitLine.setTextSize(10f);
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            bloodPressureWeekLineChart.getAxisLeft().addLimitLine(limitLine);
        }

        // The legend is disabled, so the form setting has no visible effect.
        Legend legend = bloodPressureWeekLineChart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.LINE);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Chart x values start at 1 while the list starts at 0, so an x of 3 selects the third vo
        // entry. The month and year pages keep this handler, so the same mapping applies there.
        BloodPressureBaseVo.BloodPressureCharData bpChartEntry = vo.getEntities().get((int) e.getX() - 1);


        // A dash is shown unless both values are positive, which matches the placeholder points
        // made in getChartData.
        String dbpValue = "-";
        String sbpValue = "-";
        if (bpChartEntry.dbp > 0 && bpChartEntry.sbp > 0) {
            dbpValue = String.valueOf((int) bpChartEntry.dbp);
            sbpValue = String.valueOf((int) bpChartEntry.sbp);
        }

        mViewModel.timeIntervalDbpValueLiveData.postValue(dbpValue);
        mViewModel.timeIntervalSbpValueLiveData.postValue(sbpValue);
        // The parent's leftTime, the tapped x and this page's getTimeType together produce the
        // time text for the selection.
        mViewModel.timeIntervalLiveData.postValue(CustomTimeFormatUtil.getTimeInterval(leftTime, e.getX(), getTimeType()));
    }


    /**
     * The month page returns 2 and the year page returns 3; onValueSelected hands this value to
     * getTimeInterval.
     */
    @Override
    protected int getTimeType() {
        return 1;
    }
}

/*
 * Shows one day's steps as hourly bars, or another period's slots in a subclass, with the totals
 * below them. onActivityCreated builds the view model through its Factory with the vo from
 * createVo, builds the chart and registers the range listener. A range reported by the calendar
 * selector goes to refresh, the resulting vo reaches the observer, and refreshData redraws the
 * bars and totals. Tapping a bar calls onValueSelected, which posts the bar's time and steps to
 * the LiveData that the date and value texts observe. Subclasses override createVo, getTimeType
 * and, where needed, the chart and analysis methods.
 */
package com.ixnevo.smartwear.ui.main.health.step;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.vo.step.StepBaseVo;
import com.ixnevo.smartwear.data.vo.step.StepDayVo;
import com.ixnevo.smartwear.databinding.FragmentStepDataBinding;
import com.ixnevo.smartwear.ui.main.health.BaseHealthDataFragment;
import com.ixnevo.smartwear.ui.main.health.entity.StepEntity;
import com.ixnevo.smartwear.ui.main.health.step.charts.CustomBarChart;
import com.ixnevo.smartwear.ui.main.health.step.entity.AnalysisEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.unit.DistanceUnitConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 步数日数据页面: a bar per hour of the selected day, the tapped bar's steps and the day's totals.
 * The month page extends it.
 */
public class StepDayFragment extends BaseHealthDataFragment implements OnChartValueSelectedListener {
    /**
     * getClass() gives the runtime class, so a subclass gets its own tag.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Latest vo from the observer, set even when it has no entities; getAnalysisData reads it.
     */
    protected StepBaseVo vo;
    protected CustomBarChart barChart;
    protected FragmentStepDataBinding fragmentStepDataBinding;
    protected StepViewModel mViewModel;
    /**
     * Start (ms) of the last range reported by the selector, used to format a tapped bar's time.
     */
    protected long leftTime;
    /**
     * Kept only in a field, not in the arguments, so a fragment recreated by the system has it
     * null and skips the initial step text.
     */
    private StepEntity stepEntity;
    private MyRepository model;

    public static StepDayFragment newInstance(StepEntity stepEntity) {
        StepDayFragment fragment = new StepDayFragment();
        fragment.setStepEntity(stepEntity);
        return fragment;
    }

    public void setStepEntity(StepEntity stepEntity) {
        this.stepEntity = stepEntity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentStepDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_data, container, false);
        fragmentStepDataBinding.setLifecycleOwner(this);
        return fragmentStepDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = Injection.provideMyRepository();
        // The factory is used only when this fragment has no StepViewModel yet; subclasses choose
        // the vo through createVo.
        mViewModel = new ViewModelProvider(this, new StepViewModel.Factory(createVo())).get(StepViewModel.class);
        fragmentStepDataBinding.setStepViewModel(mViewModel);
        mViewModel.timeIntervalLiveData.observe(getViewLifecycleOwner(), fragmentStepDataBinding.tvDate::setText);
        mViewModel.timeIntervalStepValueLiveData.observe(getViewLifecycleOwner(), fragmentStepDataBinding.tvStepValue::setText);
        // Shows the passed entity's steps until timeIntervalStepValueLiveData delivers a text.
        if (stepEntity != null) {
            fragmentStepDataBinding.tvStepValue.setText(stepEntity.getSteps() + getString(R.string.step_number));
        }

        // The chart is built in code on each call and replaces whatever the container held.
        barChart = new CustomBarChart(requireContext());
        initChart(barChart);
        fragmentStepDataBinding.flChartsParent.removeAllViews();
        fragmentStepDataBinding.flChartsParent.addView(barChart);
        barChart.setOnChartValueSelectedListener(this);

        mViewModel.getVo().observe(getViewLifecycleOwner(), vo -> {
            // vo is stored before the null check, so the field holds the latest delivery even when
            // no redraw follows.
            this.vo = vo;
            if (vo.getEntities() == null) return;
            refreshData();
        });
        fragmentStepDataBinding.layoutCalenderSelector.setListener((type, firstTime, lastTime) -> {
            // Stored before refresh, so onValueSelected formats times against this range's start.
            leftTime = firstTime;
            mViewModel.refresh(model.getUid(), firstTime, lastTime);
        });
        // Registered before setType, so a range the selector reports while taking its type still
        // reaches refresh.
        fragmentStepDataBinding.layoutCalenderSelector.setType(getTimeType());
    }

    /**
     * Subclasses return their own vo type; the factory passes it to the view model when one is
     * created.
     */
    protected StepBaseVo createVo() {
        return new StepDayVo();
    }

    @Override
    protected int getTimeType() {
        // 0 is the day type; it also selects the per-hour time conversion in onValueSelected.
        return 0;
    }

    @Override
    protected void onCalendarDialogChangeDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month arrives 1-based while Calendar months are 0-based, so 3 becomes index 2. The time
        // of day stays that of now.
        calendar.set(year, month - 1, day);
        fragmentStepDataBinding.layoutCalenderSelector.updateTime(calendar.getTimeInMillis());
    }

    @Override
    protected Calendar getCurrentCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(fragmentStepDataBinding.layoutCalenderSelector.getLeftTime());
        return calendar;
    }

    protected List<AnalysisEntity> getAnalysisData() {
        List<AnalysisEntity> entities = new ArrayList<>();
        // Distance is divided by 1000 before the converter's value is taken, then shown to two
        // decimals.
        float value = (float) new DistanceUnitConverter().getConverter().value(vo.getTotalDistance() / 1000);
        AnalysisEntity analysisEntity = new AnalysisEntity();
        analysisEntity.setStepAnalysisValue(vo.getTotalStep());
        analysisEntity.setStepAnalysisUnit(getString(R.string.step_number));
        analysisEntity.setStepAnalysisDescribe(getString(R.string.health_day_step));
        analysisEntity.setMileageAnalysisValue(String.format("%.2f", value));
        // A distance unit setting of 1 labels kilometres; any other value labels miles.
        analysisEntity.setMileageAnalysisUnit(getString(CacheUtil.getDistanceUnit() == 1 ? R.string.kilometre : R.string.unit_mile));
        analysisEntity.setMileageAnalysisDescribe(getString(R.string.all_mile));
        analysisEntity.setCalorieAnalysisValue(String.valueOf(vo.getTotalKcal()));
        analysisEntity.setCalorieAnalysisUnit(getString(R.string.kilocalorie));
        analysisEntity.setCalorieAnalysisDescribe(getString(R.string.all_consumption));
        entities.add(analysisEntity);
        return entities;
    }

    /**
     * Fits the axes to the range: one bar per label, and the top a fifth above the highest bar.
     */
    protected void updateChartSetting(int lenLabel, int maxValue) {
        // 24 entries give a maximum of 24.5, with the minimum left at 0.5 from initChart. A
        // highest bar of 5,000 steps gives a top of 6,000, while anything under 84 steps keeps the
        // floor of 100. Both y axes get the same top so their scales agree.
        barChart.getXAxis().setAxisMaximum(lenLabel + 0.5f);
        float top = Math.max(100f, maxValue * 1.2f);
        barChart.getAxisLeft().setAxisMaximum(top);
        barChart.getAxisRight().setAxisMaximum(top);
    }

    protected void initChart(CustomBarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false);
        barChart.setAutoScaleMinMaxEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        // Starting range for 24 hourly bars; updateChartSetting replaces the maximum once data
        // arrives.
        xAxis.setAxisMaximum(24.5f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            // With five labels forced over 0.5 to 24.5, the values 0.5, 6.5, 12.5, 18.5 and 24.5
            // round to 0, 6, 12, 18 and 24, giving 00:00 to 24:00. max(0, …) keeps a value below
            // 0.5 from showing a negative hour.
            @Override
            public String getFormattedValue(float value) {
                // Bar x covers hour x - 1 of the day.
                return String.format("%02d:00", Math.max(0, Math.round(value - 0.5f)));
            }
        });
        // true forces exactly five evenly spaced labels across the axis range.
        xAxis.setLabelCount(5, true);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = barChart.getAxisRight();
        // The right axis only mirrors the left one's range; its labels are hidden.
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
        barChart.getLegend().setEnabled(false);
    }

    private void refreshData() {
        List<StepBaseVo.StepCharData> entities = vo.getEntities();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // Starts at 0, so an empty or all-zero range keeps the 100-step floor in
        // updateChartSetting.
        int maxValue = 0;
        for (StepBaseVo.StepCharData item : entities) {
            barEntries.add(new BarEntry(item.index, item.step));
            maxValue = Math.max(maxValue, item.step);
        }
        BarDataSet dataSet = new BarDataSet(barEntries, "step");
        dataSet.setDrawValues(false);
        dataSet.setColor(getResources().getColor(R.color.blue_558CFF, null));
        BarData barData = new BarData(dataSet);
        // Bars sit one unit apart, so a width of 0.5 leaves an equal gap between neighbours.
        barData.setBarWidth(0.5f);
        // clear drops the previous data and highlight before the new set is shown.
        barChart.clear();
        barChart.setData(barData);
        // Called after setData, with the entry count serving as the label count.
        updateChartSetting(entities.size(), maxValue);
        // Highlights the bar whose x equals vo.highLightIndex in the only data set.
        barChart.highlightValue(vo.highLightIndex, 0);
        barChart.invalidate();

        // getAnalysisData builds a single entity from the vo field, which the observer set just
        // before this call.
        AnalysisEntity analysis = getAnalysisData().get(0);
        fragmentStepDataBinding.tvStepAnalysis.setText(analysis.getStepAnalysisDescribe() + ": " + analysis.getStepAnalysisValue() + " " + analysis.getStepAnalysisUnit());
        fragmentStepDataBinding.tvMileageAnalysis.setText(analysis.getMileageAnalysisDescribe() + ": " + analysis.getMileageAnalysisValue() + " " + analysis.getMileageAnalysisUnit());
        fragmentStepDataBinding.tvCalorieAnalysis.setText(analysis.getCalorieAnalysisDescribe() + ": " + analysis.getCalorieAnalysisValue() + " " + analysis.getCalorieAnalysisUnit());
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // a bar of the day covers an hour: its time is that of the hour's first minute
        float x = getTimeType() == 0 ? (e.getX() - 1) * 60 + 1 : e.getX();
        mViewModel.timeIntervalLiveData.postValue(CustomTimeFormatUtil.getTimeInterval(leftTime, x, getTimeType()));
        // The y value is cut to a whole step count before the unit text is appended.
        mViewModel.timeIntervalStepValueLiveData.postValue((int) e.getY() + getString(R.string.step_number));
    }

    @Override
    public void onNothingSelected() {
        // do nothing
    }
}

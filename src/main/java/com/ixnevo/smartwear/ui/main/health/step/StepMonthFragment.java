/*
 * Shows one month of step data by reusing the day-view fragment and overriding only what differs.
 * It supplies a month data object and builds a single summary card from that object's totals:
 * steps, distance and calories. It also lays out the chart's x axis as days 1 to 31, each bar
 * centred on a whole number.
 */
package com.ixnevo.smartwear.ui.main.health.step;

import android.util.Log;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.vo.step.StepBaseVo;
import com.ixnevo.smartwear.data.vo.step.StepMonthVo;
import com.ixnevo.smartwear.ui.main.health.entity.StepEntity;
import com.ixnevo.smartwear.ui.main.health.step.charts.CustomBarChart;
import com.ixnevo.smartwear.ui.main.health.step.entity.AnalysisEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.unit.DistanceUnitConverter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class StepMonthFragment extends StepDayFragment {
    /**
     * Hands the entity over through setStepEntity on the new instance rather than through fragment
     * arguments.
     */
    public static StepMonthFragment newInstance(StepEntity stepEntity) {
        StepMonthFragment fragment = new StepMonthFragment();
        fragment.setStepEntity(stepEntity);
        return fragment;
    }

    @Override
    protected StepBaseVo createVo() {
        return new StepMonthVo();
    }


    @Override
    protected List<AnalysisEntity> getAnalysisData() {
        List<AnalysisEntity> entities = new ArrayList<>();
        float meter = vo.getTotalDistance();
        int kilocalories = vo.getTotalKcal();
        int step = vo.getTotalStep();
        // Distance arrives in metres and is divided by 1000 to give kilometres before conversion,
        // so 5230 m becomes 5.23 km and is then converted for the chosen unit and shown to two
        // decimals.
        float value = (float) new DistanceUnitConverter().getConverter().value(meter / 1000);
        String formatValue = String.format("%.2f", value);
        AnalysisEntity analysisEntity = new AnalysisEntity();
        analysisEntity.setStepAnalysisValue(step);
        analysisEntity.setStepAnalysisUnit(getString(R.string.step_number));
        analysisEntity.setStepAnalysisDescribe(getString(R.string.month_step));
        analysisEntity.setMileageAnalysisValue(formatValue);
        // A stored distance unit of 1 picks the kilometre label; any other value picks miles.
        analysisEntity.setMileageAnalysisUnit(getString(CacheUtil
                .getDistanceUnit() == 1 ? R.string.kilometre : R.string.unit_mile));
        analysisEntity.setMileageAnalysisDescribe(getString(R.string.all_mile));
        analysisEntity.setCalorieAnalysisValue(String.valueOf(kilocalories));
        analysisEntity.setCalorieAnalysisUnit(getString(R.string.kilocalorie));
        analysisEntity.setCalorieAnalysisDescribe(getString(R.string.all_consumption));
        entities.add(analysisEntity);
        return entities;
    }

    @Override
    protected void updateChartSetting(int lenLabel, int maxValue) {
        super.updateChartSetting(lenLabel, maxValue);
        XAxis xAxis = barChart.getXAxis();
        // Half a unit past the last day keeps that day's bar fully inside the chart, so a 30-day
        // month gives 30.5.
        xAxis.setAxisMaximum(lenLabel + 0.5f);
    }

    @Override
    protected void initChart(CustomBarChart barChart) {
        super.initChart(barChart);
        XAxis xAxis = barChart.getXAxis();
        // Starting at 0.5 leaves half a bar of room before day 1.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(31.5f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d(TAG, "getFormattedValue: " + value);
                // Forced label positions can fall on halves, and Math.round(2.5) gives 3, so
                // nudging down first makes 2.5 read as day 2. The clamp keeps 0.5 from becoming
                // 0.49, which would round to 0.
                value -= 0.01f;
                value = value < xAxis.getAxisMinimum() ? xAxis.getAxisMinimum() : value;
                return CustomTimeFormatUtil.getMonthDayByLocale(Math.round(value));
            }
        });
        // Forcing 14 evenly spaced labels puts them at fractional positions, which is why the
        // formatter rounds.
        xAxis.setLabelCount(14, true);
    }

    @Override
    protected int getTimeType() {
        return 2;
    }
}

/*
 * Shows one calendar month of blood pressure readings by reusing the week page's chart, data sets
 * and selection handling, and changes only the x-axis span and labels, the record filter and the
 * time type. The inherited getChartData still builds one dbp point and one sbp point per vo entry,
 * and updateChartSetting trims the x-axis to that entry count so that short months leave no empty
 * slots. getListData picks the month from leftTime and keeps the stored readings of the current
 * device that fall inside it. It then shows or hides the given view depending on whether any
 * readings remain.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure;

import android.os.Build;
import android.view.View;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureBaseVo;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureMonthVo;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.charts.BloodPressureWeekLineChart;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.entity.BloodPressureDataEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class BloodPressureMonthFragment extends BloodPressureWeekFragment {

    public BloodPressureMonthFragment() {
        super();
    }

    public static BloodPressureMonthFragment newInstance() {
        return new BloodPressureMonthFragment();
    }

    @Override
    protected BloodPressureBaseVo createVo() {
        return new BloodPressureMonthVo();
    }

    @Override
    protected void updateChartSetting(ChartData data) {
        // The parent's settings are applied first, even when data is null.
        super.updateChartSetting(data);
        if (data == null) {
            return;
        }
        XAxis xAxis = chart.getXAxis();
        // getEntryCount totals both data sets, so halving it gives the per-day count for
        // getChartData's equal-length dbp and sbp sets. Integer division happens before 0.5f is
        // added: for example, 60 entries give 30 and a maximum of 30.5, which matches the 0.5 left
        // margin.
        float maximum = data.getEntryCount() / 2 + 0.5f;
        xAxis.setAxisMaximum(maximum);
    }

    @Override
    protected void initChart(BloodPressureWeekLineChart lineChart) {

        // The parent sets the styling, the fixed y range and the weekday formatter. The lines
        // below replace only the x range and the formatter, so the parent's label count of 7
        // stays.
        super.initChart(lineChart);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(31.5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels land on half values, and Math.round rounds .5 up. This small shift turns
                // 5.5 into 5.49, which rounds to day 5 instead of 6.
                value -= 0.01f;
                // This clamp stops the shift from pushing the left edge below the minimum: 0.5
                // becomes 0.49, is raised back to 0.5 and rounds to day 1.
                value = value < xAxis.getAxisMinimum() ? xAxis.getAxisMinimum() : value;
                return CustomTimeFormatUtil.getMonthDayByLocale(Math.round(value));
            }
        });
    }

    @Override
    protected ArrayList<BloodPressureDataEntity> getListData(byte[] bytes, Long leftTime, Long rightTime, View view) throws ParseException {
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        ArrayList<BloodPressureDataEntity> dataEntities = new ArrayList<>();
        // Decodes the raw bytes into readings and keeps only those whose mac equals the cached
        // device mac, so readings from other devices are dropped.
        List<BloodPressureEntity> entities =
                HealthUtil.formatBloodPressureData(bytes)
                        .stream().filter(e -> e.getMac().equals(CacheUtil.getMac()))
                        .collect(Collectors.toList());
        LocalDate tempDate = LocalDate.now();
        // Without a leftTime, or below API level 26, the month containing today is used. leftTime
        // is in milliseconds and is turned into a day in the default time zone before parsing.
        if (leftTime != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tempDate = LocalDate.parse(sdfDay.format(new Date(leftTime)));
        }
        YearMonth yearMonth = YearMonth.from(tempDate);
        // Both ends are inclusive days. For example, a 30-day month gives day 1 through day 30,
        // whichever day leftTime fell on; rightTime is ignored here.
        LocalDate start = yearMonth.atDay(1);
        LocalDate end = yearMonth.atEndOfMonth();
        if (entities != null && !entities.equals("")) {
            for (BloodPressureEntity entity : entities) {
                // Reading times are stored in seconds, so they are multiplied to milliseconds
                // before being formatted as a local calendar day.
                String date = sdfDay.format(new Date(entity.getLeftTime() * 1000L));
                LocalDate entityDate = LocalDate.parse(date);
                if (!entityDate.isBefore(start) && !entityDate.isAfter(end)) {
                    dataEntities.add(new BloodPressureDataEntity(R.mipmap.ic_home_blood_oxygen_new, R.string.heart_rate_range, entity.getSbp(), entity.getDbp(), entity.getLeftTime()));
                }
            }
        }
        // The caller's view is shown only when the month holds at least one reading.
        if (!dataEntities.isEmpty()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        return dataEntities;
    }

    /**
     * The inherited onValueSelected passes 2 to CustomTimeFormatUtil.getTimeInterval when it
     * builds the selected point's time text.
     */
    @Override
    protected int getTimeType() {
        return 2;
    }
}

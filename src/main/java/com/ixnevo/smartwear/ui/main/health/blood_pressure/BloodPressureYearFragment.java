/*
 * Shows a year of blood pressure on the week page's chart with twelve monthly slots. It changes
 * the x-axis span, labels and label count, the record filter and the time type, and keeps the week
 * page's data sets, y scale and tap handling. getListData decodes the stored records and keeps the
 * current device's readings whose local day falls between leftTime and rightTime. It then toggles
 * the given view by whether any readings are found.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure;

import android.view.View;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureBaseVo;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureYearVo;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.charts.BloodPressureWeekLineChart;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.entity.BloodPressureDataEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class BloodPressureYearFragment extends BloodPressureWeekFragment {

    public BloodPressureYearFragment() {
        super();
    }

    public static BloodPressureYearFragment newInstance() {
        return new BloodPressureYearFragment();
    }

    @Override
    protected BloodPressureBaseVo createVo() {
        return new BloodPressureYearVo();
    }

    @Override
    protected void initChart(BloodPressureWeekLineChart bloodPressureWeekLineChart) {
        // The parent's styling and fixed y range stay; only the x-axis settings below replace its
        // weekday layout.
        super.initChart(bloodPressureWeekLineChart);

        XAxis xAxis = bloodPressureWeekLineChart.getXAxis();

        // Months sit at x 1 to 12 with half-unit margins, mirroring the seven-slot week layout.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(12.5f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float is truncated, so positions 1 through 12 are passed as whole month
                // numbers.
                return CustomTimeFormatUtil.getYearMonthByLocale((int) value);
            }
        });

        // Twelve labels replace the parent's seven so each month can get one. Because force is
        // false, the library may still choose different spacing.
        xAxis.setLabelCount(12, false);
    }

    @Override
    protected ArrayList<BloodPressureDataEntity> getListData(byte[] bytes, Long leftTime, Long rightTime, View view) throws ParseException {

        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        ArrayList<BloodPressureDataEntity> bpArrayList = new ArrayList<>();
        // Records from other devices are dropped by comparing each mac with the cached one.
        List<BloodPressureEntity> bpEntities = HealthUtil.formatBloodPressureData(bytes)
                .stream().filter(e -> e.getMac().equals(CacheUtil.getMac()))
                .collect(Collectors.toList());

        // SimpleDateFormat.format accepts a Number as epoch milliseconds, so the Long times are
        // formatted directly. Both times are required here, with no fallback to the current date.
        LocalDate beforeDate = LocalDate.parse(sdfDay.format(leftTime));

        LocalDate afterDate = LocalDate.parse(sdfDay.format(rightTime));

        if (bpEntities != null && !bpEntities.equals("")) {
            for (BloodPressureEntity item : bpEntities) {
                SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
                // Record times are in seconds, so they are scaled to milliseconds before being
                // turned into a local day.
                String date = sdfDay.format(new Date(item.getLeftTime() * 1000L));
                LocalDate ldt = LocalDate.parse(date);
                // Both bounds are inclusive, as on the week and month pages.
                if (!ldt.isBefore(beforeDate) && !ldt.isAfter(afterDate)) {
                    bpArrayList.add(new BloodPressureDataEntity(R.mipmap.ic_home_blood_oxygen_new, R.string.heart_rate_range, item.getSbp(), item.getDbp(), item.getLeftTime()));
                }
            }
        }
        if (!bpArrayList.isEmpty()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        return bpArrayList;
    }

    /**
     * The inherited onValueSelected passes 3 to CustomTimeFormatUtil.getTimeInterval to mark the
     * year page.
     */
    @Override
    protected int getTimeType() {
        return 3;
    }
}

/*
 * Shows sleep totals and a bar chart for one period, whose type newInstance stores in the
 * arguments. onActivityCreated picks the view model class for that type, builds the chart,
 * observes the view model, and hands each range reported by the calendar selector to refresh. The
 * resulting vo reaches the observer, and refreshData fills the five duration texts, posts the date
 * text and rebuilds the chart. leftTime carries the start of the last reported range from the
 * selector listener to refreshData.
 */
package com.ixnevo.smartwear.ui.main.health.sleep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.vo.sleep.SleepBaseVo;
import com.ixnevo.smartwear.databinding.FragmentSleepDataBinding;
import com.ixnevo.smartwear.ui.main.health.BaseHealthDataFragment;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.day.SleepDayChart;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.day.SleepDayData;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.day.SleepDayDataSet;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.day.SleepDayEntry;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.formatter.DayValueFormatter;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.formatter.MonthValueFormatter;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.formatter.YearValueFormatter;
import com.ixnevo.smartwear.ui.main.health.sleep.viewmodel.SleepBaseViewModel;
import com.ixnevo.smartwear.ui.main.health.sleep.viewmodel.SleepDayViewModel;
import com.ixnevo.smartwear.ui.main.health.sleep.viewmodel.SleepMonthViewModel;
import com.ixnevo.smartwear.ui.main.health.sleep.viewmodel.SleepWeekViewModel;
import com.ixnevo.smartwear.ui.main.health.sleep.viewmodel.SleepYearViewModel;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 睡眠数据页面 of one period (0 day, 1 week, 2 month, 3 year). The day chart shows the night's
 * sleep states in order; the others show each slot's hours of sleep.
 */
public class SleepDataFragment extends BaseHealthDataFragment {
    private static final String KEY_TIME_TYPE = "time_type";
    private FragmentSleepDataBinding fragmentSleepDataBinding;
    private SleepBaseViewModel<? extends SleepBaseVo> mViewModel;
    private SleepDayChart chart;
    private MyRepository model;
    /**
     * Start (ms) of the range last reported by the selector; zero until the first report.
     */
    private long leftTime;

    public static SleepDataFragment newInstance(int timeType) {
        SleepDataFragment fragment = new SleepDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TIME_TYPE, timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getTimeType() {
        // requireArguments throws if the fragment was not made through newInstance. The type
        // survives recreation because it lives in the arguments.
        return requireArguments().getInt(KEY_TIME_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentSleepDataBinding = FragmentSleepDataBinding.inflate(inflater, container, false);
        // Lets bound expressions in the layout follow LiveData with this fragment's lifecycle.
        fragmentSleepDataBinding.setLifecycleOwner(this);
        return fragmentSleepDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = Injection.provideMyRepository();
        ViewModelProvider provider = new ViewModelProvider(this);
        // Types 1 to 3 get the week, month and year view models; any other value falls back to the
        // day view model.
        switch (getTimeType()) {
            case 1:
                mViewModel = provider.get(SleepWeekViewModel.class);
                break;
            case 2:
                mViewModel = provider.get(SleepMonthViewModel.class);
                break;
            case 3:
                mViewModel = provider.get(SleepYearViewModel.class);
                break;
            default:
                mViewModel = provider.get(SleepDayViewModel.class);
                break;
        }
        // A new chart is built on each call; true keeps its x axis labels drawn.
        chart = new SleepDayChart(requireContext(), true);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        // Type 0 uses the day formatter and 3 the year one; 1 and 2 share the month formatter.
        chart.getXAxis().setValueFormatter(getTimeType() == 0 ? new DayValueFormatter()
                : getTimeType() == 3 ? new YearValueFormatter() : new MonthValueFormatter());
        chart.getLegend().setEnabled(false);
        // Clearing the container first leaves only this chart in it if the method runs again for
        // the same view.
        fragmentSleepDataBinding.flChartsParent.removeAllViews();
        fragmentSleepDataBinding.flChartsParent.addView(chart);

        mViewModel.timeIntervalLiveData.observe(getViewLifecycleOwner(), fragmentSleepDataBinding.tvDate::setText);
        mViewModel.getVo().observe(getViewLifecycleOwner(), vo -> {
            // A vo without entities leaves the texts and chart as they were.
            if (vo.getEntities() == null) return;
            refreshData(vo);
        });
        fragmentSleepDataBinding.layoutCalenderSelector.setListener((type, firstTime, lastTime) -> {
            // Stored before refresh, so that refreshData, run when the new vo arrives, formats
            // this range's start.
            leftTime = firstTime;
            mViewModel.refresh(model.getUid(), firstTime, lastTime);
        });
        // The listener is registered before setType, so a range the selector reports while taking
        // its type still reaches refresh.
        fragmentSleepDataBinding.layoutCalenderSelector.setType(getTimeType());
    }

    private void refreshData(SleepBaseVo vo) {
        fragmentSleepDataBinding.tvSleepTotal.setText(formatDuration(R.string.sleep, vo.totalSleepTime));
        fragmentSleepDataBinding.tvDeepSleep.setText(formatDuration(R.string.health_sleep_deep, vo.darkSleepTime));
        fragmentSleepDataBinding.tvLightSleep.setText(formatDuration(R.string.health_sleep_light, vo.lightSleepTime));
        fragmentSleepDataBinding.tvAwake.setText(formatDuration(R.string.health_sleep_awake, vo.awakeTime));
        fragmentSleepDataBinding.tvRapidEyeMovement.setText(formatDuration(R.string.health_sleep_rapid_eye_movement, vo.rapidEyeMovementTime));
        // a day page shows its date (its points are runs, not minutes); the others the highlighted slot's
        mViewModel.timeIntervalLiveData.postValue(getTimeType() == 0 ? CustomTimeFormatUtil.getTimeInterval(leftTime, 1, 1)
                : CustomTimeFormatUtil.getTimeInterval(leftTime, vo.highLightIndex, getTimeType()));

        List<SleepBaseVo.SleepCharData> entities = vo.getEntities();
        ArrayList<SleepDayEntry> entries = new ArrayList<>();
        // Day bars have heights 1 to 4 (the state), so 4.5 leaves half a unit of headroom. Other
        // pages raise the top to the tallest bar plus one hour, e.g. 7.5 h gives 8.5.
        float top = 4.5f;
        for (SleepBaseVo.SleepCharData item : entities) {
            if (getTimeType() == 0) {
                // On a day page both height and colour come from the state, so a higher state code
                // draws a taller bar in its own colour.
                entries.add(new SleepDayEntry(item.index, item.state, item.state));
            } else {
                // Sleep hours leave out awake time: 5,400,000 + 18,000,000 + 3,600,000 ms gives
                // 27,000,000 / 3,600,000 = 7.5 h.
                float hours = (item.darkSleepTime + item.lightSleepTime + item.rapidEyeMovementTime) / 3600000f;
                // Every non-day bar carries the deep-sleep state, so all take that state's colour
                // in SleepDayDataSet.
                entries.add(new SleepDayEntry(item.index, hours, SleepBaseVo.STATE_DEEP));
                top = Math.max(top, hours + 1);
            }
        }
        SleepDayData sleepDayData = new SleepDayData();
        sleepDayData.addDataSet(new SleepDayDataSet(entries, "sleep"));
        // Clearing first drops the previous data and highlight before the axes are refitted.
        chart.clear();
        // With n entries the x axis spans 0.5 to n + 0.5, so width-1 bars at x = 1..n fill it edge
        // to edge; e.g. 7 week entries give 0.5 to 7.5.
        chart.getXAxis().setAxisMinimum(0.5f);
        chart.getXAxis().setAxisMaximum(entries.size() + 0.5f);
        chart.getAxisLeft().setAxisMaximum(top);
        chart.setData(sleepDayData);
        chart.invalidate();
    }

    /**
     * Minutes are truncated before being split. 27,030,000 ms is 450 minutes, passed to the
     * health_sleep_duration format as 7 and 30 after the title.
     */
    private String formatDuration(int titleRes, long millis) {
        long minutes = millis / 60000L;
        return getString(R.string.health_sleep_duration, getString(titleRes), (int) (minutes / 60), (int) (minutes % 60));
    }

    @Override
    protected void onCalendarDialogChangeDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month arrives 1-based while Calendar months are 0-based, so 3 becomes index 2. The time
        // of day stays that of now.
        calendar.set(year, month - 1, day);
        fragmentSleepDataBinding.layoutCalenderSelector.updateTime(calendar.getTimeInMillis());
    }

    @Override
    protected Calendar getCurrentCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Returns a calendar set to the start of the selector's current range.
        calendar.setTimeInMillis(fragmentSleepDataBinding.layoutCalenderSelector.getLeftTime());
        return calendar;
    }
}

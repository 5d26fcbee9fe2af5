/*
 * Shows blood-oxygen detail for one period chosen by the subclass. The calendar selector reports a
 * time range, the view model recomputes its vo for that range, and the vo observer rebuilds the
 * candle chart and the list of readings. leftTime and rightTime, set by the selector, are shared
 * by the list filter, the interval label and the tap handler. Tapping a candle replaces the
 * average with that slot's min-max range. Custom commands from the watch, received while the view
 * exists, merge new readings into the list without redrawing the chart.
 */
package com.ixnevo.smartwear.ui.main.health.blood_oxygen;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.vo.blood_oxygen.BloodOxygenBaseVo;
import com.ixnevo.smartwear.databinding.FragmentBloodOxygenDataBinding;
import com.ixnevo.smartwear.ui.main.health.BaseHealthDataFragment;
import com.ixnevo.smartwear.ui.main.health.blood_oxygen.chart.CandleStickChart;
import com.ixnevo.smartwear.ui.main.health.blood_oxygen.chart.CandleStickChartRenderer;
import com.ixnevo.smartwear.ui.main.health.chart_common.Fill;
import com.ixnevo.smartwear.ui.main.health.entity.BloodOxygenEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.model.parameter.CustomParam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 血氧数据详情Fragment: range selector, a min–max candle per slot of the range, and the cached
 * readings of the bound watch that fall in the range.
 */
public abstract class BloodOxygenDataFragment<T extends BloodOxygenBaseVo> extends BaseHealthDataFragment implements OnChartValueSelectedListener {
    protected String TAG = getClass().getSimpleName();
    protected FragmentBloodOxygenDataBinding fragmentBloodOxygenDataBinding;
    protected BloodOxygenViewModel mViewModel;
    protected CandleStickChart chart;
    /**
     * The vo last posted by the view model, cast to the subclass's type without a check.
     */
    protected T vo;
    /**
     * The range edges in ms, as the selector last reported them. They stay 0 until its first
     * report.
     */
    protected long leftTime;
    protected long rightTime;
    private MyRepository model;
    /**
     * The list of readings under the chart. Both refreshData and the watch callback replace its
     * contents.
     */
    private final Adapter analysisAdapter = new Adapter();
    private final WatchManager mWatchManager = WatchManager.getInstance();

    /**
     * Gives the vo for this page's period. It is handed to the view model factory on each
     * onActivityCreated.
     */
    protected abstract T createVo();

    /**
     * Label of chart slot x (1-based).
     */
    protected String getXLabel(float x) {
        // The default label is the integer part, so slot 3.0 prints "3"; subclasses may override
        // it.
        return String.valueOf((int) x);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBloodOxygenDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_blood_oxygen_data, container, false);
        // Lets the data binding layout observe the view model's LiveData.
        fragmentBloodOxygenDataBinding.setLifecycleOwner(this);
        return fragmentBloodOxygenDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = Injection.provideMyRepository();
        mViewModel = new ViewModelProvider(this, new BloodOxygenViewModel.Factory(createVo())).get(BloodOxygenViewModel.class);
        fragmentBloodOxygenDataBinding.setBloodOxygenViewModel(mViewModel);

        fragmentBloodOxygenDataBinding.rvBloodOxygenAnalysis.setAdapter(analysisAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Together with reverse layout, this shows the list in reverse order with the last item at
        // the top.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        fragmentBloodOxygenDataBinding.rvBloodOxygenAnalysis.setLayoutManager(layoutManager);

        FrameLayout flChartsParent = fragmentBloodOxygenDataBinding.flChartsParent;
        // Empties the container so only the chart created here is in it.
        flChartsParent.removeAllViews();
        chart = new CandleStickChart(requireContext());
        initChart(chart);
        flChartsParent.addView(chart);
        // Taps on candles arrive in onValueSelected.
        chart.setOnChartValueSelectedListener(this);

        mViewModel.getVo().observe(getViewLifecycleOwner(), vo -> {
            this.vo = (T) vo;
            // A vo without entities does not refresh the chart or the list.
            if (vo.getEntities() == null) return;
            refreshData();
        });
        // The range is stored before refresh is asked for, so refreshData, which runs when the new
        // vo is posted, filters with the matching edges.
        fragmentBloodOxygenDataBinding.layoutCalenderSelector.setListener((type, firstTime, lastTime) -> {
            leftTime = firstTime;
            rightTime = lastTime;
            mViewModel.refresh(model.getUid(), firstTime, lastTime);
        });
        // The period comes from the base class's getTimeType.
        fragmentBloodOxygenDataBinding.layoutCalenderSelector.setType(getTimeType());
        // Registered on each onActivityCreated and removed in onDestroyView, so the callback only
        // runs while a view exists.
        mWatchManager.registerOnWatchCallback(mOnWatchCallback);
    }

    @Override
    public void onDestroyView() {
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback);
        super.onDestroyView();
    }

    @Override
    protected void onCalendarDialogChangeDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so month 3 becomes 2. The time of day is left at the current
        // time.
        calendar.set(year, month - 1, day);
        fragmentBloodOxygenDataBinding.layoutCalenderSelector.updateTime(calendar.getTimeInMillis());
    }

    @Override
    protected Calendar getCurrentCalendar() {
        Calendar calendar = Calendar.getInstance();
        // The calendar dialog starts from the left edge of the selected range.
        calendar.setTimeInMillis(fragmentBloodOxygenDataBinding.layoutCalenderSelector.getLeftTime());
        return calendar;
    }

    private void initChart(CandleStickChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
        chart.setAutoScaleMinMaxEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis runs from 0.5 up to entity count plus 0.5, so 1-based slots get half a slot of
        // margin on each side; 7 slots give 0.5 to 7.5.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return getXLabel(value);
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        // Both axes use the same fixed 70 to 100 range, so the hidden right axis matches the left
        // one.
        leftAxis.setAxisMinimum(70f);
        leftAxis.setAxisMaximum(100f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(70f);
        rightAxis.setAxisMaximum(100f);
        chart.getLegend().setEnabled(false);
    }

    private void refreshData() {
        // A null packet means no new data; only the cached readings are filtered.
        analysisAdapter.setList(getListData(null, leftTime, rightTime));
        // The heading above the list is hidden when no reading falls in the range.
        fragmentBloodOxygenDataBinding.tvTestData.setVisibility(analysisAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        List<BloodOxygenBaseVo.BloodOxygenCharData> entities = vo.getEntities();
        // Every entry carries these two fills as its data object.
        Fill[] fills = new Fill[]{new Fill(requireContext().getDrawable(R.drawable.bg_heart_rate_chart_shape_week_sel)),
                new Fill(requireContext().getDrawable(R.drawable.bg_heart_rate_chart_shape_week_nol))};
        ArrayList<CandleEntry> candleEntries = new ArrayList<>();
        for (BloodOxygenBaseVo.BloodOxygenCharData item : entities) {
            float empty = CandleStickChartRenderer.Y_DEFAULT_EMPTY;
            // A slot with a max above 0 draws open=max and close=min, so 98 and 95 give a candle
            // from 95 to 98. Otherwise all four values are the empty marker that onValueSelected
            // checks for.
            candleEntries.add(item.max > 0 ? new CandleEntry(item.index, item.max, item.min, item.max, item.min, fills)
                    : new CandleEntry(item.index, empty, empty, empty, empty, fills));
        }
        CandleDataSet dataSet = new CandleDataSet(candleEntries, "blood oxygen");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setBarSpace(0.25f);
        // Clears the old data before the axis maximum and the new data are set.
        chart.clear();
        chart.getXAxis().setAxisMaximum(entities.size() + 0.5f);
        chart.setData(new CandleData(dataSet));
        // The average shows until a candle is tapped.
        mViewModel.timeIntervalBloodOxygenAvgVisibleLiveData.postValue(vo.averageValue > 0);
        // The average is rounded, so 96.6 shows "97", and 0 shows "- -".
        mViewModel.timeIntervalBloodOxygenLiveData.postValue(vo.averageValue > 0 ? String.valueOf(Math.round(vo.averageValue)) : "- -");
        // Labels the interval at the vo's highlighted slot.
        mViewModel.timeIntervalLiveData.postValue(CustomTimeFormatUtil.getTimeInterval(leftTime, vo.highLightIndex, getTimeType()));
        chart.invalidate();
    }

    /**
     * Cached readings of the bound watch whose day lies between the days of leftTime and
     * rightTime (ms), both included. A packet from the watch is merged into the cache first.
     */
    protected ArrayList<BloodOxygenEntity> getListData(byte[] data, long leftTime, long rightTime) {
        List<BloodOxygenEntity> entities;
        try {
            entities = HealthUtil.formatBloodOxygenData(data);
        } catch (ParseException e) {
            entities = new ArrayList<>();
        }
        long first = dayStart(leftTime);
        // Math.max makes a rightTime earlier than leftTime collapse the range to leftTime's day.
        // With left at the start of day D and right late on day D+6, readings from D through D+6
        // pass.
        long last = dayStart(Math.max(leftTime, rightTime));
        ArrayList<BloodOxygenEntity> list = new ArrayList<>();
        for (BloodOxygenEntity entity : entities) {
            // Reading times are in seconds, so they are multiplied by 1000 before the day is
            // taken.
            long day = dayStart(entity.getLeftTime() * 1000L);
            // Only readings whose mac equals the cached mac are kept.
            if (CacheUtil.getMac().equals(entity.getMac()) && day >= first && day <= last) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Midnight of the given instant in the default time zone.
     */
    private static long dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only candle entries are handled; other entry types are ignored.
        if (!(e instanceof CandleEntry)) return;
        CandleEntry candleEntry = (CandleEntry) e;
        // Empty slots are recognised by the marker in open, as set in refreshData.
        boolean empty = candleEntry.getOpen() == CandleStickChartRenderer.Y_DEFAULT_EMPTY;
        mViewModel.timeIntervalBloodOxygenAvgVisibleLiveData.postValue(!empty);
        // Prints close then open, that is min-max; for example "95-98".
        mViewModel.timeIntervalBloodOxygenLiveData.postValue(empty ? "- -"
                : String.format("%d-%d", (int) candleEntry.getClose(), (int) candleEntry.getOpen()));
        // Labels the interval at the tapped slot's x.
        mViewModel.timeIntervalLiveData.postValue(CustomTimeFormatUtil.getTimeInterval(leftTime, e.getX(), getTimeType()));
    }

    @Override
    public void onNothingSelected() {
        // do nothing
    }

    //处理设备发来的自定义命令中的血氧数据
    private final OnWatchCallback mOnWatchCallback = new OnWatchCallback() {
        @Override
        public void onRcspCommand(BluetoothDevice device, CommandBase command) {
            // Only commands with id 255 are read, and these are cast to CustomCmd.
            if (command.getId() != 255) return;
            CustomParam param = ((CustomCmd) command).getParam();
            if (param == null || param.getData() == null) return;
            byte[] data = param.getData();
            // The length check guards the index, and only packets whose second byte is 6 are used.
            if (data.length > 1 && data[1] == 6) {
                // The packet is merged into the list for the current range. The chart is not
                // redrawn.
                analysisAdapter.setList(getListData(data, leftTime, rightTime));
            }
        }
    };

    /**
     * One card per cached blood-oxygen reading.
     */
    private static class Adapter extends BaseQuickAdapter<BloodOxygenEntity, BaseViewHolder> {
        Adapter() {
            super(R.layout.item_blood_oxygen_analysis_new);
        }

        @Override
        protected void convert(BaseViewHolder holder, BloodOxygenEntity item) {
            // Reading times are in seconds, so they are converted to ms for Date.
            Date date = new Date(item.getLeftTime() * 1000L);
            holder.setImageResource(R.id.iv_icon_describe, R.mipmap.ic_home_blood_oxygen_new);
            holder.setText(R.id.tv_blood_oxyge_title, R.string.blood_oxygen);
            holder.setText(R.id.tv_blood_oxyge_value, String.valueOf(item.getBloodOxygen()));
            holder.setText(R.id.tv_heart_rate_describe_unit, "%");
            // Both formatters use the default locale and time zone.
            holder.setText(R.id.tv_blood_oxyge_time, new SimpleDateFormat("HH:mm:ss").format(date));
            holder.setText(R.id.tv_blood_oxyge_day, new SimpleDateFormat("yyyy-MM-dd").format(date));
        }
    }
}

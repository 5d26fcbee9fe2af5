/*
 * Base fragment for heart-rate screens that shows readings for a time range the user picks. The
 * calendar selector stores the range's bounds and asks the view model to refresh. Each value the
 * view model publishes is cast to the subclass's vo type and drives refreshData, which refills the
 * analysis list and replaces the chart data. Subclasses supply the vo, the chart, its data, the
 * highlight and the list entries. A watch callback, registered in onActivityCreated and removed in
 * onDestroyView, sends raw custom-command payloads from the device to getListData for the same
 * range.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateBaseVo;
import com.ixnevo.smartwear.databinding.FragmentHeartRateDataBinding;
import com.ixnevo.smartwear.ui.main.health.BaseHealthDataFragment;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;
import com.ixnevo.smartwear.ui.main.health.heartrate.adapter.HeartDescribeNewAdapter;
import com.ixnevo.smartwear.ui.main.health.heartrate.entity.HeartDescribeEntity;
import com.ixnevo.smartwear.ui.main.health.heartrate.entity.HeartDescribeNewEntity;
import com.ixnevo.smartwear.ui.main.health.heartrate.list.HeartDayFragment;
import com.ixnevo.smartwear.ui.main.health.heartrate.list.HeartMonthFragment;
import com.ixnevo.smartwear.ui.main.health.heartrate.list.HeartWeekFragment;
import com.ixnevo.smartwear.ui.main.health.heartrate.list.HeartYearFragment;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.model.parameter.CustomParam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

/**
 * T ties the vo cast in the observer to the subclass, so createVo and the vo field agree on one
 * concrete value type.
 */
public abstract class HeartRateDataFragment<T extends HeartRateBaseVo> extends BaseHealthDataFragment implements OnChartValueSelectedListener {
    protected String TAG = "HeartRateDataFragment";
    RecyclerView recyclerView;

    /**
     * Built by the subclass in getChartsView; refreshData skips all chart work while this is null.
     */
    protected Chart chart;
    private MyRepository model;
    protected HeartRateViewModel mViewModel;
    protected final int VIEW_TYPE_HEART_RATE_RANGE = 1;
    protected final int VIEW_TYPE_RESETING_HEART_RATE = 2;
    /**
     * Starts as the range view; changeViewType is left to subclasses.
     */
    protected int viewType = VIEW_TYPE_HEART_RATE_RANGE;
    /**
     * Set only from the view-model observer, so getAnalysisData must run after the first published
     * value or it reads null.
     */
    protected T vo;
    protected boolean isFirstRefreshData = true;

    /**
     * leftTime and rightTime hold the bounds last reported by the calendar selector and are 0
     * until it first reports a range; both go to getListData.
     */
    protected long leftTime;
    protected long rightTime;

    private FragmentHeartRateDataBinding fragmentHeartRateDataBinding;
    private HeartDescribeNewAdapter analysisAdapter;

    /**
     * Placeholder shown in place of a zero value.
     */
    private final String EMPTY = "- -";
    /**
     * Shared singleton; the callback registered on it outlives this fragment unless onDestroyView
     * removes it.
     */
    WatchManager mWatchManager = WatchManager.getInstance();
    int num = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it; setting the lifecycle owner lets bound LiveData update the layout.
        fragmentHeartRateDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_heart_rate_data, container, false);
        fragmentHeartRateDataBinding.setLifecycleOwner(this);
        return fragmentHeartRateDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = Injection.provideMyRepository();
        // ViewModelProvider reuses an existing view model scoped to this fragment, so the factory
        // and its createVo result take effect only the first time.
        mViewModel = new ViewModelProvider(this, new HeartRateViewModel.Factory(createVo())).get(HeartRateViewModel.class);
        fragmentHeartRateDataBinding.setHeartRateViewModel(mViewModel);
        // The adapter has to exist before the observer below can call refreshData, which writes to
        // it.
        initAnalysisView();
        initTimeSelectView();
        initChartsView();
        initListView();
        // Page indexes match createFragment: 0 day, 1 week, 2 month, 3 year; false jumps without a
        // smooth scroll.
        fragmentHeartRateDataBinding.vpHealthDetail.setCurrentItem(getTimeType(), false);
        // Bound to the view lifecycle so updates stop after onDestroyView; a value with null
        // entities updates vo but skips the redraw.
        mViewModel.getVo().observe(this.getViewLifecycleOwner(), vo -> {
            this.vo = (T) vo;
            if (vo.getEntities() == null) return;
            try {
                refreshData();
            } catch (ParseException e) {
                // ParseException is checked, so it is wrapped to be thrown from inside the lambda.
                throw new RuntimeException(e);
            }
        });
        mWatchManager.registerOnWatchCallback(mOnWatchCallback);
    }

    protected abstract T createVo();

    @Override
    public void onDestroyView() {
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback);
        super.onDestroyView();
    }

    @Override
    protected void onCalendarDialogChangeDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based while the dialog passes a 1-based month, so month 3
        // becomes index 2.
        calendar.set(year, month - 1, day);
        fragmentHeartRateDataBinding.layoutCalenderSelector.updateTime(calendar.getTimeInMillis());
    }

    @Override
    protected Calendar getCurrentCalendar() {
        // The calendar returned for the dialog is positioned at the left edge of the selected
        // range.
        long time = fragmentHeartRateDataBinding.layoutCalenderSelector.getLeftTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    private void initTimeSelectView() {
        // The bounds are stored before the refresh so that a later device payload is filtered by
        // the same range; the refreshed data returns through the observer.
        fragmentHeartRateDataBinding.layoutCalenderSelector.setListener((type, firstTime, lastTime) -> {
            leftTime = firstTime;
            rightTime = lastTime;
            mViewModel.refresh(getUid(), firstTime, lastTime);
        });
        fragmentHeartRateDataBinding.layoutCalenderSelector.setType(getTimeType());
    }

    private void initAnalysisView() {
        recyclerView = fragmentHeartRateDataBinding.rvHeartRateAnalysis;
        analysisAdapter = new HeartDescribeNewAdapter();
        recyclerView.setAdapter(analysisAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // With both flags set, items stack from the bottom upward, so index 0 sits at the bottom
        // and the last entry at the top.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initChartsView() {
        FrameLayout flChartsParent = fragmentHeartRateDataBinding.flChartsParent;
        // Clearing first keeps a single chart in the container when the view is rebuilt.
        flChartsParent.removeAllViews();
        chart = getChartsView();
        flChartsParent.addView(chart);
        chart.setOnChartValueSelectedListener(this);
    }

    protected abstract Chart getChartsView();

    /**
     * Only its length, four, is read, as the pager's page count.
     */
    private final Fragment[] mFragments = new Fragment[]{
            HeartDayFragment.newInstance(),
            HeartWeekFragment.newInstance(),
            HeartMonthFragment.newInstance(),
            HeartYearFragment.newInstance()
    };

    private void initListView() {
        // A limit of four keeps every page alive instead of recreating it on each switch.
        fragmentHeartRateDataBinding.vpHealthDetail.setOffscreenPageLimit(4);
        fragmentHeartRateDataBinding.vpHealthDetail.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Always returns a new instance of the page type at that index, so each position
                // maps to one fixed fragment type.
                switch (position) {
                    case 1:
                        return HeartWeekFragment.newInstance();
                    case 2:
                        return HeartMonthFragment.newInstance();
                    case 3:
                        return HeartYearFragment.newInstance();
                    default:
                        return HeartDayFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return mFragments.length;
            }

        });
        // Swiping is off, so pages change only through setCurrentItem.
        fragmentHeartRateDataBinding.vpHealthDetail.setUserInputEnabled(false);
    }

    private void refreshData() throws ParseException {
        // Called with null bytes here; the watch callback calls the same method with a payload, so
        // getListData implementations must accept both.
        analysisAdapter.setList(getListData(null,leftTime,rightTime, fragmentHeartRateDataBinding.tvTestData));
        ChartData chartData = getChartData();
        if (chart == null) return;
        chart.clear();
        chart.setData(chartData);
        if (chartData != null) {
            // Half the entry count goes to the subclass hook, with integer division: 24 entries
            // give 12, 7 give 3.
            updateChartSetting(chartData.getEntryCount() / 2);
            updateHighLight(chartData);
        }
        // Forces a redraw with the new data; refreshDataFinish then runs as a subclass hook, even
        // when the data is null.
        chart.invalidate();
        refreshDataFinish();
    }

    /**
     * Empty default so subclasses may override it.
     */
    protected void refreshDataFinish() {

    }

    /**
     * Empty by default; receives half the entry count from refreshData.
     */
    protected void updateChartSetting(int maxVisibleCount){

    }

    protected abstract ChartData getChartData();

    protected abstract void updateHighLight(ChartData chartData);

    /**
     * 用于查看数据时调用
     */
    protected abstract ArrayList<HeartDescribeNewEntity> getListData(byte[] bytesCmd,Long leftTime,Long rightTime,View tv) throws ParseException;

    /**
     * Parses the payload and keeps only entries whose MAC equals the cached one; each is labelled
     * with the MM-dd date and HH:mm time of its leftTime in the default time zone.
     */
    private Collection<? extends HeartDescribeNewEntity> getList(byte[] bytesCmd) throws ParseException {
        List<HeartRateEntity>  list = HealthUtil.formatHeartRateData(bytesCmd).stream().filter(it -> it.getMac().equals(CacheUtil.getMac())).collect(Collectors.toList());
        ArrayList<HeartDescribeNewEntity> arrayList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (HeartRateEntity item: list) {
                SimpleDateFormat simple = new SimpleDateFormat("MM-dd");
                SimpleDateFormat simple2 = new SimpleDateFormat("HH:mm");
                String dateString = simple.format(new Date(item.getLeftTime()));
                String dateStringStart = simple2.format(new Date(item.getLeftTime()));
                arrayList.add(new HeartDescribeNewEntity(R.mipmap.ic_heart_rate_describe_new, R.string.heart_rate_range, item.getLastHeartBeat() + "",dateStringStart,dateString));
            }
        }
        // After the device entries, one more entry is appended, stamped one day before the current
        // time.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);
        SimpleDateFormat simple = new SimpleDateFormat("MM-dd");
        SimpleDateFormat simple2 = new SimpleDateFormat("HH:mm");
        String dateString = simple.format(calendar.getTime());
        String dateStringStart = simple2.format(calendar.getTime());
        arrayList.add(new HeartDescribeNewEntity(R.mipmap.ic_heart_rate_describe_new, R.string.heart_rate_range, "" + 99,dateStringStart,dateString));
        return arrayList;
    }

    /**
     * Builds the same list as getList, including the entry stamped one day back.
     */
    private Collection<? extends HeartDescribeNewEntity> getListDay(byte[] bytesCmd) throws ParseException {
        List<HeartRateEntity>  list = HealthUtil.formatHeartRateData(bytesCmd).stream().filter(it -> it.getMac().equals(CacheUtil.getMac())).collect(Collectors.toList());
        ArrayList<HeartDescribeNewEntity> arrayList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (HeartRateEntity item: list) {
                SimpleDateFormat simple = new SimpleDateFormat("MM-dd");
                SimpleDateFormat simple2 = new SimpleDateFormat("HH:mm");
                String dateString = simple.format(new Date(item.getLeftTime()));
                String dateStringStart = simple2.format(new Date(item.getLeftTime()));
                arrayList.add(new HeartDescribeNewEntity(R.mipmap.ic_heart_rate_describe_new, R.string.heart_rate_range, item.getLastHeartBeat() + "",dateStringStart,dateString));
            }
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);
        SimpleDateFormat simple = new SimpleDateFormat("MM-dd");
        SimpleDateFormat simple2 = new SimpleDateFormat("HH:mm");
        String dateString = simple.format(calendar.getTime());
        String dateStringStart = simple2.format(calendar.getTime());
        arrayList.add(new HeartDescribeNewEntity(R.mipmap.ic_heart_rate_describe_new, R.string.heart_rate_range, "" + 99,dateStringStart,dateString));
        ArrayList<HeartDescribeNewEntity> dataList = new ArrayList<>();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(new Date());
        String dateStringT = simple.format(calendar.getTime());
        // Drops every entry whose check data equals yesterday's MM-dd string. That removes the
        // appended entry and any device entry with that value.
        return dataList = (ArrayList<HeartDescribeNewEntity>) 			arrayList.stream().filter(it->!it.getCheckData().equals(dateStringT)).collect(Collectors.toList());
    }

    protected List<HeartDescribeEntity> getAnalysisData() {
        ArrayList<HeartDescribeEntity> arrayList = new ArrayList<>();
        // A zero max means no data and shows the placeholder; otherwise both bounds are cast to
        // int, which truncates, so 58.7 and 120.2 give "58-120".
        String heartRateRange = vo.max != 0 ? String.format("%d-%d", (int) vo.min, (int) vo.max) : EMPTY;
        String restingHeartRate = vo.restingAvg != 0 ? String.format("%d", (int) vo.restingAvg) : EMPTY + "";
        // The list returned holds only the range entry.
        arrayList.add(new HeartDescribeEntity(R.mipmap.ic_heart_rate_describe, R.string.heart_rate_range, heartRateRange));
        return arrayList;
    }

    protected abstract void changeViewType(int type);

    /**
     * The user id scopes the view-model query in the selector listener.
     */
    private String getUid() {
        return model.getUid();
    }

    private final OnWatchCallback mOnWatchCallback = new OnWatchCallback() {

        /**
         * 心率数据回调
         */
        @Override
        public void onRcspCommand(BluetoothDevice device, CommandBase cmd) {
            // Only commands with id 255 are handled; the cast assumes that id always carries a
            // CustomCmd.
            if (cmd.getId() == 255){
                CustomCmd cmd1 = (CustomCmd) cmd;
                if (cmd1.getType() != 2){
                    cmd1.getType();
                }
                CustomParam param = cmd1.getParam();
                // A missing param or missing data is ignored.
                if (param != null) {
                    if (param.getData() != null){
                        byte[] bytesCmd = param.getData();
                        // Only payloads whose second byte is 0x05 reach getListData, with the
                        // selected range.
                        if (bytesCmd.length > 1 && bytesCmd[1] == 0x05) {
                            try {
                                // The list is replaced with entries built from the payload and the
                                // stored range, then the adapter is told that every row changed.
                                analysisAdapter.setList(getListData(bytesCmd, leftTime, rightTime, fragmentHeartRateDataBinding.tvTestData));
                                analysisAdapter.notifyDataSetChanged();
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
        }
    };

}

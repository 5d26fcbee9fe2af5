/*
 * Shows blood-pressure history: each subclass supplies the value object, chart view, chart data
 * and list rows, and this class wires them to the layout, the calendar selector and the watch. A
 * range chosen in the calendar selector is stored in leftTime and rightTime, and the view model is
 * asked to refresh for the user's uid. Each value the view model's vo LiveData then publishes
 * triggers refreshData, which rebuilds both the list and the chart. A custom device command whose
 * second data byte is 7 passes its raw bytes to getListData and replaces only the list. The watch
 * callback is registered in onActivityCreated and removed in onDestroyView.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureBaseVo;
import com.ixnevo.smartwear.databinding.FragmentBloodPressureDataBinding;
import com.ixnevo.smartwear.ui.main.health.BaseHealthDataFragment;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.adapter.BloodPressureAdapter;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.entity.BloodPressureDataEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 血压数据详情Fragment
 */
public abstract class BloodPressureDataFragment<T extends BloodPressureBaseVo> extends BaseHealthDataFragment implements OnChartValueSelectedListener {
    /**
     * Built by getChartsView inside initChartsView and hosted in flChartsParent; refreshData stops
     * early while it is null.
     */
    protected Chart chart;
    protected String TAG = getClass().getSimpleName();
    protected FragmentBloodPressureDataBinding fragmentBloodPressureDataBinding;
    protected BloodPressureViewModel mViewModel;
    /**
     * Latest value object from the view model, cast to T; subclasses read its entities and
     * highLightIndex.
     */
    protected T vo;
    /**
     * Set only by the calendar selector listener and 0 until it first fires; these primitives are
     * boxed into getListData's Long parameters, so values passed from here are never null.
     */
    protected long leftTime;
    protected long rightTime;
    /**
     * Lets updateHighLight apply the view model's highlight index on the first chart fill; cleared
     * there after one use.
     */
    protected boolean isFirstRefreshData = true;
    /**数据库*/
    private MyRepository model;
    WatchManager mWatchManager = WatchManager.getInstance();
    /**
     * Created in initListView; refreshData and the watch callback both replace its list.
     */
    BloodPressureAdapter analysisAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself.
        fragmentBloodPressureDataBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_blood_pressure_data, container, false);
        // Needed so LiveData bound in the layout updates the views.
        fragmentBloodPressureDataBinding.setLifecycleOwner(this);
        return fragmentBloodPressureDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = Injection.provideMyRepository();
        // The factory receives a fresh value object from the subclass, but ViewModelProvider
        // reuses an existing view model for this fragment, so the new object is used only when one
        // is first created.
        BloodPressureViewModel.Factory factory = new BloodPressureViewModel.Factory(createVo());
        mViewModel = new ViewModelProvider(this, factory).get(BloodPressureViewModel.class);
        fragmentBloodPressureDataBinding.setBloodPressureViewModel(mViewModel);

        initTimeSelectView();
        initChartsView();
        // LiveData delivers only once the view lifecycle is started, so the adapter from
        // initListView exists by then; updates with null entities are skipped, and ParseException
        // is rethrown unchecked.
        mViewModel.getVo().observe(getViewLifecycleOwner(), vo -> {
            this.vo = (T) vo;
            if (vo.getEntities() == null) {
                return;
            }
            try {
                refreshData();
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        });
        initListView();
        // Paired with the unregister in onDestroyView, so device data stops reaching the binding
        // once the view is gone.
        mWatchManager.registerOnWatchCallback(mOnWatchCallback);
    }

    @Override
    public void onDestroyView() {
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback);
        super.onDestroyView();
    }

    private void initListView() {
        fragmentBloodPressureDataBinding.rvBloodPressure.setAdapter(analysisAdapter = new BloodPressureAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setStackFromEnd(true);
        // Reverse layout puts adapter item 0 at the bottom, so the last row of the list appears at
        // the top.
        layoutManager.setReverseLayout(true);
        fragmentBloodPressureDataBinding.rvBloodPressure.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCalendarDialogChangeDate(int year, int month, int dayOfMonth) {
        Calendar localDate = Calendar.getInstance();
        // The dialog's month is 1-based while Calendar months are 0-based, so month 3 becomes
        // index 2; the time of day stays at the current time.
        localDate.set(year, month - 1, dayOfMonth);
        fragmentBloodPressureDataBinding.layoutCalenderSelector.updateTime(localDate.getTimeInMillis());
    }

    @Override
    protected Calendar getCurrentCalendar() {
        // The dialog opens on the start of the range currently shown by the selector.
        long leftTime = fragmentBloodPressureDataBinding.layoutCalenderSelector.getLeftTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(leftTime);
        return calendar;
    }

    abstract protected T createVo();
    /**
     * data is null when called from refreshData and holds raw device bytes when called from the
     * watch callback; the view is shown or hidden by the implementation.
     */
    abstract protected ArrayList<BloodPressureDataEntity> getListData(byte[] data, Long leftTime, Long rightTime, View view) throws ParseException;
    abstract protected Chart getChartsView();
    abstract protected ChartData getChartData();


    private void initTimeSelectView() {
        // Stores the range before refreshing, so later device data and list rebuilds use the same
        // bounds.
        fragmentBloodPressureDataBinding.layoutCalenderSelector.setListener((type, leftTime, rightTime) -> {
            BloodPressureDataFragment.this.leftTime = leftTime;
            BloodPressureDataFragment.this.rightTime = rightTime;
            mViewModel.refresh(getUid(), leftTime, rightTime);
        });
        fragmentBloodPressureDataBinding.layoutCalenderSelector.setType(getTimeType());
    }

    private void initChartsView() {
        FrameLayout chartsVo = fragmentBloodPressureDataBinding.flChartsParent;
        chartsVo.removeAllViews();
        chart = getChartsView();
        chartsVo.addView(chart);
        chart.setOnChartValueSelectedListener(this);
        // Time type 0 hides the average label, types 1 and 2 show the daily-average text, and type
        // 3 shows the monthly-average text.
        fragmentBloodPressureDataBinding.tvDateAvg.setVisibility(getTimeType() == 0 ? View.INVISIBLE : View.VISIBLE);
        if (getTimeType() == 1) {
            fragmentBloodPressureDataBinding.tvDateAvg.setText(getString(R.string.daily_average));
        } else if (getTimeType() == 2) {
            fragmentBloodPressureDataBinding.tvDateAvg.setText(getString(R.string.daily_average));
        } else if (getTimeType() == 3) {
            fragmentBloodPressureDataBinding.tvDateAvg.setText(getString(R.string.month_average));
        }

    }


    /**
     * Rebuilds the list from getListData with no device bytes, then clears and resets the chart;
     * settings and highlight are applied only to non-null data, and invalidate forces a redraw.
     */
    private void refreshData() throws ParseException {
        analysisAdapter.setList(getListData(null,leftTime,rightTime,fragmentBloodPressureDataBinding.tvTestData));
        ChartData chartData = getChartData();
        if (chart == null) {
            return;
        }
        chart.clear();
        chart.setData(chartData);
        if (chartData != null) {
            updateChartSetting(chartData);
            updateHighLight(chartData);
        }
        chart.invalidate();
    }
    /**
     * Hook for subclasses; empty by default.
     */
    protected void updateChartSetting(ChartData chartData) {}

    private Collection<? extends BloodPressureDataEntity> getList(byte[] data) throws ParseException {
        ArrayList<BloodPressureDataEntity> arrayList = new ArrayList<BloodPressureDataEntity>();
        // Parses the raw bytes and keeps only records whose MAC matches the cached device MAC.
        List<BloodPressureEntity> bloodPressureEntities = HealthUtil.formatBloodPressureData(data).stream().filter(item -> item.getMac().equals(CacheUtil.getMac())).collect(Collectors.toList());
        if (bloodPressureEntities == null || bloodPressureEntities.equals("")) {
        } else {
            for (BloodPressureEntity item : bloodPressureEntities) {
                arrayList.add(new BloodPressureDataEntity(R.mipmap.ic_home_blood_oxygen_new, R.string.heart_rate_range, item.getSbp(), item.getDbp(), item.getLeftTime()));
            }
        }
        return arrayList;
    }

    /**
     * Runs on the first fill or while the fragment is not resumed, highlighting x =
     * vo.highLightIndex on dataset 0 at once and on dataset 1 after 100 ms on the calling thread's
     * looper.
     */
    private void updateHighLight(ChartData chartData) {
        if (!isResumed() || isFirstRefreshData) {
            isFirstRefreshData = false;
            if (chartData != null && chart != null) {
                chart.highlightValue(vo.highLightIndex, 0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chart.highlightValue(vo.highLightIndex, 1);
                    }
                }, 100);
            }
        }
    }



    // ======================= OnChartValueSelectedListener =======================
    @Override
    public void onNothingSelected() {
        // do nothing
    }
    private String getUid(){
        // The uid comes from the repository and scopes each refresh to the current user.
        return model.getUid();
    }

    //处理设备发来的自定义命令中的血压数据
    private  final OnWatchCallback mOnWatchCallback  = new OnWatchCallback() {
        @Override
        public void onRcspCommand(BluetoothDevice device, CommandBase command) {
            // Only command id 255 is cast to CustomCmd; the length check guards the read of
            // data[1].
            if (command.getId() == 255) {
                CustomCmd customCmd = (CustomCmd) command;
                CustomParam param = customCmd.getParam();
                if (param != null) {
                    byte[] data = param.getData();
                    if (data != null && data.length > 1) {
                        switch (data[1]) {
                            case 7: {
                                //查询血压
                                try {
                                    analysisAdapter.setList(getListData(data,leftTime,rightTime,fragmentBloodPressureDataBinding.tvTestData));
                                    // Forces a full rebind after the list is replaced from device
                                    // data.
                                    analysisAdapter.notifyDataSetChanged();

                                } catch (ParseException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    };
}

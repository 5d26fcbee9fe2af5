/*
 * Base fragment for the weight detail pages. Subclasses supply a fresh vo, a chart or a day view,
 * and the chart data. In onActivityCreated it builds a WeightViewModel around that vo, binds it to
 * the layout inflated in onCreateView, places the chart and observes the vo. Each range the
 * calendar selector reports calls refresh, which reloads the vo and makes the observer redraw.
 * onCreateView must have run first, because onActivityCreated reads views from its binding.
 * Weights are shown in the user's chosen unit through the converter created there.
 */
package com.ixnevo.smartwear.ui.main.health.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.vo.weight.WeightBaseVo;
import com.ixnevo.smartwear.databinding.FragmentWeightDataBinding;
import com.ixnevo.smartwear.ui.main.health.BaseHealthDataFragment;
import com.ixnevo.smartwear.ui.main.health.weight.entity.AnalysisMultipleBaseEntity;
import com.ixnevo.smartwear.utils.unit.Converter;
import com.ixnevo.smartwear.utils.unit.WeightUnitConverter;

import java.util.Calendar;
import java.util.List;

/**
 * 体重数据详情Fragment: range selector, a chart (or the day view when the page has no chart), and
 * the weight setting and goal rows the pages fill in.
 */
public abstract class WeightDataFragment<T extends WeightBaseVo> extends BaseHealthDataFragment {
    protected MyRepository model;
    protected FragmentWeightDataBinding fragmentWeightDataBinding;
    protected WeightViewModel mViewModel;
    /**
     * Set on every observed update so that getChartData can read the latest vo; null until the
     * first emission.
     */
    protected T vo;
    protected Converter converter;
    /**
     * Null when the subclass has no chart; the day view is shown instead and the observer skips
     * redrawing.
     */
    protected Chart chart;

    protected abstract T createVo();

    /**
     * The view shown instead of a chart when getChartsView gives none.
     */
    protected abstract View getDayChartView();

    protected abstract Chart getChartsView();

    protected abstract ChartData getChartData();

    protected abstract List<AnalysisMultipleBaseEntity> getAnalysisData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentWeightDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weight_data, container, false);
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        fragmentWeightDataBinding.setLifecycleOwner(this);
        return fragmentWeightDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = Injection.provideMyRepository();
        converter = new WeightUnitConverter().getConverter();
        // If this fragment's store already holds a WeightViewModel, the provider returns it and
        // the freshly created vo goes unused.
        mViewModel = new ViewModelProvider(this, new WeightViewModel.Factory(createVo())).get(WeightViewModel.class);
        fragmentWeightDataBinding.setWeightViewModel(mViewModel);
        fragmentWeightDataBinding.tvWeightUnit.setText(converter.unit(getContext()));

        FrameLayout flChartsParent = fragmentWeightDataBinding.flChartsParent;
        // Clears the container so that running this method again does not stack a second chart.
        flChartsParent.removeAllViews();
        chart = getChartsView();
        flChartsParent.addView(chart != null ? chart : getDayChartView());

        mViewModel.getVo().observe(getViewLifecycleOwner(), vo -> {
            this.vo = (T) vo;
            // With null entities nothing is drawn and the chart keeps its previous content, but
            // this.vo has already been updated.
            if (vo.getEntities() == null) return;
            // Called even when there is no chart; subclasses read the this.vo assigned just above.
            ChartData chartData = getChartData();
            if (chart != null) {
                // Clearing before setData drops the old entries, and invalidate asks for a redraw.
                chart.clear();
                chart.setData(chartData);
                chart.invalidate();
            }
        });
        // Each reported range reloads the vo for the current uid; the type argument is not used.
        fragmentWeightDataBinding.layoutCalenderSelector.setListener((type, firstTime, lastTime) ->
                mViewModel.refresh(model.getUid(), firstTime, lastTime));
        fragmentWeightDataBinding.layoutCalenderSelector.setType(getTimeType());
    }

    /**
     * A stored weight (kg) in the chosen unit, to one decimal.
     */
    protected float formatWeightValue(float weight) {
        // Rounds to one decimal. Example with a factor-1 converter: 70.26 times 10 is 702.6,
        // Math.round gives 703, and dividing by 10f gives 70.3.
        return Math.round(converter.value(weight) * 10) / 10f;
    }

    @Override
    protected void onCalendarDialogChangeDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so the incoming month is 1-based. The hour and minute keep
        // the current time of day.
        calendar.set(year, month - 1, day);
        fragmentWeightDataBinding.layoutCalenderSelector.updateTime(calendar.getTimeInMillis());
    }

    @Override
    protected Calendar getCurrentCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Uses the selector's left edge, the start of the shown range.
        calendar.setTimeInMillis(fragmentWeightDataBinding.layoutCalenderSelector.getLeftTime());
        return calendar;
    }
}

/*
 * Binds a sleep record to the shared health card layout, showing hours and minutes in two
 * value/unit pairs, or a dimmed no-data card when the record reports itself empty.
 * onCreateViewHolder inflates the common card layout. Private helpers build a display-only day
 * chart with fixed y bounds and a day label formatter, place it in a container, and wrap a list of
 * day entries into chart data. Building a chart stores it in the chart field.
 */
package com.ixnevo.smartwear.ui.main.health.binder_adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.entity.SleepEntity;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.day.SleepDayChart;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.day.SleepDayData;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.day.SleepDayDataSet;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.day.SleepDayEntry;
import com.ixnevo.smartwear.ui.main.health.sleep.charts.formatter.DayValueFormatter;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 睡眠卡片
 * </pre>
 */
public class SleepBinder extends BaseItemBinder<SleepEntity, BaseViewHolder> {
    @SuppressLint("NonConstantResourceId")
    @Override
    public void convert(BaseViewHolder holder, SleepEntity data) {
        holder.setText(R.id.tv_health_type, getContext().getString(R.string.sleep));
        holder.setImageResource(R.id.iv_icon, R.mipmap.ic_home_sleep);
        holder.setImageResource(R.id.iv_img_type, R.mipmap.ic_home_bg_sleep);
        AppCompatImageView ivImgType = holder.getView(R.id.iv_img_type);
        //判断是否是空数据
        if (data.isEmpty()) {
            ivImgType.setImageAlpha(90);
            holder.setText(R.id.tv_unit1, "");
            holder.setText(R.id.tv_health_value1, "");
            // The second value and unit are used only by this card; they are hidden and blanked so
            // an empty card shows no leftover minutes.
            holder.setVisible(R.id.tv_health_value2, false);
            holder.setVisible(R.id.tv_unit2, false);
            holder.setText(R.id.tv_health_value2, "");
            holder.setText(R.id.tv_unit2, "");

            holder.setText(R.id.tv_health_date, getContext().getString(R.string.sleep_no_data));
        } else {
            ivImgType.setImageAlpha(255);
            // Visibility is restored here because a recycled holder may have been hidden by the
            // empty branch.
            holder.setVisible(R.id.tv_health_value2, true);
            holder.setVisible(R.id.tv_unit2, true);
            holder.setText(R.id.tv_unit1, getContext().getString(R.string.hour));
            holder.setText(R.id.tv_unit2, getContext().getString(R.string.min));
            // For example, hour 7 and min 30 show as 7 and 30 beside the hour and minute unit
            // strings.
            holder.setText(R.id.tv_health_value1, String.valueOf(data.getHour()));
            holder.setText(R.id.tv_health_value2, String.valueOf(data.getMin()));
            holder.setText(R.id.tv_health_date, CustomTimeFormatUtil.getTimeInterval(data.getLeftTime(), 1.0f, 1));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_common, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Holds the chart from the latest getChartsView call; each call replaces it.
     */
    private SleepDayChart chart;

    private void initChartsView(FrameLayout flContainerHealth) {
        // Clearing the container first keeps a single chart in it when this runs again.
        flContainerHealth.removeAllViews();
        chart = getChartsView();
        flContainerHealth.addView(chart);
    }

    private SleepDayChart getChartsView() {
        // The chart fills its container and has touch, scaling and tap highlighting turned off, so
        // it only displays data.
        chart = new SleepDayChart(getContext(), false);
        chart.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 描述信息
        chart.getDescription().setEnabled(false);
        // 是否可以缩放
        chart.setPinchZoom(false);
        // 是否可以双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 是否可以缩放
        chart.setScaleEnabled(false);
        // 是否绘制背景
        chart.setDrawGridBackground(false);
        chart.setAutoScaleMinMaxEnabled(false);
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.setTouchEnabled(false);
        // The left axis spans -0.2 to 6.7 with no extra space, so values near 0 sit just above the
        // bottom edge; the right axis gets its own bounds but is disabled.
        chart.getAxisLeft().setAxisMaximum(6.7f);
        chart.getAxisLeft().setAxisMinimum(-0.2f);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setSpaceBottom(0f);//设置底部距离为0，即不留白
        chart.getAxisLeft().setSpaceTop(0f);//设置顶部距离为0，即不留白
        chart.getAxisRight().setAxisMaximum(6.7f);
        chart.getAxisRight().setAxisMinimum(-0.8f);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.setHighlightPerTapEnabled(false);
        // X labels come from DayValueFormatter instead of raw x values.
        chart.getXAxis().setValueFormatter(new DayValueFormatter());
        chart.invalidate();
        chart.setDescription(null);
        // 图例设置
        chart.getLegend().setEnabled(false);
        return chart;
    }

    /**
     * Wraps the given entries in one dataset labelled sleep and returns chart data holding only
     * that set.
     */
    private SleepDayData getChartData(ArrayList<SleepDayEntry> dataArray) {
        // create a dataset
        SleepDayDataSet set = new SleepDayDataSet(dataArray, "sleep");
        SleepDayData lineData = new SleepDayData();
        lineData.addDataSet(set);
        return lineData;
    }

}

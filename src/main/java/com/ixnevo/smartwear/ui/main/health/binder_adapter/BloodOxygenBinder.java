/*
 * Binds a blood-oxygen record to the shared health card layout. convert sets the title, icon and
 * background image, then either shows the reading as a percentage with a relative time, or dims
 * the background and shows a no-data message when the reading is 0. Separate helpers build a
 * candle-stick chart with fixed axis ranges and wrap an entity's entries into candle data.
 * Building a chart also stores it in the chart field.
 */
package com.ixnevo.smartwear.ui.main.health.binder_adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.blood_oxygen.chart.CandleStickChart;
import com.ixnevo.smartwear.ui.main.health.entity.BloodOxygenEntity;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;

/**
 * <pre>
 *     desc   : 血氧卡片
 * </pre>
 */
@SuppressLint("NonConstantResourceId")
public class BloodOxygenBinder extends BaseItemBinder<BloodOxygenEntity, BaseViewHolder> {

    /**
     * Refers to the chart built by the latest getChartsView call; each call replaces it, so it
     * points at one chart at a time.
     */
    private CandleStickChart chart;

    /**
     * These bounds are applied to both y axes in initChart; with auto-scaling off, values below 85
     * or above 100 fall outside the plotted range.
     */
    private float yAxisMax = 100f;
    private float yAxisMin = 85f;
    /**
     * Field initializers run top to bottom, so yAxisMax must stay declared above this line to read
     * 100 here; the casts turn 85f and 100f into 85 and 100.
     */
    Integer[] limitArray = {(int) 85f, 90, 95, (int) yAxisMax};

    /**
     * Cards are recycled, so both branches write the unit, value, date and image alpha; a branch
     * that skipped one would leave the previous item's content showing.
     */
    @Override
    public void convert(BaseViewHolder holder, BloodOxygenEntity data) {
        holder.setText(R.id.tv_health_type, getContext().getString(R.string.blood_oxygen));
        holder.setImageResource(R.id.iv_icon, R.mipmap.ic_home_blood_oxygen);
        holder.setImageResource(R.id.iv_img_type, R.mipmap.ic_home_bg_blood_oxygen);
        AppCompatImageView ivImgType = holder.getView(R.id.iv_img_type);
        // A reading of 0 counts as no data; a reading of 97, for example, shows as 97 with a %
        // unit.
        if (data.getBloodOxygen() != 0) {
            holder.setText(R.id.tv_unit1, "%");
            holder.setText(R.id.tv_health_value1, String.valueOf(data.getBloodOxygen()));
            holder.setText(R.id.tv_health_date, CustomTimeFormatUtil.getTimeInterval(data.getLeftTime(), 1.0f, 1));
            ivImgType.setImageAlpha(255);
        } else {
            // Alpha 90 out of 255 draws the background image at about a third of full opacity to
            // mark the empty card.
            ivImgType.setImageAlpha(90);
            holder.setText(R.id.tv_health_date, getContext().getString(R.string.blood_oxygen_no_data));
            holder.setText(R.id.tv_unit1, "");
            holder.setText(R.id.tv_health_value1, "");
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // still passed so the layout's params are kept.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_common, parent, false));
    }


    private void initChartsView(FrameLayout flContainerHealth) {
        // Clearing first keeps a single chart in the container when this runs again on the same
        // container.
        flContainerHealth.removeAllViews();
        chart = getChartsView();
        flContainerHealth.addView(chart);
    }

    protected CandleStickChart getChartsView() {
        chart = new CandleStickChart(getContext());
        initChart(chart);
        return chart;
    }

    private void initChart(CandleStickChart chart) {
        // 描述信息
        chart.getDescription().setEnabled(false);
        // 是否可以缩放
        chart.setPinchZoom(false);
        // 是否可以双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 是否绘制背景
        chart.setDrawGridBackground(false);
        // 是否可以缩放
        chart.setScaleEnabled(false);
        chart.setAutoScaleMinMaxEnabled(false);
        chart.setViewPortOffsets(0, 0, 0, 0);
        // x轴设置
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The range 0.5 to 48.5 gives 48 one-unit slots centred on x = 1 to 48, so a candle at x =
        // 1 spans 0.5 to 1.5 inside the left edge.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(48.5f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAvoidFirstLastClipping(true);
        // 左 y轴设置
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setDrawLabels(false);//是否绘制标签
        leftYAxis.setDrawGridLines(false);//是否绘制网格线
        leftYAxis.setDrawAxisLine(false);//是否绘制y轴
        leftYAxis.setSpaceBottom(0f);//设置底部距离为0，即不留白
        leftYAxis.setSpaceTop(0f);//设置顶部距离为0，即不留白
        leftYAxis.setAxisMaximum(yAxisMax);
        leftYAxis.setAxisMinimum(yAxisMin);
        // 右 y轴设置
        YAxis rightYAxis = chart.getAxisRight();
        rightYAxis.setDrawGridLines(false);//是否绘制网格线
        rightYAxis.setDrawAxisLine(false);//是否绘制y轴
        rightYAxis.setSpaceBottom(0f);//设置底部距离为0，即不留白
        rightYAxis.setSpaceTop(0f);//设置顶部距离为0，即不留白
        rightYAxis.setAxisMaximum(yAxisMax);
        rightYAxis.setAxisMinimum(yAxisMin);
        rightYAxis.setDrawLabels(false);
        // 图例设置
        chart.getLegend().setEnabled(false);
    }

    protected CandleData getChartData(BloodOxygenEntity data) {
        CandleDataSet set2 = new CandleDataSet(data.getDataArray(), "blood oxygen");
        set2.setDrawIcons(false);
        set2.setDrawValues(false);
        //设置几个柱之间的距离，实际上是各个柱子的宽
        set2.setBarSpace(0.25f);
        return new CandleData(set2);
    }


}

/*
 * Binds each HeartDescribeNewEntity to one item layout in convert, filling the icon, label, value,
 * unit, time and day views. Callers replace the whole list at once through the adapter's setList,
 * as the heart-rate list pages do.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.heartrate.entity.HeartDescribeNewEntity;

/**
 * Heart-rate readings of the selected range, one card each.
 */
public class HeartDescribeNewAdapter extends BaseQuickAdapter<HeartDescribeNewEntity, BaseViewHolder> {

    public HeartDescribeNewAdapter() {
        super(R.layout.item_heart_rate_analysis_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, HeartDescribeNewEntity item) {
        holder.setImageResource(R.id.iv_icon_describe, item.getIconRes());
        holder.setText(R.id.tv_heart_rate_describe_type, item.getStrRes());
        holder.setText(R.id.tv_heart_rate_describe_value, item.getValue());
        // The unit is the same string resource on every row; entities carry no unit of their own.
        holder.setText(R.id.tv_heart_rate_describe_unit, R.string.times_per_minute);
        holder.setText(R.id.tv_heart_rate_describe_time, item.getTime());
        // The day view shows getCheckData, the yyyy-MM-dd date that HeartViewModel formats for
        // each reading.
        holder.setText(R.id.tv_heart_rate_describe_day, item.getCheckData());
    }
}

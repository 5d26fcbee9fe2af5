/*
 * Binds a weight record to the shared health card layout, showing the weight to one decimal with a
 * kg or lb unit and a relative time, or a dimmed no-data card when the weight is 0.
 * onCreateViewHolder inflates the common card layout.
 */
package com.ixnevo.smartwear.ui.main.health.binder_adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.entity.WeightEntity;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;

/**
 * <pre>
 *     desc   : 体重卡片
 * </pre>
 */
@SuppressLint("NonConstantResourceId")
public class WeightBinder extends BaseItemBinder<WeightEntity, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, WeightEntity data) {
        holder.setText(R.id.tv_health_type, getContext().getString(R.string.weight));
        holder.setImageResource(R.id.iv_icon, R.mipmap.ic_home_weight);
        holder.setImageResource(R.id.iv_img_type, R.mipmap.ic_home_bg_weight);
        AppCompatImageView ivImgType = holder.getView(R.id.iv_img_type);
        if (data.getWeight() != 0) {
            // A unit type of 1 selects kg; any other value, including 0, selects lb.
            holder.setText(R.id.tv_unit1, data.getUnitType() == 1 ? R.string.unit_kg : R.string.unit_lb);
            // %.1f rounds to one decimal, so 72.46 shows as 72.5; it uses the default locale,
            // which may print a comma as the separator.
            holder.setText(R.id.tv_health_value1, String.format("%.1f", data.getWeight()));
            holder.setText(R.id.tv_health_date, CustomTimeFormatUtil.getTimeInterval(data.getLeftTime(), 1.0f, 1));
            ivImgType.setImageAlpha(255);
        } else {
            // Resetting the unit and value text matters because recycled cards would otherwise
            // show the last weight.
            ivImgType.setImageAlpha(90);
            holder.setText(R.id.tv_health_date, getContext().getString(R.string.weight_rate_no_data));
            holder.setText(R.id.tv_unit1, "");
            holder.setText(R.id.tv_health_value1, "");
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_common, parent, false);

        return new BaseViewHolder(view);
    }
}

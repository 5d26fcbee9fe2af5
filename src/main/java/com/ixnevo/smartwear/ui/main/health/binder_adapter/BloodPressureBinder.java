/*
 * Binds a blood-pressure record to the shared health card layout, showing systolic over diastolic
 * in mmHg with a relative time, or a dimmed background and a no-data message when either value is
 * 0. onCreateViewHolder inflates the same common card layout for each item.
 */
package com.ixnevo.smartwear.ui.main.health.binder_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;

/**
 * <pre>
 *     desc   : 血压卡片
 * </pre>
 */
public class BloodPressureBinder extends BaseItemBinder<BloodPressureEntity, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, BloodPressureEntity data) {
        holder.setText(R.id.tv_health_type, getContext().getString(R.string.blood_pressure));
        holder.setImageResource(R.id.iv_icon, R.mipmap.ic_home_blood_pressure);
        holder.setImageResource(R.id.iv_img_type, R.mipmap.ic_home_bg_blood_pressure);
        AppCompatImageView ivImgType = holder.getView(R.id.iv_img_type);
        // Both values must be nonzero: sbp 120 and dbp 80 show as 120/80, while 120 with 0 falls
        // to the no-data branch.
        if (data.getSbp() != 0 && data.getDbp() != 0) {
            holder.setText(R.id.tv_unit1, "mmHg");
            holder.setText(R.id.tv_health_value1, data.getSbp() + "/" + data.getDbp());
            holder.setText(R.id.tv_health_date, CustomTimeFormatUtil.getTimeInterval(data.getLeftTime(), 1.0f, 1));
            ivImgType.setImageAlpha(255);
        } else {
            // Every view set in the other branch is reset here, since recycled cards would
            // otherwise keep an earlier reading.
            ivImgType.setImageAlpha(90);
            holder.setText(R.id.tv_health_date, getContext().getString(R.string.blood_pressure_no_data));
            holder.setText(R.id.tv_unit1, "");
            holder.setText(R.id.tv_health_value1, "");
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_common, parent, false));
    }
}

/*
 * Feeds the health tab's grid of cards. The adapter maps each item's class to the binder that
 * inflates and fills its card, so one list can mix heart-rate, blood-oxygen, sleep, blood-pressure
 * and weight entities. The heart-rate binder is nested here; the other four come from
 * binder_adapter.
 */
package com.ixnevo.smartwear.ui.main.health;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.binder_adapter.BloodOxygenBinder;
import com.ixnevo.smartwear.ui.main.health.binder_adapter.BloodPressureBinder;
import com.ixnevo.smartwear.ui.main.health.binder_adapter.SleepBinder;
import com.ixnevo.smartwear.ui.main.health.binder_adapter.WeightBinder;
import com.ixnevo.smartwear.ui.main.health.entity.BloodOxygenEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;
import com.ixnevo.smartwear.ui.main.health.entity.SleepEntity;
import com.ixnevo.smartwear.ui.main.health.entity.WeightEntity;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;

/**
 * The health tab's card grid: one binder per card class.
 */
public class HealthBinderAdapter extends BaseBinderAdapter {

    /**
     * Each registration keys a binder by entity class, so every list item must be one of these
     * five classes to have a binder that draws it.
     */
    public HealthBinderAdapter() {
        addItemBinder(HeartRateEntity.class, new HeartRateBinder());
        addItemBinder(BloodOxygenEntity.class, new BloodOxygenBinder());
        addItemBinder(SleepEntity.class, new SleepBinder());
        addItemBinder(BloodPressureEntity.class, new BloodPressureBinder());
        addItemBinder(WeightEntity.class, new WeightBinder());
    }

    /**
     * 心率卡片: the last reading in bpm and its time, or the no-data state for a reading of 0.
     */
    static class HeartRateBinder extends BaseItemBinder<HeartRateEntity, BaseViewHolder> {
        @Override
        public void convert(BaseViewHolder holder, HeartRateEntity data) {
            // Title and icons are set on every bind, before the branch, because view holders are
            // recycled between cards.
            holder.setText(R.id.tv_health_type, getContext().getString(R.string.heart_rate));
            holder.setImageResource(R.id.iv_icon, R.mipmap.ic_heart_rate_describe);
            holder.setImageResource(R.id.iv_img_type, R.mipmap.ic_heart_rate_describe_new);
            AppCompatImageView ivImgType = holder.getView(R.id.iv_img_type);
            // Both arms set every field that varies: the date text, unit, value and image alpha. A
            // recycled card therefore never keeps an earlier item's text; for example, a card that
            // showed 72 has the 72 cleared when it is rebound with a 0 reading.
            if (data.getLastHeartBeat() != 0) {
                holder.setText(R.id.tv_unit1, getContext().getString(R.string.times_per_minute));
                holder.setText(R.id.tv_health_value1, String.valueOf(data.getLastHeartBeat()));
                holder.setText(R.id.tv_health_date, CustomTimeFormatUtil.getTimeInterval(data.getLeftTime(), 1.0f, 1));
                ivImgType.setImageAlpha(255);
            } else {
                // Image alpha runs from 0 to 255. 255 draws the picture opaque, and 90 draws it at
                // about a third, which dims the empty card.
                ivImgType.setImageAlpha(90);
                holder.setText(R.id.tv_health_date, getContext().getString(R.string.health_heart_rate_no_data));
                holder.setText(R.id.tv_unit1, "");
                holder.setText(R.id.tv_health_value1, "");
            }
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the item view itself. This
            // card uses the shared item_health_common layout.
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_common, parent, false));
        }
    }
}

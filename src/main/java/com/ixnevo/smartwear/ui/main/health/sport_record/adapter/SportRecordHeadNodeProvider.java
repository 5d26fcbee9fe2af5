/*
 * Binds the group head row for one time bucket: its label, total duration, record count and total
 * calories. The totals are summed from the head's SportRecord children each time the row is bound.
 * An expanded head shows the count view and the expanded backgrounds. Tapping a head asks the
 * adapter to toggle it.
 */
package com.ixnevo.smartwear.ui.main.health.sport_record.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.ui.main.sport.model.SportsRecordTimeBean;
import com.ixnevo.smartwear.utils.CalendarUtil;

import java.util.List;

public class SportRecordHeadNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sport_record_head;
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        // Only SportsRecordTimeBean nodes reach here, since SportRecordAdapter maps that class to
        // type 0.
        SportsRecordTimeBean entity = (SportsRecordTimeBean) data;
        //如果是展开
        if (entity.isExpanded()) {
            baseViewHolder.setGone(R.id.count_view, false);
            //顶部项背景
            baseViewHolder.setBackgroundResource(R.id.backimage, R.mipmap.runingback);
            baseViewHolder.setBackgroundResource(R.id.sport_item_background, R.drawable.bg_health_item_head_shape);
        } else {
            baseViewHolder.setGone(R.id.count_view, true);
            //顶部项背景
            baseViewHolder.setBackgroundResource(R.id.backimage, R.mipmap.runingback_down);
            baseViewHolder.setBackgroundResource(R.id.sport_item_background, R.drawable.bg_health_item_shape);
        }
        baseViewHolder.setText(R.id.time, entity.getTime());

        int timeFormat=0;//用时
        int kcal=0;//能量消耗
        List<BaseNode> listData = entity.getList();
        // Every child must be a SportRecord or the cast throws; durations of 600 and 1200 add up
        // to 1800, which is passed to seconds2HMS.
        for (int i = 0; i < listData.size(); i++) {
            SportRecord sportRecordBean = ((SportRecord) listData.get(i));
            kcal += sportRecordBean.getKcal();
            timeFormat += sportRecordBean.getDuration();
        }
        baseViewHolder.setText(R.id.timecount, CalendarUtil.seconds2HMS(timeFormat));
        // The count and the calories are plain integers with the localized suffix appended
        // directly.
        baseViewHolder.setText(R.id.countSize, entity.getList().size() + getContext().getString(R.string.count_format));
        baseViewHolder.setText(R.id.kal, kcal + getContext().getString(R.string.kilocalorie));
    }

    @Override

    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Toggles whether this head's records are shown in the list.
        getAdapter().expandOrCollapse(position);
    }
}

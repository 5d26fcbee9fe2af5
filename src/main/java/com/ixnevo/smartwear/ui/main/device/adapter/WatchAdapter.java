package com.ixnevo.smartwear.ui.main.device.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;

/**
 * The dials on the watch. In edit mode each dial not in use shows a delete mark; otherwise the
 * button uses a dial or tells it is in use.
 */
public class WatchAdapter extends BaseQuickAdapter<WatchInfo, BaseViewHolder> {
    private boolean isEditMode;
    /** Keeps the plain button look instead of the custom edit background. */
    private boolean isBanEditCustomBg;

    public WatchAdapter() {
        super(R.layout.item_watch);
        addChildClickViewIds(R.id.tv_item_watch_btn, R.id.iv_item_watch_delete, R.id.iv_item_watch_img);
    }

    public void setEditMode(boolean editMode) {
        if (isEditMode == editMode) return;
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    public void setBanEditCustomBg(boolean banEditCustomBg) {
        isBanEditCustomBg = banEditCustomBg;
    }

    @Override
    protected void convert(BaseViewHolder holder, WatchInfo item) {
        InsideWatchDialAdapter.updateWatchImg(getContext(), holder.getView(R.id.iv_item_watch_img), item.getBitmapUri());
        holder.setText(R.id.tv_item_watch_name, item.getName());
        boolean using = item.getStatus() == 2;
        holder.getView(R.id.iv_item_watch_delete).setVisibility(isEditMode && !using ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_item_watch_edit).setVisibility(isEditMode && !isBanEditCustomBg ? View.VISIBLE : View.GONE);
        TextView btn = holder.getView(R.id.tv_item_watch_btn);
        btn.setText(using ? R.string.using_watch : R.string.use_watch);
        btn.setBackgroundResource(using ? R.drawable.shape_dial_using_downloaded : R.drawable.shape_btn_base);
        btn.setEnabled(!using && !isEditMode);
    }
}

/*
 * Fills each grid cell with a function's icon resource and name. No child clicks are registered,
 * so only whole-item clicks set by the owner apply.
 */
package com.ixnevo.smartwear.ui.main.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.bean.FuncItem;

/**
 * The watch function grid: icon and name of each function.
 */
public class WatchFuncAdapter extends BaseQuickAdapter<FuncItem, BaseViewHolder> {

    public WatchFuncAdapter() {
        super(R.layout.item_watch_func);
    }

    @Override
    protected void convert(BaseViewHolder holder, FuncItem item) {
        holder.setImageResource(R.id.iv_item_watch_func_icon, item.getResId());
        holder.setText(R.id.tv_item_watch_func, item.getName());
    }
}

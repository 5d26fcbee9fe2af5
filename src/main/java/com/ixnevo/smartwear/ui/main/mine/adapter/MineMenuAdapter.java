/*
 * Binds MineMenu entries to menu rows: icon, name, tail text and an optional next arrow.
 */
package com.ixnevo.smartwear.ui.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.entity.MineMenu;

public class MineMenuAdapter extends BaseQuickAdapter<MineMenu, BaseViewHolder> {
    public MineMenuAdapter() {
        super(R.layout.item_mine_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineMenu item) {
        holder.setImageResource(R.id.iv_icon, item.getResId());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_tail, item.getTailString());
        holder.setVisible(R.id.iv_next, item.isShowNext());
        // Hides the divider on the last data item: with five entries getDefItemCount() is 5, so
        // only position 4 drops it.
        holder.setVisible(R.id.view_line, getItemPosition(item) != (getDefItemCount() - 1));
    }
}

/*
 * Fills each item_user_info row from a UserInfoItem: its title, its tail text and a next arrow
 * shown only when isShowNext() is true.
 */
package com.ixnevo.smartwear.ui.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.entity.UserInfoItem;

public class UserInfoAdapter extends BaseQuickAdapter<UserInfoItem, BaseViewHolder> {
    public UserInfoAdapter() {
        super(R.layout.item_user_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoItem item) {
        holder.setText(R.id.tv_item_name, item.getTitle());
        holder.setText(R.id.tv_item_tail, item.getTailString());
        holder.setVisible(R.id.iv_item_next, item.isShowNext());
    }
}

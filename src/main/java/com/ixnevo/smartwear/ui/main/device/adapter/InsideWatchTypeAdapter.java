/*
 * Binds a watch-type row by looking up its image and name views. For every non-null item it sets
 * the name to the fixed text "全部" and leaves the image view as it is; no field of the item is
 * read.
 */
package com.ixnevo.smartwear.ui.main.device.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;

class InsideWatchTypeAdapter extends BaseQuickAdapter<WatchInfo, BaseViewHolder> {

    public InsideWatchTypeAdapter() {
        super(R.layout.item_inside_watch_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchInfo item) {
        if(item == null) return;
        ImageView ivImg = helper.getView(R.id.iv_item_watch_type_img);
        TextView textView = helper.getView(R.id.tv_item_watch_type_name);
        textView.setText("全部");
    }

}

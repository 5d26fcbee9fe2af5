/*
 * Binds MedalSection items in a sectioned list: header items show their title in the header
 * layout, other items show a medal icon and name in the item layout.
 */
package com.ixnevo.smartwear.ui.main.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.network.bean.MedalBean;
import com.ixnevo.smartwear.ui.main.mine.entity.MedalSection;

import java.util.ArrayList;

public class AllMedalAdapter extends BaseSectionQuickAdapter<MedalSection, BaseViewHolder> {


    public AllMedalAdapter(ArrayList<MedalSection> data) {
        super(R.layout.item_header_medal, R.layout.item_all_medal, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MedalSection item) {
        ImageView imageView = holder.getView(R.id.iv_medal);
        MedalBean medalBean = item.getData();
        // Picks the acquired icon when getAcquire() is true and the not-acquired icon otherwise;
        // Glide gets the application context, so the load is not tied to an activity's lifecycle.
        Glide
                .with(AppApplication.getInstance())
                .load(medalBean.getAcquire() ? medalBean.getIconAcquire() : medalBean.getIconUnAcquire())
                .into(imageView);
        holder.setText(R.id.tv_medal_content, medalBean.getMedalName());
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MedalSection item) {
        helper.setText(R.id.tv_header_title, item.getHeader());
    }
}

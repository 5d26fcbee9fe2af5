/*
 * Binds each guide page's image and two text lines into the item_guide_banner layout for the
 * welcome banner.
 */
package com.ixnevo.smartwear.ui.welcome;

import com.ixnevo.smartwear.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GuideAdapter  extends BaseBannerAdapter<GuideBean> {

    @Override
    protected void bindData(BaseViewHolder<GuideBean> holder, GuideBean data, int position, int pageSize) {
        //数据绑定
        holder.setImageResource(R.id.banner_image,data.getImg());
        holder.setText(R.id.tv_guide1,data.getText1());
        holder.setText(R.id.tv_guide2,data.getText2());
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses the same layout, whatever viewType is.
        return R.layout.item_guide_banner;
    }

}

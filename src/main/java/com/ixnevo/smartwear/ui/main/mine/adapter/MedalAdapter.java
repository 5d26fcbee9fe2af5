/*
 * Shows one medal icon per MedalBean: the acquired icon when getAcquire() is true, otherwise the
 * not-acquired one, both set as image resources.
 */
package com.ixnevo.smartwear.ui.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.network.bean.MedalBean;

public class MedalAdapter extends BaseQuickAdapter<MedalBean, BaseViewHolder> {
    public MedalAdapter() {
        super(R.layout.item_medal);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MedalBean medalBean) {
        baseViewHolder.setImageResource(R.id.iv_medal,
                medalBean.getAcquire() ? medalBean.getIconAcquire() : medalBean.getIconUnAcquire());
    }
}

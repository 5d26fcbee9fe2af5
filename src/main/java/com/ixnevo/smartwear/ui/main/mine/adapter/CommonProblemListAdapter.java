/*
 * Shows one row per CommonProblemBean in item_common_problem, binding only its title.
 */
package com.ixnevo.smartwear.ui.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.network.bean.CommonProblemBean;

public class CommonProblemListAdapter extends BaseQuickAdapter<CommonProblemBean, BaseViewHolder> {
    public CommonProblemListAdapter() {
        super(R.layout.item_common_problem);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonProblemBean commonProblemBean) {
        baseViewHolder.setText(R.id.tv_title, commonProblemBean.getTitle());
    }
}

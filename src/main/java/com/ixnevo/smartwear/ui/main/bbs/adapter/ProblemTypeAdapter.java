/*
 * Lists the feedback or problem type choices, showing only each type's name in its row.
 */
package com.ixnevo.smartwear.ui.main.bbs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;

public class ProblemTypeAdapter extends BaseQuickAdapter<FeedbackTypeBean, BaseViewHolder> {

    public ProblemTypeAdapter() {
        super(R.layout.item_problem_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeBean item) {
        // Only the name text is bound, so any selection state must be handled outside this
        // adapter.
        helper.setText(R.id.tv_problem_type, item.getName());
    }
}

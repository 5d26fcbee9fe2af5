/*
 * Binds each FeedbackDetailBean to an item_my_feedback row, where status 0 means still in progress
 * and any other status means processed.
 */
package com.ixnevo.smartwear.ui.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.network.bean.FeedbackDetailBean;
import com.ixnevo.smartwear.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackDetailBean, BaseViewHolder>{
    public FeedbackListAdapter() {
        super(R.layout.item_my_feedback);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedbackDetailBean feedbackDetailBean) {
        // For status 0 the processed block is hidden, the status reads in progress in red and the
        // date comes from createdAt; any other status shows the block, the processed text in the
        // app color and updatedAt.
        baseViewHolder.setGone(R.id.ll_processed, feedbackDetailBean.getStatus() == 0);
        baseViewHolder.setText(R.id.tv_status,
                feedbackDetailBean.getStatus() == 0 ?
                        R.string.text_in_progress
                        : R.string.text_processed);
        baseViewHolder.setTextColor(R.id.tv_status,
                getContext().getResources().getColor(feedbackDetailBean.getStatus() == 0 ?
                        R.color.feedback_red : R.color.app_base_color, null));
        baseViewHolder.setText(R.id.tv_problem_type, feedbackDetailBean.getTypeName());
        Date date = DateUtil.defaultFormatDate(feedbackDetailBean.getStatus() == 0 ?
                feedbackDetailBean.getCreatedAt() : feedbackDetailBean.getUpdatedAt());
        // The date text is set when parsing returns a Date and cleared otherwise. The pattern puts two spaces
        // between the date and the time.
        if (date != null) {
            // The formatter is built for each bind and uses the device's default locale.
            baseViewHolder.setText(R.id.tv_date,
                    new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
        } else {
            baseViewHolder.setText(R.id.tv_date, "");
        }
        baseViewHolder.setText(R.id.tv_content, feedbackDetailBean.getContents());

    }
}

/*
 * Renders step ranking rows: rank comes from the row's place in the data, the first three get
 * medal images instead of a number, and each row shows avatar, name and step count.
 */
package com.ixnevo.smartwear.ui.main.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.network.bean.StepsRankingBean;
import com.ixnevo.smartwear.ui.custormview.CircleImageView;

import me.goldze.mvvmhabit.utils.StringUtils;

public class LeaderboardAdapter extends BaseQuickAdapter<StepsRankingBean, BaseViewHolder> {
    public LeaderboardAdapter() {
        super(R.layout.item_leaderboard);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StepsRankingBean stepsRankingBean) {
        int index = getItemPosition(stepsRankingBean);
        baseViewHolder.setVisible(R.id.tv_ranking, index > 2);
        baseViewHolder.setVisible(R.id.iv_ranking_img, index <= 2);
        // Hides the divider on the last data row: with ten rows and no header or footer the count
        // is 10 and the limit 9, so only index 9 loses it.
        baseViewHolder.setVisible(R.id.view_line, index < getItemCount() - 1 - getHeaderLayoutCount());
        // 设置图片
        if (index == 0) {
            baseViewHolder.setImageResource(R.id.iv_ranking_img, R.mipmap.ic_ranking_champion);
        } else if (index == 1) {
            baseViewHolder.setImageResource(R.id.iv_ranking_img, R.mipmap.ic_ranking_runner_up);
        } else if (index == 2) {
            baseViewHolder.setImageResource(R.id.iv_ranking_img, R.mipmap.ic_ranking_secomd_runner_up);
        } else {
            // Ranks below the top three show a one-based number, so index 3 reads 4.
            baseViewHolder.setText(R.id.tv_ranking, String.valueOf(index + 1));
        }
        // 头像
        CircleImageView imageView = baseViewHolder.getView(R.id.iv_avatar);
        // An empty avatar string skips Glide and shows the default picture; a failed load also
        // falls back to it.
        if (!StringUtils.isEmpty(stepsRankingBean.getAvatar())) {
            Glide.with(getContext()).load(stepsRankingBean.getAvatar())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar).into(imageView);
        } else {
            // a reused row must not keep the previous user's picture
            Glide.with(getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_default_avatar);
        }
        // An empty user name is shown as a dash, so the row never shows a blank name.
        baseViewHolder.setText(R.id.tv_username, StringUtils.isEmpty(stepsRankingBean.getUserName()) ?
                "-" : stepsRankingBean.getUserName());
        baseViewHolder.setText(R.id.tv_steps, String.valueOf(stepsRankingBean.getStepNumber()));
    }
}

/*
 * Renders the comments of a post, with each top-level comment row holding a nested vertical list
 * of its replies. The outer convert binds the comment itself, then builds a new inner adapter for
 * that row and passes it the reply list. Both levels use the same field mapping: avatar, name,
 * month-day date, text, like count and like icon. A divider line appears between rows at each
 * level.
 */
package com.ixnevo.smartwear.ui.main.bbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.network.bean.CommentListBean;
import com.ixnevo.smartwear.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The outer adapter binds top-level CommentListBean items, and the reply list of each item drives
 * the nested list.
 */
public class PostingCommentsAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    public PostingCommentsAdapter() {
        super(R.layout.item_posting_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        // The divider is hidden only on the row whose position equals itemCount minus one. For
        // example, with three comments, rows 0 and 1 show it and row 2 does not.
        helper.setVisible(R.id.view_line, getItemPosition(item) != getItemCount()-1);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(getContext())
                .load(item.getAvatarUrl())
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(ivAvatar);
        helper.setText(R.id.tv_username, item.getUserName());
        // A date that cannot be parsed leaves the date field empty, and the month-day pattern
        // drops the year.
        Date date = DateUtil.defaultFormatDate(item.getCreatedAt());
        if (date != null) {
            helper.setText(R.id.tv_comment_date, new SimpleDateFormat("MM-dd").format(date));
        } else {
            helper.setText(R.id.tv_comment_date, "");
        }
        helper.setText(R.id.tv_comment_contents, item.getContents());
        TextView tvLikeNum = helper.getView(R.id.tv_like_num);
        // Prefixing "" turns the like count into text instead of a resource id.
        helper.setText(R.id.tv_like_num, "" + item.getIdentifyCount());
        tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(item.isIdentify() ? R.mipmap.ic_like_checked : R.mipmap.ic_like_uncheck, 0, 0, 0);
        //二级追评
        RecyclerView rvSubComment = helper.getView(R.id.rv_subComments);
        // A fresh layout manager and adapter are attached on every bind, so a recycled row never
        // keeps the replies of the comment it showed before.
        rvSubComment.setLayoutManager(new LinearLayoutManager(getContext()));
        PostingSubCommentsAdapter adapter = new PostingSubCommentsAdapter();
        rvSubComment.setAdapter(adapter);

        // Null or empty replies hide the nested list; a reused row shows it again for replies.
        if (item.getSubComments() == null || item.getSubComments().size() ==0) {
            rvSubComment.setVisibility(View.GONE);
        }else {
            rvSubComment.setVisibility(View.VISIBLE);
            adapter.setList(item.getSubComments());

        }
    }

    /**
     * The reply adapter binds the same CommentListBean fields into a separate sub-comment layout.
     */
    static class PostingSubCommentsAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
        public PostingSubCommentsAdapter() {
            super(R.layout.item_posting_subcomment);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentListBean item) {
            // Within one reply list, the last reply gets no divider, as in the outer list.
            helper.setVisible(R.id.view_line, getItemPosition(item) != getItemCount()-1);
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            Glide.with(getContext())
                    .load(item.getAvatarUrl())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar)
                    .into(ivAvatar);
            helper.setText(R.id.tv_username, item.getUserName());
            Date date = DateUtil.defaultFormatDate(item.getCreatedAt());
            if (date != null) {
                helper.setText(R.id.tv_comment_date, new SimpleDateFormat("MM-dd").format(date));
            } else {
                helper.setText(R.id.tv_comment_date, "");
            }
            helper.setText(R.id.tv_comment_contents, item.getContents());
            TextView tvLikeNum = helper.getView(R.id.tv_like_num);
            helper.setText(R.id.tv_like_num, "" + item.getIdentifyCount());
            tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(item.isIdentify() ? R.mipmap.ic_like_checked : R.mipmap.ic_like_uncheck, 0, 0, 0);

        }
    }




}

/*
 * Fills each row of a forum post list with the poster's avatar and name, a reformatted date, the
 * post text, up to three thumbnails, a type tag, like, comment and browse counts, and up to two
 * preview comments. The adapter library calls convert with recycled view holders, so the image and
 * comment branches set views to both shown and hidden states. Image URLs arrive as one bracketed,
 * comma-separated string that convert strips and splits itself. Avatars and thumbnails load
 * asynchronously through Glide.
 */
package com.ixnevo.smartwear.ui.main.bbs.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.network.bean.ForumPostBean;
import com.ixnevo.smartwear.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Each row is built from ForumPostBean, and the row layout is supplied once to the base adapter.
 */
public class ForumPostListAdapter extends BaseQuickAdapter<ForumPostBean, BaseViewHolder> {
    public ForumPostListAdapter() {
        super(R.layout.item_forum_post_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumPostBean item) {

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The default avatar covers both the loading period and a failed or missing URL.
        Glide.with(getContext())
                .load(item.getAvatarUrl())
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(ivAvatar);
        helper.setText(R.id.tv_username, item.getUserName());
        // When the date cannot be parsed, tv_date is cleared.
        Date date = DateUtil.defaultFormatDate(item.getCreateDate());
        if (date != null) {
            helper.setText(R.id.tv_date, new SimpleDateFormat("yyyy/MM/dd").format(date));
        } else {
            helper.setText(R.id.tv_date, "");
        }
        helper.setText(R.id.tv_content, item.getContents());


        // The brackets are removed and the remainder is split on commas, so "[a.jpg,b.jpg]"
        // becomes "a.jpg,b.jpg", which yields two URLs and takes case 2.
        String imgUrls = item.getImgUrl().trim().replace("[", "").replace("]", "");
        if (!StringUtils.isTrimEmpty(imgUrls))  {
            String[] imgUrlsArr = imgUrls.split(",");
            // The number of URLs decides how many of the three fixed thumbnail slots are filled
            // and shown.
            switch (imgUrlsArr.length) {
                // Any count other than one or two reads indices 0 to 2, so with four or more URLs
                // only the first three are displayed.
                default:
                    helper.setVisible(R.id.iv_img1, true);
                    helper.setVisible(R.id.iv_img2, true);
                    helper.setVisible(R.id.iv_img3, true);
                    Glide.with(getContext())
                            .load(imgUrlsArr[0])
                            .placeholder(R.color.gray_ECECEC)
                            .error(R.color.gray_ECECEC)
                            .into((ImageView) helper.getView(R.id.iv_img1));
                    Glide.with(getContext())
                            .load(imgUrlsArr[1])
                            .placeholder(R.color.gray_ECECEC)
                            .error(R.color.gray_ECECEC)
                            .into((ImageView) helper.getView(R.id.iv_img2));
                    Glide.with(getContext())
                            .load(imgUrlsArr[2])
                            .placeholder(R.color.gray_ECECEC)
                            .error(R.color.gray_ECECEC)
                            .into((ImageView) helper.getView(R.id.iv_img3));
                    break;
                // The third slot is hidden with setVisible(false), which keeps its space in the
                // layout instead of collapsing it.
                case 2:
                    helper.setVisible(R.id.iv_img1, true);
                    helper.setVisible(R.id.iv_img2, true);
                    helper.setVisible(R.id.iv_img3, false);

                    Glide.with(getContext())
                            .load(imgUrlsArr[0])
                            .placeholder(R.color.gray_ECECEC)
                            .error(R.color.gray_ECECEC)
                            .into((ImageView) helper.getView(R.id.iv_img1));
                    Glide.with(getContext())
                            .load(imgUrlsArr[1])
                            .placeholder(R.color.gray_ECECEC)
                            .error(R.color.gray_ECECEC)
                            .into((ImageView) helper.getView(R.id.iv_img2));
                    break;
                case 1:
                    helper.setVisible(R.id.iv_img1, true);
                    helper.setVisible(R.id.iv_img2, false);
                    helper.setVisible(R.id.iv_img3, false);

                    Glide.with(getContext())
                            .load(imgUrlsArr[0])
                            .placeholder(R.color.gray_ECECEC)
                            .error(R.color.gray_ECECEC)
                            .into((ImageView) helper.getView(R.id.iv_img1));
                    break;
            }
        }else {
            // With no URLs, all three slots are removed from the layout rather than left blank.
            helper.setGone(R.id.iv_img1, true);
            helper.setGone(R.id.iv_img2, true);
            helper.setGone(R.id.iv_img3, true);
        }
        TextView tvLikeNum = helper.getView(R.id.tv_like_num);
        // The type name is shown behind a leading "# ", as a hashtag.
        helper.setText(R.id.tv_tag, "# " + item.getFeedbackTypeName());
        // Concatenating with "" turns each numeric count into text, because setText with a plain
        // int would be read as a string resource id.
        helper.setText(R.id.tv_like_num, "" + item.getIdentifyCount());
        helper.setText(R.id.tv_comment_num, "" + item.getCommentCount());
        helper.setText(R.id.tv_browse_num, "" + item.getShowCount());
        // The start-side like icon shows as checked or unchecked according to isIdentify, and the
        // other three compound drawables are cleared.
        tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(item.isIdentify() ? R.mipmap.ic_like_checked : R.mipmap.ic_like_uncheck, 0, 0, 0);

        List<ForumPostBean.ForumPostCommentVosDTO> forumPostCommentVos = item.getForumPostCommentVos();
        // A null list and an empty list are handled the same way and hide the whole comment
        // preview block.
        if (forumPostCommentVos != null && forumPostCommentVos.size() != 0) {
            helper.setGone(R.id.cl_comment, false);
            // Two or more comments fill both preview lines, and any comments beyond the first two
            // are not shown.
            if (forumPostCommentVos.size() != 1) {

                helper.setText(R.id.tv_comment_username1, forumPostCommentVos.get(0).getUserName() + ": ");
                helper.setText(R.id.tv_comment_content1, forumPostCommentVos.get(0).getContents());

                helper.setText(R.id.tv_comment_username2, forumPostCommentVos.get(1).getUserName() + ": ");
                helper.setText(R.id.tv_comment_content2, forumPostCommentVos.get(1).getContents());
                // The second line is made visible again explicitly, because a recycled row may
                // have hidden it for a single-comment post.
                helper.setGone(R.id.tv_comment_username2, false);
                helper.setGone(R.id.tv_comment_content2, false);
            } else {
                helper.setText(R.id.tv_comment_username1, forumPostCommentVos.get(0).getUserName() + ": ");
                helper.setText(R.id.tv_comment_content1, forumPostCommentVos.get(0).getContents());
                helper.setGone(R.id.tv_comment_username2, true);
                helper.setGone(R.id.tv_comment_content2, true);
            }
        } else {
            helper.setGone(R.id.cl_comment, true);
        }

    }

}

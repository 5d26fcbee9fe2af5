/*
 * Shows one forum post passed in as a serialized bean, with its comment list and the signed-in
 * user's avatar. initData reads the post from the arguments, starts the comment request through
 * the view model, builds the image grid and comment list, then fills the header and counters from
 * the bean. initViewObservable feeds the view model's LiveData into the comment adapter and the
 * avatar. Without the post argument the host activity is finished and no view is set up.
 */
package com.ixnevo.smartwear.ui.main.bbs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentPostingDetailBinding;
import com.ixnevo.smartwear.network.bean.ForumPostBean;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.bbs.adapter.PostingCommentsAdapter;
import com.ixnevo.smartwear.ui.main.bbs.adapter.PostingGridImageAdapter;
import com.ixnevo.smartwear.utils.DateUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class PostingDetailFragment extends MyBaseFragment<FragmentPostingDetailBinding, PostingDetailViewModel> {

    private PostingCommentsAdapter postingCommentsAdapter;
    private PostingGridImageAdapter postingGridImageAdapter;
    private ForumPostBean forumPostBean;

    @Override
    public void initData() {
        super.initData();

        // getSerializable returns null when the "id" key is absent, so a missing bundle and a
        // missing key both end the screen; the stored object is cast to ForumPostBean, so the key
        // carries the whole post rather than a number.
        if (getArguments() != null && requireArguments().getSerializable("id") != null) {
            forumPostBean = (ForumPostBean) requireArguments().getSerializable("id");
            // Only the comments are fetched; every other field shown comes from the passed bean.
            viewModel.getComment(forumPostBean.getId());
        } else {
            requireActivity().finish();
            return;
        }

        binding.viewTopbar.tvTopbarTitle.setText(R.string.question_detail);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        initImgAdapter();
        initCommentsAdapter();

        initPostingContent(forumPostBean);

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUserInfoMLD().observe(getViewLifecycleOwner(), this::updateUserInfo);
        // Each emitted list replaces the adapter's whole list; this relies on initCommentsAdapter
        // having created postingCommentsAdapter.
        viewModel.commentListMLD.observe(getViewLifecycleOwner(), commentListBeans -> {
            postingCommentsAdapter.setList(commentListBeans);
        });
    }


    private void initImgAdapter() {
        binding.rvImg.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // The span count of 3 matches the GridLayoutManager above, and the 8 dp spacing is
        // converted to pixels for the screen density.
        binding.rvImg.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(8f), false));
        postingGridImageAdapter = new PostingGridImageAdapter();
        binding.rvImg.setAdapter(postingGridImageAdapter);
    }


    private void initCommentsAdapter() {
        binding.rvComments.setLayoutManager(new LinearLayoutManager(requireActivity()));
        postingCommentsAdapter = new PostingCommentsAdapter();
        binding.rvComments.setAdapter(postingCommentsAdapter);
    }


    /**
     * Called for each value of the shared user-info LiveData; the default avatar shows while
     * loading and when the load fails.
     */
    private void updateUserInfo(UserInfo userInfo) {
        Glide.with(requireContext())
                .load(userInfo.getAvatarUrl())
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(binding.ivAvatarMine);
    }


    private void initPostingContent(ForumPostBean forumPostBean) {
        Glide.with(requireActivity())
                .load(forumPostBean.getAvatarUrl())
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(binding.ivAvatar);
        binding.tvUsername.setText(forumPostBean.getUserName());
        // If the create date can't be parsed, tvDate keeps whatever text the layout gives it.
        final Date date = DateUtil.defaultFormatDate(forumPostBean.getCreateDate());
        if (date != null) {
            // Four-digit year, two-digit month and two-digit day separated by slashes, formatted
            // in the default locale.
            binding.tvDate.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
        }
        binding.tvContent.setText(forumPostBean.getContents());
        binding.tvTag.setText("# " + forumPostBean.getFeedbackTypeName());
        // Concatenating with an empty string turns each count into a String so setText shows it as
        // text.
        binding.tvLikeNum.setText("" + forumPostBean.getIdentifyCount());
        binding.tvBrowseNum.setText("" + forumPostBean.getShowCount());
        binding.tvCollectNum.setText("" + forumPostBean.getCollectionCount());
        binding.tvAllCommentsNum.setText(getString(R.string.all_comments) + "    " + forumPostBean.getCommentCount());
        // Only the start drawable is set; the zeros leave top, end and bottom empty, and the
        // checked icon is used when isIdentify() is true.
        binding.tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds((forumPostBean.isIdentify() ? R.mipmap.ic_like_checked : R.mipmap.ic_like_uncheck), 0, 0, 0);

        // Image URLs arrive as a bracketed, comma-separated list
        String imgUrl = forumPostBean.getImgUrl();
        // For example "[a.jpg,b.jpg]" becomes "a.jpg,b.jpg" and then two grid items; split does
        // not trim, so "[a.jpg, b.jpg]" gives a second entry with a leading space.
        imgUrl = imgUrl.trim().replace("[", "").replace("]", "");
        // A blank list such as "[]" never calls setList, so the grid stays empty.
        if (!StringUtils.isTrimEmpty(imgUrl)) {
            String[] imgUrlArray = imgUrl.split(",");
            ArrayList<String> imgUrlArrayList = new ArrayList<>(imgUrlArray.length);
            Collections.addAll(imgUrlArrayList, imgUrlArray);
            postingGridImageAdapter.setList(imgUrlArrayList);
        }

    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_posting_detail;
    }

    @Override
    public int initVariableId() {
        return 26;
    }
}

/*
 * Runs the new-post form: a problem type picked on another page, up to 9 images chosen through
 * PictureSelector and shown in a four-column grid, and a text body capped at 200 characters with a
 * live counter. The picked type comes back through onActivityResult, chosen images through the
 * selector's result callback, and deletions through the preview listener; all of them update the
 * same adapter data. Submit hands the text, the type and the grid's media list to
 * PostViewModel.saveForumPost. When the view model reports success, the activity ends with
 * RESULT_OK, which makes BbsHomeFragment reload its first page.
 */
package com.ixnevo.smartwear.ui.main.bbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentPostBinding;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.bbs.adapter.PostGridImageAdapter;
import com.ixnevo.smartwear.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;

public class PostFragment extends MyBaseFragment<FragmentPostBinding, PostViewModel> {


    /**
     * Extra name under which the problem-type page returns its FeedbackTypeBean; request code 102
     * identifies that launch in onActivityResult.
     */
    public static final String KEY_PROBLEM_TYPE = "problem_type";
    public static final int CODE_SELECT_PROBLEM_TYPE = 102;

    private PostGridImageAdapter postGridImageAdapter;
    /**
     * Initial list handed to the grid adapter when it is created.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Passed both to the gallery and to the adapter, and used in the insert and remove counts
     * below.
     */
    private final int maxSelectNum = 9;

    /**
     * Stays null until a type is picked; saveForumPost refuses to post while it is null and shows
     * a prompt instead.
     */
    private FeedbackTypeBean feedbackTypeBean;

    @Override
    public void initData() {
        super.initData();
        //////////////////////////////////////////////topbar
        binding.viewTopbar.tvTopbarTitle.setText(R.string.post_issues);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(view -> requireActivity().finish());

        // initAdapter must run first, since setListener registers a click listener on
        // postGridImageAdapter.
        initAdapter();
        setListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.isPostSuccess.observe(getViewLifecycleOwner(), isPostSuccess -> {
            // Only a true value closes the page; nothing here acts on false.
            if (isPostSuccess) {
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            }
        });
    }

    private void setListener() {
        //问题类型
        binding.rlProblemType.setOnClickListener(view ->
                ContentActivity.startContentActivityForResult(this,
                        ProblemTypeListFragment.class.getCanonicalName(), CODE_SELECT_PROBLEM_TYPE));
        //图片
        postGridImageAdapter.setOnItemClickListener(new PostGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens a full-screen preview at the tapped index over the current grid data;
                // deletions made there come back through MyExternalPreviewEventListener.
                PictureSelector.create(requireActivity())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                        .startActivityPreview(position, true, postGridImageAdapter.getData());
            }

            @Override
            public void openPicture() {
                // The current grid data is passed as the preselection, so the result is the
                // complete new selection rather than an addition; analyticalSelectResults replaces
                // the grid with it.
                PictureSelector.create(requireActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(maxSelectNum)
                        .setSelectedData(postGridImageAdapter.getData())
                        .forResult(new MeOnResultCallbackListener());
            }
        });
        //提交
        binding.btnSubmit.setOnClickListener(view -> {
            // The text is sent as typed; the type check and the building of the request happen in
            // the view model.
            viewModel.saveForumPost(binding.etContent.getText().toString(), feedbackTypeBean, postGridImageAdapter.getData());
        });

        //number of words
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after 15 characters the counter reads 15/200.
                binding.tvTextNum.setText(s.length() + "/200");
            }
        });
    }

    private void initAdapter() {
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(8), false));
        postGridImageAdapter = new PostGridImageAdapter(requireContext(), mData);
        postGridImageAdapter.setSelectMax(maxSelectNum);
        binding.rvPhoto.setAdapter(postGridImageAdapter);
    }

    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        /**
         * Removes the item and announces the removal. When the count drops to maxSelectNum - 1,
         * which is 8, an insertion at index 8 is also announced, so the grid gains one cell in its
         * last slot.
         */
        @Override
        public void onPreviewDelete(int position) {
            postGridImageAdapter.remove(position);
            postGridImageAdapter.notifyItemRemoved(position);
            if (postGridImageAdapter.getData().size() == maxSelectNum - 1) postGridImageAdapter.notifyItemInserted(maxSelectNum - 1);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            KLog.d(tag, "PictureSelector Cancel");
        }
    }

    /**
     * Fills in any width or height the selector left at zero by reading it from the file, choosing
     * the image or the video probe by MIME type, then logs each item's paths, sizes and flags.
     * Items of other types keep their zero size.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(getContext(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }

            KLog.d(tag, "文件名: " + media.getFileName());
            KLog.d(tag, "是否压缩:" + media.isCompressed());
            KLog.d(tag, "压缩:" + media.getCompressPath());
            KLog.d(tag, "初始路径:" + media.getPath());
            KLog.d(tag, "绝对路径:" + media.getRealPath());
            KLog.d(tag, "是否裁剪:" + media.isCut());
            KLog.d(tag, "裁剪路径:" + media.getCutPath());
            KLog.d(tag, "是否开启原图:" + media.isOriginal());
            KLog.d(tag, "原图路径:" + media.getOriginalPath());
            KLog.d(tag, "沙盒路径:" + media.getSandboxPath());
            KLog.d(tag, "水印路径:" + media.getWatermarkPath());
            KLog.d(tag, "视频缩略图:" + media.getVideoThumbnailPath());
            KLog.d(tag, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            KLog.d(tag, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            KLog.d(tag, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            KLog.d(tag, "文件时长: " + media.getDuration());
        }
        // The grid is changed on the UI thread. Example: with 3 images shown and 9 new picks,
        // isAddImage is true, so 4 rows are announced as removed and 9 as inserted. With 5 picks,
        // 3 are removed and 5 inserted.
        requireActivity().runOnUiThread(() -> {
            boolean isAddImage = result.size() == postGridImageAdapter.getSelectMax();
            int originSize = postGridImageAdapter.getData().size();
            postGridImageAdapter.notifyItemRangeRemoved(0, isAddImage ? originSize + 1 : originSize);
            // The adapter's own list is cleared and refilled in place, so the adapter keeps the
            // same list object.
            postGridImageAdapter.getData().clear();
            postGridImageAdapter.getData().addAll(result);
            postGridImageAdapter.notifyItemRangeInserted(0, result.size());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is handled; a cancelled pick leaves any earlier type
        // in place.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                default:
                    break;
                case CODE_SELECT_PROBLEM_TYPE:
                    // The returned type replaces any earlier one, and the label text takes the
                    // black_333333 color.
                    feedbackTypeBean = (FeedbackTypeBean) data.getSerializableExtra(KEY_PROBLEM_TYPE);
                    binding.tvProblemType.setText(feedbackTypeBean.getName());
                    binding.tvProblemType.setTextColor(getResources().getColor(R.color.black_333333, null));
                    break;
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_post;
    }

    @Override
    public int initVariableId() {
        return 25;
    }

}

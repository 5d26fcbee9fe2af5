/*
 * Lets the user compose a feedback entry: a problem type chosen on a separate screen, text of up
 * to 200 characters, contact details and up to 9 images. Images are picked with PictureSelector.
 * Each picked image is wrapped in an UploadServerMedia and uploaded at once through the view
 * model, which reports each upload back through fileUploadResultMLD so its grid tile can be
 * redrawn. Submit hands the text, the contact, the chosen type and the adapter's current image
 * list to the view model, and isSaveFeedbackSuccess swaps the form for a success panel.
 * initAdapter must run before setListener, because setListener attaches listeners to the adapter.
 */
package com.ixnevo.smartwear.ui.main.mine.feedback;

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
import com.ixnevo.smartwear.databinding.FragmentFeedbackBinding;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;
import com.ixnevo.smartwear.ui.main.bbs.ProblemTypeListFragment;
import com.ixnevo.smartwear.ui.main.mine.adapter.FeedbackGridImageAdapter;
import com.ixnevo.smartwear.ui.main.mine.entity.UploadServerMedia;
import com.ixnevo.smartwear.utils.DialogHelp;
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

public class FeedbackFragment extends MyBaseFragment<FragmentFeedbackBinding, HelpAndFeedbackViewModel> {

    /**
     * Starting list handed to the grid adapter; later code reads and edits the images through the
     * adapter's getData.
     */
    private final List<UploadServerMedia> mData = new ArrayList<>();
    private FeedbackGridImageAdapter feedbackGridImageAdapter;

    /**
     * Cap on images. It is passed to both the picker and the adapter, and it is also used to
     * detect when a deletion drops the grid below the limit.
     */
    private final int maxSelectNum = 9;

    /**
     * Stays null until a type is chosen on the problem-type screen and returned through
     * onActivityResult. Submit passes it as it stands, even when it is still null.
     */
    private FeedbackTypeBean feedbackTypeBean;

    @Override
    public void initData() {
        super.initData();

        binding.layoutTopbar.tvTopbarTitle.setText(R.string.suggestion_and_feedback);
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> {
            requireActivity().finish();
        });

        initAdapter();

        setListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // true shows only the success panel; false shows only the form.
        viewModel.isSaveFeedbackSuccess.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.llSubmitFeedback.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            binding.llSubmitFeedbackSuccess.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });

        // Finds each grid row whose image has the same real path as the reported upload and
        // refreshes that row, passing the result as a change payload so only that tile rebinds.
        // Rows are matched by path, so if two rows hold the same file, both refresh.
        viewModel.fileUploadResultMLD.observe(getViewLifecycleOwner(), uploadServerMedia -> {
            for (int i = 0; i < feedbackGridImageAdapter.getData().size(); i++) {
                if (feedbackGridImageAdapter.getData().get(i).getLocalMedia().getRealPath().equals(uploadServerMedia.getLocalMedia().getRealPath())) {
                    feedbackGridImageAdapter.notifyItemChanged(i, uploadServerMedia);
                }
            }
        });
    }

    private void setListener() {
        binding.rlProblemType.setOnClickListener(v -> {
            // Request code 102 must match the check in onActivityResult that reads the chosen
            // type.
            ContentActivity.startContentActivityForResult(this, ProblemTypeListFragment.class.getCanonicalName(), 102);
        });

        feedbackGridImageAdapter.setOnItemClickListener(new FeedbackGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tile with status 2 is retried rather than previewed: its status is reset to 0,
                // the change is posted so the upload observer redraws the tile, and the upload
                // starts again. Any other status opens the full-screen preview at that position.
                if (feedbackGridImageAdapter.getData().get(position).getStatus() == 2) {
                    UploadServerMedia uploadServerMedia = feedbackGridImageAdapter.getData().get(position);
                    uploadServerMedia.setStatus(0);
                    viewModel.fileUploadResultMLD.postValue(uploadServerMedia);
                    viewModel.uploadFeedbackImg(uploadServerMedia);
                } else {
                    PictureSelector.create(requireActivity())
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                            .startActivityPreview(position, true, feedbackGridImageAdapter.getFileData());
                }
            }

            // Shows a consent dialog first. The gallery opens only when the dialog's right-hand
            // button is pressed, and it is limited to images and to 9 picks. The current images
            // are preselected, so the result is the whole new selection rather than an addition to
            // it.
            @Override
            public void openPicture() {
                // 相册
                DialogHelp.getInstance().showDialoginde(getChildFragmentManager(), getActivity(), getString(R.string.privacy_policy_upload_avatar), new TitleContentTwoButtonDialog.OnRightButtonClickListener() {
                    @Override
                    public void onRightButtonClick() {
                        PictureSelector.create(requireActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(maxSelectNum)
                                .setSelectedData(feedbackGridImageAdapter.getFileData())
                                .forResult(new MeOnResultCallbackListener());
                    }
                });
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // The adapter's list is sent as it is at that moment, each image carrying whatever
            // upload status it has then.
            viewModel.saveAppFeedback(binding.etContent.getText().toString(), binding.etContactWay.getText().toString(), feedbackTypeBean, feedbackGridImageAdapter.getData());
        });

        // The length filter caps both typing and pasting at 200 characters, and the watcher below
        // keeps the counter in step; for example, 37 characters shows 37/200.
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
                binding.tvTextNum.setText(s.length() + "/200");
            }
        });
    }

    private void initAdapter() {
        // Four columns with 8dp gaps; the decoration's false flag leaves no spacing on the outer
        // edges.
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(8f), false));
        feedbackGridImageAdapter = new FeedbackGridImageAdapter(requireContext(), mData);
        feedbackGridImageAdapter.setSelectMax(maxSelectNum);
        binding.rvPhoto.setAdapter(feedbackGridImageAdapter);
    }

    /**
     * return LocalMedia result
     */
    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        /**
         * Every pick result goes through analyticalSelectResults. A cancel only logs and leaves
         * the grid unchanged.
         */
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
     * 自定义预览监听
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        /**
         * Removes the deleted image from the grid while the preview is still open. When the count
         * falls to 8, one below the limit, an extra insertion is announced at index 8, the
         * position just past the last image; for example, 9 images with one deleted leaves 8 and
         * notifies an insertion at 8.
         */
        @Override
        public void onPreviewDelete(int position) {
            feedbackGridImageAdapter.remove(position);
            feedbackGridImageAdapter.notifyItemRemoved(position);
            if (feedbackGridImageAdapter.getData().size() == maxSelectNum - 1) feedbackGridImageAdapter.notifyItemInserted(maxSelectNum - 1);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * 处理选择完成后的数据
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Builds the new image list from the picker result; this list replaces the old one
        // entirely.
        List<UploadServerMedia> dataList = new ArrayList<>();

        for (LocalMedia media : result) {
            // Items reported with a zero width or height get their size read from the file, using
            // the image or the video reader depending on the MIME type. Items of any other type
            // keep the zeros.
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

            // Each item starts with an empty string and status 0 and is uploaded right away. This
            // includes items that were already in the grid before this pick, because the picker
            // returns the whole selection.
            UploadServerMedia uploadServerMedia = new UploadServerMedia(media, "", 0);
            dataList.add(uploadServerMedia);
            viewModel.uploadFeedbackImg(uploadServerMedia);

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

        // The grid swap runs on the UI thread. When the pick count equals the maximum, one more
        // row than the old size is announced as removed. For example, 3 old images and 9 picked
        // announces 4 removed and 9 inserted, while 3 old images and 5 picked announces 3 removed
        // and 5 inserted.
        requireActivity().runOnUiThread(() -> {
            boolean newWork = dataList.size() == feedbackGridImageAdapter.getSelectMax();
            int oldSize = feedbackGridImageAdapter.getData().size();
            feedbackGridImageAdapter.notifyItemRangeRemoved(0, newWork ? oldSize + 1 : oldSize);
            feedbackGridImageAdapter.getData().clear();
            feedbackGridImageAdapter.getData().addAll(dataList);
            feedbackGridImageAdapter.notifyItemRangeInserted(0, dataList.size());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 102 that carries data is taken. The type is read
        // from the problem_type extra, and the label switches to the black text colour.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 102) {
            feedbackTypeBean = (FeedbackTypeBean) data.getSerializableExtra("problem_type");
            binding.tvProblemType.setText(feedbackTypeBean.getName());
            binding.tvProblemType.setTextColor(getResources().getColor(R.color.black_333333, null));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    public int initVariableId() {
        return 15;
    }
}

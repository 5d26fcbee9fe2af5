/*
 * Backs the feedback screen's media grid: each picked file, wrapped with its upload status, gets a
 * thumbnail cell, and while fewer than selectMax files are held one extra add cell sits at the
 * end. The add cell asks the click listener to open a picker through openPicture, media cells
 * report taps and long presses by position, and the delete icon removes a cell directly. The
 * adapter owns its list; callers read it through getData or getFileData and must refresh the grid
 * themselves after changes made outside delete.
 */
package com.ixnevo.smartwear.ui.main.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.entity.UploadServerMedia;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈界面 添加、展示照片
 */
public class FeedbackGridImageAdapter extends RecyclerView.Adapter<FeedbackGridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * Both view types inflate the same layout; TYPE_CAMERA marks the add cell and TYPE_PICTURE a
     * media cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final ArrayList<UploadServerMedia> list = new ArrayList<>();
    /**
     * Upper bound on media cells; the add cell shows only while the list is shorter than this.
     */
    private int selectMax = 9;

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void openPicture();

        void onItemClick(View v, int position);
    }

    /**
     * 长按事件
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    private OnItemLongClickListener mItemLongClickListener;
    private OnItemClickListener mItemClickListener;

    public FeedbackGridImageAdapter(Context context, List<UploadServerMedia> list) {
        mInflater = LayoutInflater.from(context);
        // Copies the caller's entries into the adapter's own list, so later changes to the passed
        // list do not reach the grid; the media objects themselves are shared.
        this.list.addAll(list);
    }

    /**
     * 删除
     */
    public void delete(int index) {
        try {
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);
                notifyItemRemoved(index);
                // a full grid had no add slot: it comes back at the end
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                // Rebinds the cells from index onward, which have shifted one place left.
                notifyItemRangeChanged(index, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        // Notifies nothing: getItemCount uses the new limit only at the next refresh.
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<UploadServerMedia> getData() {
        // Returns the internal list itself; changes made through it bypass the adapter's
        // notifications.
        return list;
    }

    public ArrayList<LocalMedia> getFileData() {
        ArrayList<LocalMedia> fileList = new ArrayList<>();
        for (UploadServerMedia m : list) {
            fileList.add(m.getLocalMedia());
        }
        return fileList;
    }

    public void remove(int position) {
        // Removes from the data only, with no notify call, so the caller has to refresh the view.
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: three files give four positions, the fourth being the add
        // cell; nine files give nine positions and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 加载item
        View view = mInflater.inflate(R.layout.item_feedback_grid_img, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 判断是否展示 添加照片/视频的视图（添加按钮的类型固定为：camera）
     */
    private boolean isShowAddItem(int position) {
        // Only the position just past the last file is the add cell; when the list is full no
        // position reaches list.size(), so this never matches.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // 根据不同的类别，加载不同的视图
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_add_image);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            // 添加按钮不显示删除图标
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            final UploadServerMedia media = list.get(position);
            // 展示正在加载按钮
            viewHolder.progressBar.setVisibility(media.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
            viewHolder.tvStatus.setVisibility(media.getStatus() == 1 ? View.GONE : View.VISIBLE);
            // Status 0 (uploading) shows the progress bar and uploading text over a dimmed image,
            // 1 hides the text and shows the image at full alpha 255, and 2 shows the re-upload
            // text over the dimmed image without a progress bar.
            viewHolder.mImg.setAlpha(media.getStatus() == 1 ? 255 : 40);
            // 展示上传状态
            if (media.getStatus() == 0) {
                viewHolder.tvStatus.setText(R.string.text_uploading);
            } else if (media.getStatus() == 2) {
                viewHolder.tvStatus.setText(R.string.text_reupload);
            }
            // 展示删除按钮
            viewHolder.mIvDel.setVisibility(View.VISIBLE);

            viewHolder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time, because the position passed to this bind
                // goes stale once earlier cells are removed.
                int index = viewHolder.getAbsoluteAdapterPosition();
                // 越界判断
                if (index == RecyclerView.NO_POSITION || list.size() <= index) {
                    return;
                }
                list.remove(index);
                notifyItemRemoved(index);
                // a full grid had no add slot: it comes back at the end
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                notifyItemRangeChanged(index, list.size());
            });

            /* 展示视频或音频时长的模块 */
            LocalMedia localMedia = media.getLocalMedia();
            int chooseModel = localMedia.getChooseModel();
            String availablePath = localMedia.getAvailablePath();
            long duration = localMedia.getDuration();
            // The duration label shows for video MIME types, and for audio picks it is forced
            // visible with the audio icon; every media cell gets its text from the duration,
            // whether visible or not.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(localMedia.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel==SelectMimeType.ofAudio()){
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // Non-audio cells load a center-cropped thumbnail with a grey placeholder, caching
                // both source and transformed images on disk; a content path that was neither
                // cropped nor compressed is parsed into a Uri, otherwise the path string is loaded
                // as is.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.gray_ECECEC)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(availablePath) && !localMedia.isCut() && !localMedia.isCompressed()
                                ? Uri.parse(availablePath)
                                : availablePath)
                        .apply(options)
                        .into(viewHolder.mImg);
            }

            // 设置点击事件
            if (mItemClickListener != null) {
                // Listeners are attached only if set before this bind, so a listener set later
                // reaches only cells bound after it; as with delete, the position is read at tap
                // time.
                viewHolder.itemView.setOnClickListener(v -> {
                    int index = viewHolder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, index);
                });
            }
            // 设置长按事件
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int index = viewHolder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, index, v);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration; // 展示视频或音频时长
        TextView tvStatus; // 展示照片上传状态
        ProgressBar progressBar; // 展示进度条

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            tvStatus = view.findViewById(R.id.tv_status);
            progressBar = view.findViewById(R.id.pb_loading);
        }
    }
}

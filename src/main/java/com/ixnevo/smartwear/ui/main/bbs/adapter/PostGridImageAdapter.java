/*
 * Shows the media picked for a new post in a grid, with one trailing add slot while fewer than
 * selectMax items are held. Positions 0 to size-1 map to the adapter's own copy of the items, and
 * position size is the add slot. A tap on the add slot calls openPicture, and a tap on a picture
 * calls onItemClick with its current adapter position. The delete icon removes the item from the
 * list and sends the notify calls itself, unlike remove. Both view types use one layout; the
 * progress and status views are hidden on every bind.
 */
package com.ixnevo.smartwear.ui.main.bbs.adapter;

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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖界面 添加、展示照片 (the pictures are sent with the post, so there is no upload state)
 */
public class PostGridImageAdapter extends RecyclerView.Adapter<PostGridImageAdapter.ViewHolder> {
    /**
     * getItemViewType gives TYPE_CAMERA only for the position equal to list.size(), which exists
     * only while the grid is below selectMax.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * The adapter keeps its own copy of the caller's items; getData returns this list itself.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * At most 9 media by default. This limit also decides whether the add slot is shown.
     */
    private int selectMax = 9;

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        /**
         * Called on a tap of the add slot; it gets no position.
         */
        void openPicture();

        /**
         * position comes from getAbsoluteAdapterPosition at tap time, so it can be
         * RecyclerView.NO_POSITION.
         */
        void onItemClick(View v, int position);
    }

    private OnItemClickListener mItemClickListener;

    public PostGridImageAdapter(Context context, List<LocalMedia> list) {
        mInflater = LayoutInflater.from(context);
        // Copies the items, so later changes to the caller's list do not reach the grid; a null
        // list throws here.
        this.list.addAll(list);
    }

    public void setSelectMax(int selectMax) {
        // Sends no notify call, so a changed add slot shows only on the next refresh.
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Checks only the upper bound and sends no notify call. The caller must refresh the view.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // One trailing add slot while below selectMax.
        if (list.size() < selectMax) {
            // With selectMax 9: 4 items give 5 rows, the fifth being the add slot; 9 items give 9
            // rows and no add slot.
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == list.size()) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder sets up each one by type.
        View view = mInflater.inflate(R.layout.item_feedback_grid_img, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Hidden on every bind, for either type, since a recycled holder may have shown them.
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.tvStatus.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_add_image);
            viewHolder.mImg.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            // 添加按钮不显示删除图标
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            viewHolder.tvDuration.setVisibility(View.GONE);
            return;
        }
        // a recycled add slot must not open the picker
        viewHolder.mImg.setOnClickListener(null);
        // setOnClickListener marks a view clickable even when given null; making the image
        // unclickable lets a tap on it reach the item view's listener.
        viewHolder.mImg.setClickable(false);
        LocalMedia media = list.get(position);
        viewHolder.mIvDel.setVisibility(View.VISIBLE);
        viewHolder.mIvDel.setOnClickListener(v -> {
            // The position is read at tap time, because earlier deletes shift the items after
            // them.
            int index = viewHolder.getAbsoluteAdapterPosition();
            // NO_POSITION comes while the holder is being removed or the layout is not yet
            // updated; such taps do nothing.
            if (index == RecyclerView.NO_POSITION || list.size() <= index) {
                return;
            }
            list.remove(index);
            notifyItemRemoved(index);
            // a full grid had no add slot: it comes back at the end
            if (list.size() == selectMax - 1) notifyItemInserted(list.size());
            // Rebinds from index on, so the holders after it capture their new positions. Example:
            // 9 items with selectMax 9, deleting index 3 leaves 8 items, inserts the add slot at
            // 8, then rebinds from 3.
            notifyItemRangeChanged(index, list.size());
        });

        int chooseModel = media.getChooseModel();
        String availablePath = media.getAvailablePath();
        // Videos show the duration view; audio items turn it on just below, whatever their mime
        // type.
        viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                ? View.VISIBLE : View.GONE);
        if (chooseModel == SelectMimeType.ofAudio()) {
            viewHolder.tvDuration.setVisibility(View.VISIBLE);
            viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            viewHolder.mImg.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.gray_ECECEC)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // A content path of an item that is neither cut nor compressed is loaded as a Uri; any
            // other path is loaded as a string.
            Glide.with(viewHolder.itemView.getContext())
                    .load(PictureMimeType.isContent(availablePath) && !media.isCut() && !media.isCompressed()
                            ? Uri.parse(availablePath)
                            : availablePath)
                    .apply(options)
                    .into(viewHolder.mImg);
        }
        // Set for every picture item, though it is visible only for video and audio.
        viewHolder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));

        viewHolder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, viewHolder.getAbsoluteAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Views are looked up once per holder and reused on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;
        TextView tvStatus;
        ProgressBar progressBar;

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

/*
 * Shows a grid of post images, each given as a URL string and drawn into a rounded-corner image
 * view.
 */
package com.ixnevo.smartwear.ui.main.bbs.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.RoundCornerImageView;

public class PostingGridImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PostingGridImageAdapter() {
        super(R.layout.item_posting_grid_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundCornerImageView imageView = helper.getView(R.id.iv_img);
        // The image is center-cropped to fill its cell, and a gray color stands in while it loads.
        // Glide's ALL strategy caches both the original data and the transformed image on disk.
        Glide.with(getContext())
                .load(item)
                .centerCrop()
                .placeholder(R.color.gray_ECECEC)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }
}

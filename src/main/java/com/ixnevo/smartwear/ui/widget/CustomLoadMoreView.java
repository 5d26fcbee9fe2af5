/*
 * Supplies the footer for the adapter's load-more feature. getRootView inflates one layout, and
 * each state getter looks up a view by id inside that inflated layout, so every id below has to
 * belong to view_custom_load_more.
 */
package com.ixnevo.smartwear.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;

/**
 * 自定义加载更多视图
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.tv_load_end);
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.tv_load_failed);
    }

    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.tv_load_complete);
    }

    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.group_loading);
    }

    @Override
    public View getRootView(ViewGroup viewGroup) {
        // The parent is passed with attachToRoot false, so the layout gets the parent's layout
        // params while the RecyclerView stays in charge of attaching the footer.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_custom_load_more, viewGroup, false);
    }
}

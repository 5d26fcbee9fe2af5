/*
 * Shows one row per group of watch faces, where each row's data is a list of WatchInfo. The row
 * title comes from the first entry's theme name in the current language. A horizontal nested list,
 * driven by InsideWatchDialAdapter, shows every face in the group. Taps on a nested face's button
 * or image are passed up, with the view id and the tapped WatchInfo, to the listener set through
 * setOnCustomClickListener. That listener is called without a null check, so it must be set before
 * any such tap.
 */
package com.ixnevo.smartwear.ui.main.device.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.TextUtil;

import java.util.List;

public class GroupWatchDialAdapter2 extends BaseQuickAdapter<List<WatchInfo>, BaseViewHolder> {

    private CustomClickListener customClickListener;

    public GroupWatchDialAdapter2() {
        super(R.layout.item_group_watch_dial);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, List<WatchInfo> item) {
        // An empty group returns before anything is bound, because the title needs item.get(0), so
        // the row keeps whatever its recycled views last showed.
        if (item.size() <= 0){
            return;
        }
        String lanCode = CacheUtil.getCurrentLanguage();
        // Any non-empty language code that TextUtil.isChina rejects selects the English theme
        // name; a null, empty or Chinese code falls back to getThemeName.
        if(lanCode!=null && !TextUtils.isEmpty(lanCode) && !TextUtil.isChina(lanCode)){
            helper.setText(R.id.tv_group_name, item.get(0).getEnglishTheName());
        }else{
            helper.setText(R.id.tv_group_name, item.get(0).getThemeName());
        }

        // A fresh nested adapter and layout manager are built on every bind, so a recycled row
        // only ever shows the current group.
        InsideWatchDialAdapter adapter = new InsideWatchDialAdapter();
        RecyclerView listView = helper.getView(R.id.item_recyclerview);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        adapter.setList(item);
        adapter.setOnItemClickListener((adapterItem, view, position) -> {
            // 条目点击不做处理
        });
        adapter.setOnItemChildClickListener((adapterItem, view, position) -> {
            // The position indexes the same list given to setList, so item.get(position) is the
            // face whose button or image was tapped.
            customClickListener.OnCustomClickListener(view.getId(), item.get(position));
        });
    }

    public void setOnCustomClickListener(CustomClickListener customClickListener){
        this.customClickListener = customClickListener;
    }

    public interface CustomClickListener {
        void OnCustomClickListener(int viewId, WatchInfo bean);
    }


}

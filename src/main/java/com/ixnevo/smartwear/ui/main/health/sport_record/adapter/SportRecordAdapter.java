package com.ixnevo.smartwear.ui.main.health.sport_record.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.ui.main.health.sport_record.Impl.OnChildClickImpl;
import com.ixnevo.smartwear.ui.main.sport.model.SportsRecordTimeBean;

import java.util.List;

/**
 * Two-level list where SportsRecordTimeBean heads (view type 0) group SportRecord rows (view type
 * 1).
 */
public class SportRecordAdapter extends BaseNodeAdapter implements LoadMoreModule {
    boolean istrue=false;

    List<BaseNode> listData;

    public void setListData(List<BaseNode> listData) {
        this.listData=listData;
        // Appends to the current data rather than replacing it, so repeated calls add more groups.
        // A page that starts in the month the list ends with adds its records to that month's group.
        List<BaseNode> data = getData();
        for (int i = data.size() - 1; i >= 0 && !listData.isEmpty(); i--) {
            if (!(data.get(i) instanceof SportsRecordTimeBean)) continue;
            SportsRecordTimeBean last = (SportsRecordTimeBean) data.get(i);
            SportsRecordTimeBean first = (SportsRecordTimeBean) listData.get(0);
            if (last.getTime().equals(first.getTime())) {
                nodeAddData(last, last.getList().size(), first.getList());
                notifyItemChanged(i + getHeaderLayoutCount());
                listData = listData.subList(1, listData.size());
            }
            break;
        }
        addData(listData);
    }

    SportRecordNodeProvider sportRecordNodeProvider;

    public SportRecordAdapter() {
        this.addNodeProvider(new SportRecordHeadNodeProvider());
        // Kept in a field so the click listener can be forwarded to it later.
        sportRecordNodeProvider=new SportRecordNodeProvider();
        this.addNodeProvider(sportRecordNodeProvider);
    }

    public void setOnChildPositionListener(OnChildClickImpl onItemClickListener){
        sportRecordNodeProvider.setOnChildPositionListener(onItemClickListener);
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        // These values must match getItemViewType of the registered providers; -1 has no provider.
        if (item instanceof SportsRecordTimeBean) {
            return 0;
        } else if (item instanceof SportRecord) {
            return 1;
        }
        return -1;
    }

    public int getItemCountSize() {
        int size=0;
        List<BaseNode> data = getData();
        // Only the heads count (an expanded head's rows are in the data too), and the result counts
        // child records: heads with 3 and 2 records give 5.
        for (int i=0;i<data.size();i++){
            if (!(data.get(i) instanceof SportsRecordTimeBean)) continue;
            SportsRecordTimeBean sportsRecordTimeBean= (SportsRecordTimeBean)data.get(i);
            size+=sportsRecordTimeBean.getList().size();
        }
        return size;
    }

}

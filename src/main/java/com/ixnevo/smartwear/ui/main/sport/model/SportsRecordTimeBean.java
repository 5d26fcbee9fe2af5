/*
 * An expandable month node for the record list: the month label plus that month's records, copied
 * into a BaseNode list that the adapter reads as its children.
 */
package com.ixnevo.smartwear.ui.main.sport.model;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ixnevo.smartwear.data.entity.SportRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Month head of the sport-record list ("yyyy/MM") with that month's records as children. It
 * starts collapsed.
 */
public class SportsRecordTimeBean extends BaseExpandNode {
    private final String time;
    private final List<BaseNode> list;

    public SportsRecordTimeBean(String time, List<SportRecord> records) {
        this.time = time;
        // Copies the records, so later changes to the caller's list do not reach the node. The
        // copy only compiles because SportRecord is a BaseNode.
        this.list = new ArrayList<>(records);
        setExpanded(false);
    }

    public String getTime() {
        return time;
    }

    public List<BaseNode> getList() {
        return list;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the same list as getList, so edits made through either show up in the expanded
        // children.
        return list;
    }
}

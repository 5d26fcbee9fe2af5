/*
 * Callback for taps on sport record rows, passing the tapped node and its adapter position.
 */
package com.ixnevo.smartwear.ui.main.health.sport_record.Impl;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public interface OnChildClickImpl extends OnItemChildClickListener {


    void onItemChildClick(BaseNode data, int position);
}

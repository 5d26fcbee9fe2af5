/*
 * Callback contract for live data updates, typed to one BaseRealData subtype.
 */
package com.ixnevo.smartwear.ui.main.sport.listener;

import com.ixnevo.smartwear.ui.main.sport.model.BaseRealData;

public interface RealDataListener<T extends BaseRealData> {

    /**
     * 实时数据回调
     */
    void onRealDataChange(T data);
}

package com.ixnevo.smartwear.ui.main.sport.listener;

import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;

/**
 * desc: 运动信息相关监听
 */
public interface SportsInfoListener {

    /**
     * 运动信息发生变化时回调
     */
    void onSportsInfoChange(SportsInfo sportsInfo);
}

package com.ixnevo.smartwear.ui.main.sport.service;

import com.ixnevo.smartwear.ui.main.sport.listener.SportsInfoListener;

/**
 * 运动服务: 控制一次运动
 */
public interface SportsService {
    void start();

    void pause();

    void resume();

    void stop();

    void setSportsInfoListener(SportsInfoListener sportsInfoListener);
}

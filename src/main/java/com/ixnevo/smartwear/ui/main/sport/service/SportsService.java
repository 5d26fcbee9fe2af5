/*
 * Contract for one session's lifecycle calls and for watching changes to its sports info.
 */
package com.ixnevo.smartwear.ui.main.sport.service;

import com.ixnevo.smartwear.ui.main.sport.listener.SportsInfoListener;

/**
 * Controls one sport session.
 */
public interface SportsService {
    void start();

    void pause();

    void resume();

    void stop();

    void setSportsInfoListener(SportsInfoListener sportsInfoListener);
}

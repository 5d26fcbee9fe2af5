package com.ixnevo.smartwear.ui.main.sport.service;

import com.amap.api.location.AMapLocationListener;
import com.ixnevo.smartwear.ui.main.sport.listener.RealDataListener;
import com.ixnevo.smartwear.ui.main.sport.listener.SportsInfoListener;
import com.ixnevo.smartwear.ui.main.sport.model.BaseRealData;

/**
 * Base of the sport services: holds the sports-info and real-data listeners.
 */
public abstract class AbstractSportsServerImpl<T extends BaseRealData> implements SportsService {
    protected RealDataListener<T> realDataListener;
    protected SportsInfoListener sportsInfoListener;

    public void setRealDataListener(RealDataListener<T> realDataListener) {
        this.realDataListener = realDataListener;
    }

    @Override
    public void setSportsInfoListener(SportsInfoListener sportsInfoListener) {
        this.sportsInfoListener = sportsInfoListener;
    }

    /**
     * Listener of the map's location fixes; a service without a map has none.
     */
    public void setMapLocationListener(AMapLocationListener aMapLocationListener) {
    }
}

package com.ixnevo.smartwear.ui.main.sport.service;

import com.amap.api.location.AMapLocationListener;
import com.ixnevo.smartwear.ui.main.sport.listener.RealDataListener;
import com.ixnevo.smartwear.ui.main.sport.listener.SportsInfoListener;
import com.ixnevo.smartwear.ui.main.sport.model.BaseRealData;

/**
 * 运动服务基类: 保存运动信息和实时数据的监听器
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
     * 地图定位监听; 不使用地图的服务没有定位
     */
    public void setMapLocationListener(AMapLocationListener aMapLocationListener) {
    }
}

/*
 * Wraps one AMap location fix so it can travel as a BaseRealData value.
 */
package com.ixnevo.smartwear.ui.main.sport.model;

import com.amap.api.location.AMapLocation;

/**
 * 基础定位实时数据
 */
public class LocationRealData extends BaseRealData {

    public AMapLocation aMapLocation;

    public LocationRealData(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }
}

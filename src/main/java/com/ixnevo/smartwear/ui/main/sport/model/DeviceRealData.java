package com.ixnevo.smartwear.ui.main.sport.model;

import com.jieli.jl_rcsp.model.RealTimeSportsData;

/**
 * 设备上报的实时运动数据
 */
public class DeviceRealData extends BaseRealData {
    private final RealTimeSportsData response;

    public DeviceRealData(RealTimeSportsData response) {
        this.response = response;
    }

    public RealTimeSportsData getResponse() {
        return response;
    }
}

package com.ixnevo.smartwear.ui.main.sport.model;

import com.jieli.jl_rcsp.model.RealTimeSportsData;

/**
 * Live sport data as the watch reports it.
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

package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;

/**
 * Outdoor running with a watch connected (watch sport type 1).
 */
public class DeviceOutdoorRunningServiceImpl extends DeviceCommonOutdoorSportServiceImpl {

    public DeviceOutdoorRunningServiceImpl(Context context) {
        super(context, 1);
    }
}

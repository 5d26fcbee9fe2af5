package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;

/**
 * Indoor running with a watch connected (watch sport type 4).
 */
public class DeviceIndoorRunningServiceImpl extends DeviceCommonOutdoorSportServiceImpl {

    public DeviceIndoorRunningServiceImpl(Context context) {
        super(context, 4);
    }
}

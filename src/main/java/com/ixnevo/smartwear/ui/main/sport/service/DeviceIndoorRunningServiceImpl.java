package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;

/**
 * 连接设备时的室内跑步 (手表的运动类型 4)
 */
public class DeviceIndoorRunningServiceImpl extends DeviceCommonOutdoorSportServiceImpl {

    public DeviceIndoorRunningServiceImpl(Context context) {
        super(context, 4);
    }
}

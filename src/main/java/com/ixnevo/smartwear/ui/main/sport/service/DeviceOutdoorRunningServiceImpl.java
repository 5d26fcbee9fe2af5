package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;

/**
 * 连接设备时的户外跑步 (手表的运动类型 1)
 */
public class DeviceOutdoorRunningServiceImpl extends DeviceCommonOutdoorSportServiceImpl {

    public DeviceOutdoorRunningServiceImpl(Context context) {
        super(context, 1);
    }
}

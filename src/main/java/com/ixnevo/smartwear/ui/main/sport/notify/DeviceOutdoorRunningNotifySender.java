/*
 * Outdoor sender that inherits all of its sending from the indoor running sender.
 */
package com.ixnevo.smartwear.ui.main.sport.notify;

import android.content.Context;

/***
 * 户外运动数据发送者
 */
public class DeviceOutdoorRunningNotifySender extends DeviceIndoorRunningNotifySender {

    public DeviceOutdoorRunningNotifySender(Context context) {
        super(context);
    }
}

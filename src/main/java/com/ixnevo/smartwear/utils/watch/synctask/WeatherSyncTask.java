package com.ixnevo.smartwear.utils.watch.synctask;

import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.location.LocationHelper;

/**
 * Refreshes the phone position cached for the connected watch, which the weather push
 * (WeatherSyncDeviceTask) reads, while weather push is switched on.
 */
public class WeatherSyncTask extends DeviceSyncTask {
    public WeatherSyncTask(SyncTaskManager syncTaskManager, SyncTaskFinishListener finishListener) {
        super(finishListener);
    }

    @Override
    public void start() {
        if (mWatchManager.isConnected() && CacheUtil.getWeatherPushSwitch()) {
            LocationHelper.getInstance().startLocation(mWatchManager.getConnectedDevice());
        }
        finishListener.onFinish();
    }
}

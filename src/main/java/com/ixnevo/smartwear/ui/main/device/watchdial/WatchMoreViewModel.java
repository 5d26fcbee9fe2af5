/*
 * Adds nothing to DeviceViewModel. It gives the watch dial list its own view model type, built
 * from the application and the repository.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.app.Application;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;

public class WatchMoreViewModel extends DeviceViewModel {
    public WatchMoreViewModel(Application application, MyRepository model) {
        super(application, model);
    }
}

/*
 * Binds the watch-buy screen to the shared device view model, passing the application and
 * repository straight through and adding no state.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;

public class WatchBuyViewModel extends DeviceViewModel {
    public WatchBuyViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }
}

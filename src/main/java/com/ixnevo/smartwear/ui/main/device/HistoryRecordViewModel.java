package com.ixnevo.smartwear.ui.main.device;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.data.MyRepository;

/**
 * One history watch: reconnect, disconnect or forget it, through DeviceViewModel.
 */
public class HistoryRecordViewModel extends DeviceViewModel {
    public HistoryRecordViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }
}

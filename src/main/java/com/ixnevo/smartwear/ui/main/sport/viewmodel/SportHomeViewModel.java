package com.ixnevo.smartwear.ui.main.sport.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

/**
 * Sports tab: the chosen sport type.
 */
public class SportHomeViewModel extends MyBaseViewModel {
    // sport type, outdoor running at first
    public final MutableLiveData<Integer> sportType = new MutableLiveData<>(1);
    // running type: 1 outdoor, 2 indoor
    public final MutableLiveData<Integer> runningType = new MutableLiveData<>(1);

    public SportHomeViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }
}

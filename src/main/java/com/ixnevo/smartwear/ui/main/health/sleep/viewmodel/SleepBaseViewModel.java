package com.ixnevo.smartwear.ui.main.health.sleep.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.ui.main.health.util.HealthVoLoader;

/**
 * Sleep data of the selected range for one period page (day, week, month or year), and the text
 * of the selected range.
 */
public class SleepBaseViewModel<T> extends ViewModel {
    public MutableLiveData<String> timeIntervalLiveData = new MutableLiveData<>();
    private final HealthLiveData<T> voLiveData;

    public SleepBaseViewModel(HealthLiveData<T> voLiveData) {
        this.voLiveData = voLiveData;
    }

    public LiveData<T> getVo() {
        return voLiveData;
    }

    public void refresh(String uid, long leftTime, long rightTime) {
        HealthVoLoader.refresh(voLiveData, uid, leftTime, rightTime);
    }
}

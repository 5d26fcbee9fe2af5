/*
 * Holds the heart-rate vo of the selected range in a HealthLiveData that views observe through
 * getVo. It also holds two text LiveData for the tapped point's range and value. refresh hands
 * that same LiveData, the uid and the range to HealthVoLoader, which fills it. The nested Factory
 * exists because the view model needs its starting vo as a constructor argument, which the default
 * provider cannot supply.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateBaseVo;
import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.ui.main.health.util.HealthVoLoader;

/**
 * Heart-rate data of the selected range, and the texts of the tapped chart point.
 */
public class HeartRateViewModel extends ViewModel {
    public MutableLiveData<String> timeIntervalLiveData = new MutableLiveData<>();
    public MutableLiveData<String> timeIntervalHeartRateValueLiveData = new MutableLiveData<>();
    /**
     * Created once around the constructor's vo; getVo exposes it read-only and refresh passes this
     * same instance on.
     */
    private final HealthLiveData<HeartRateBaseVo> voLiveData;

    public HeartRateViewModel(HeartRateBaseVo vo) {
        voLiveData = new HealthLiveData<>(vo);
    }

    public LiveData<HeartRateBaseVo> getVo() {
        return voLiveData;
    }

    public void refresh(String uid, long leftTime, long rightTime) {
        HealthVoLoader.refresh(voLiveData, uid, leftTime, rightTime);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final HeartRateBaseVo vo;

        public Factory(HeartRateBaseVo vo) {
            this.vo = vo;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // create ignores modelClass and builds a HeartRateViewModel in every case. Asking this
            // factory for any other class therefore fails with a ClassCastException where the
            // result is used.
            return (T) new HeartRateViewModel(vo);
        }
    }
}

/*
 * Holds a blood-pressure VO in a HealthLiveData and reloads it through HealthVoLoader whenever
 * refresh gets a user id and a time range. The three public LiveData fields carry the tapped chart
 * point's interval text and its diastolic and systolic value texts. The nested Factory passes the
 * same VO to every model it creates. Because there is no no-argument constructor, fragments must
 * obtain this model through that Factory.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.data.vo.blood_pressure.BloodPressureBaseVo;
import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.ui.main.health.util.HealthVoLoader;

/**
 * Blood-pressure data of the selected range, and the texts of the tapped chart point.
 */
public class BloodPressureViewModel extends ViewModel {
    public MutableLiveData<String> timeIntervalLiveData = new MutableLiveData<>();
    /**
     * Diastolic and systolic texts are separate fields, so each can be shown without the other.
     */
    public MutableLiveData<String> timeIntervalDbpValueLiveData = new MutableLiveData<>();
    public MutableLiveData<String> timeIntervalSbpValueLiveData = new MutableLiveData<>();
    private final HealthLiveData<BloodPressureBaseVo> voLiveData;

    public BloodPressureViewModel(BloodPressureBaseVo vo) {
        voLiveData = new HealthLiveData<>(vo);
    }

    public LiveData<BloodPressureBaseVo> getVo() {
        return voLiveData;
    }

    /**
     * The VO kind comes from the constructor; only the user id and the time range change between
     * calls.
     */
    public void refresh(String uid, long leftTime, long rightTime) {
        HealthVoLoader.refresh(voLiveData, uid, leftTime, rightTime);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final BloodPressureBaseVo vo;

        public Factory(BloodPressureBaseVo vo) {
            this.vo = vo;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is never checked, and the unchecked cast means callers must ask for
            // BloodPressureViewModel.
            return (T) new BloodPressureViewModel(vo);
        }
    }
}

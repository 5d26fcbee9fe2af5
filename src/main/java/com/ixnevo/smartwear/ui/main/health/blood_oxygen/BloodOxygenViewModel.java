/*
 * Holds a blood-oxygen VO in a HealthLiveData and reloads it through HealthVoLoader whenever
 * refresh gets a user id and a time range. The three public LiveData fields carry what the tapped
 * chart point shows: its interval text, its value text, and whether the average is visible. The
 * nested Factory gives every model it creates the same VO. Because there is no no-argument
 * constructor, fragments must obtain this model through that Factory.
 */
package com.ixnevo.smartwear.ui.main.health.blood_oxygen;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.data.vo.blood_oxygen.BloodOxygenBaseVo;
import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.ui.main.health.util.HealthVoLoader;

/**
 * Blood-oxygen data of the selected range, and the texts of the tapped chart point.
 */
public class BloodOxygenViewModel extends ViewModel {
    public MutableLiveData<String> timeIntervalLiveData = new MutableLiveData<>();
    public MutableLiveData<String> timeIntervalBloodOxygenLiveData = new MutableLiveData<>();
    /**
     * Starts as false rather than null, so observers get a defined value before any point is
     * tapped.
     */
    public MutableLiveData<Boolean> timeIntervalBloodOxygenAvgVisibleLiveData = new MutableLiveData<>(false);
    private final HealthLiveData<BloodOxygenBaseVo> voLiveData;

    public BloodOxygenViewModel(BloodOxygenBaseVo vo) {
        voLiveData = new HealthLiveData<>(vo);
    }

    public LiveData<BloodOxygenBaseVo> getVo() {
        return voLiveData;
    }

    /**
     * The VO kind (day, week, month or year) is fixed by the constructor; only the user id and the
     * time range change between calls.
     */
    public void refresh(String uid, long leftTime, long rightTime) {
        HealthVoLoader.refresh(voLiveData, uid, leftTime, rightTime);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final BloodOxygenBaseVo vo;

        public Factory(BloodOxygenBaseVo vo) {
            this.vo = vo;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is never checked, and the unchecked cast means callers must ask for
            // BloodOxygenViewModel.
            return (T) new BloodOxygenViewModel(vo);
        }
    }
}

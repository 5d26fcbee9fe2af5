/*
 * Holds one step page's vo in a HealthLiveData and reloads it for a chosen time range through
 * HealthVoLoader, which fills it off the main thread. Observers of getVo see each posted result. A
 * static LiveData of the step entity sits beside it and is shared by every StepViewModel instance
 * and its callers rather than tied to one page. The nested Factory hands the page's vo to the
 * constructor, since ViewModelProvider cannot pass constructor arguments itself.
 */
package com.ixnevo.smartwear.ui.main.health.step;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.data.vo.step.StepBaseVo;
import com.ixnevo.smartwear.ui.main.health.entity.StepEntity;
import com.ixnevo.smartwear.ui.main.health.util.HealthVoLoader;

/**
 * Step data of the selected range for one period page. Today's totals from the health tab are
 * shared with the step screens through the static step entity.
 */
public class StepViewModel extends ViewModel {
    /**
     * Static, so it outlives any single ViewModel and keeps its last value across pages and
     * screens.
     */
    private static final MutableLiveData<StepEntity> objectMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<String> timeIntervalLiveData = new MutableLiveData<>();
    public MutableLiveData<String> timeIntervalStepValueLiveData = new MutableLiveData<>();
    private final HealthLiveData<StepBaseVo> voLiveData;

    public StepViewModel(StepBaseVo vo) {
        voLiveData = new HealthLiveData<>(vo);
    }

    public static MutableLiveData<StepEntity> getObjectMutableLiveData() {
        return objectMutableLiveData;
    }

    public LiveData<StepBaseVo> getVo() {
        return voLiveData;
    }

    /**
     * Returns at once and the vo is updated later on a worker thread, so callers must observe
     * getVo for the result.
     */
    public void refresh(String uid, long leftTime, long rightTime) {
        HealthVoLoader.refresh(voLiveData, uid, leftTime, rightTime);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final StepBaseVo vo;

        public Factory(StepBaseVo vo) {
            this.vo = vo;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a StepViewModel, so the unchecked cast holds
            // only when StepViewModel is requested.
            return (T) new StepViewModel(vo);
        }
    }
}

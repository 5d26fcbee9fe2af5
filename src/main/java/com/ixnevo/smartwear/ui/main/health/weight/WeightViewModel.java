/*
 * Holds a weight page's vo in a HealthLiveData and reloads it for a time range through
 * HealthVoLoader on a worker thread; pages observe getVo for the result. Two public string
 * LiveData fields carry texts for the layout binding. The Factory passes the page's vo into the
 * constructor.
 */
package com.ixnevo.smartwear.ui.main.health.weight;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.data.vo.weight.WeightBaseVo;
import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.ui.main.health.util.HealthVoLoader;

/**
 * Weight data of the selected range, and the texts of the tapped chart point.
 */
public class WeightViewModel extends ViewModel {
    public MutableLiveData<String> timeIntervalLiveData = new MutableLiveData<>();
    public MutableLiveData<String> timeIntervalWeightValueLiveData = new MutableLiveData<>();
    private final HealthLiveData<WeightBaseVo> voLiveData;

    public WeightViewModel(WeightBaseVo vo) {
        voLiveData = new HealthLiveData<>(vo);
    }

    public LiveData<WeightBaseVo> getVo() {
        return voLiveData;
    }

    /**
     * Returns before loading; the new value arrives later through getVo.
     */
    public void refresh(String uid, long leftTime, long rightTime) {
        HealthVoLoader.refresh(voLiveData, uid, leftTime, rightTime);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final WeightBaseVo vo;

        public Factory(WeightBaseVo vo) {
            this.vo = vo;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds a WeightViewModel for any requested class, so the cast holds only for
            // WeightViewModel.
            return (T) new WeightViewModel(vo);
        }
    }
}

/*
 * Gathers what the health tab shows. Network calls (banner, target, profile, weight sync)
 * subscribe through the repository, and banner and target results are read from the repository's
 * own live data. Step, sleep and weight summaries are recomputed on a ThreadManager worker from
 * the health table for the current uid, then posted to per-card MutableLiveData. Each getter
 * starts that work and returns the live data at once, so an observer sees the old value first. The
 * latest sport record comes either from the record DAO's live data or from one blocking read, and
 * both paths update hasSportRecordMLD.
 */
package com.ixnevo.smartwear.ui.main.health;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.data.vo.sleep.SleepDayVo;
import com.ixnevo.smartwear.data.vo.step.StepDayVo;
import com.ixnevo.smartwear.data.vo.weight.WeightBaseVo;
import com.ixnevo.smartwear.data.vo.weight.WeightDayVo;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.BannerBean;
import com.ixnevo.smartwear.network.bean.TargetBean;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.network.bean.WeightDataBean;
import com.ixnevo.smartwear.network.request.BannerRequest;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.health.entity.BloodOxygenEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;
import com.ixnevo.smartwear.ui.main.health.entity.MovementRecordEntity;
import com.ixnevo.smartwear.ui.main.health.entity.PressureEntity;
import com.ixnevo.smartwear.ui.main.health.entity.SleepEntity;
import com.ixnevo.smartwear.ui.main.health.entity.StepEntity;
import com.ixnevo.smartwear.ui.main.health.entity.WeightEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.unit.DistanceUnitConverter;
import com.ixnevo.smartwear.utils.unit.WeightUnitConverter;
import com.jieli.component.thread.ThreadManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The health tab: banner, step goal, today's step totals, the latest sport record and the health
 * cards, read from the server, the local records of the bound watch and the cached readings.
 */
public class HealthPreviewViewModel extends MyBaseViewModel {
    /**
     * Room does not run queries on the main thread; getMoveRecord waits for its query here.
     */
    private static final ExecutorService QUERY_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * These are the repository's own objects, not copies, so whatever the repository posts to them
     * reaches this view model's observers.
     */
    public LiveData<ArrayList<BannerBean>> bannerMLD;
    public LiveData<TargetBean> targetMLD;
    /**
     * Stays false until toMovementRecord first runs. Both the live mapping and getMoveRecord post
     * to it.
     */
    public MutableLiveData<Boolean> hasSportRecordMLD = new MutableLiveData<>(false);

    /**
     * The step, sleep and weight live data below are written only with postValue from worker
     * threads. A value asked for in a getter therefore arrives after that getter has returned.
     */
    private final MutableLiveData<StepEntity> stepEntityMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MovementRecordEntity> moveRecordMLD = new MutableLiveData<>();
    private LiveData<MovementRecordEntity> movementRecordEntityMutableLiveData;
    private final MutableLiveData<HeartRateEntity> heartRateEntityMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<SleepEntity> sleepEntityMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<WeightEntity> weightEntityMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<PressureEntity> pressureEntityMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<BloodOxygenEntity> bloodOxygenEntityMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<BloodPressureEntity> bloodPressureEntityMutableLiveData = new MutableLiveData<>();

    public HealthPreviewViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
        bannerMLD = model.bannerMLD;
        targetMLD = model.targetMLD;
    }

    public void getBanner(int pid, int vid) {
        // The observer overrides nothing, so the result is not read here.
        model.getBanner(new BannerRequest(pid, vid)).subscribe(new MyDisposableObserver<ArrayList<BannerBean>>() {
        });
    }

    /**
     * Loads the user's profile (height and weight are read by the weight screen).
     */
    public void readMyData() {
        model.getUserInfo().subscribe(new MyDisposableObserver<UserInfo>() {
        });
    }

    /**
     * Stores the server's weight records locally, then refreshes the weight card.
     */
    public void syncWeightServerToLocal() {
        model.syncWeightServerToLocal().subscribe(new MyDisposableObserver<ArrayList<WeightDataBean>>() {
            // Only a completed sync refreshes the card. A sync that ends in an error never reaches
            // onComplete.
            @Override
            public void onComplete() {
                super.onComplete();
                // Called only for its side effect of reposting the latest weight; the returned
                // live data is not needed here.
                getWeightEntityMutableLiveData();
            }
        });
    }

    public void getTarget() {
        model.getTarget().subscribe(new MyDisposableObserver<TargetBean>() {
        });
    }

    /**
     * The cards read the cached readings when the handler gets these messages.
     */
    public void initNetWorkHeartRate(Handler handler) {
        // Queues three messages in this order on the handler's looper, one for each card that
        // shows cached readings.
        handler.sendEmptyMessage(HealthFragment.UPDATE_HEART_RATE);
        handler.sendEmptyMessage(HealthFragment.UPDATE_BLOOD_OXGEN);
        handler.sendEmptyMessage(HealthFragment.UPDATE_BLOOD_PRESSURE);
    }

    public int getTodayStep() {
        // Reads whatever was last posted, so it returns 0 until the first
        // getStepEntityMutableLiveData work has landed.
        StepEntity stepEntity = stepEntityMutableLiveData.getValue();
        return stepEntity == null ? 0 : stepEntity.getSteps();
    }

    /**
     * Recomputes today's steps, distance and kcal from the local records and returns their live
     * data.
     */
    public LiveData<StepEntity> getStepEntityMutableLiveData() {
        // The uid is read on the calling thread before the work is queued, and is then used as the
        // records' mac.
        String mac = model.getUid();
        ThreadManager.getInstance().postRunnable(() -> {
            StepDayVo vo = new StepDayVo();
            long now = System.currentTimeMillis();
            // The day's records are read up to the current time, so a later call also counts steps
            // taken since the previous one.
            vo.refresh(HealthDataDbHelper.getInstance().getHealthDao(), mac, CalendarUtil.removeTime(now), now);
            // The total is divided by 1000 before the converter turns it into the distance unit.
            // CacheUtil's unit is stored in the entity beside the value.
            float distance = (float) new DistanceUnitConverter().getConverter().value(vo.getTotalDistance() / 1000);
            stepEntityMutableLiveData.postValue(new StepEntity(vo.getTotalStep(), distance, vo.getTotalKcal(), CacheUtil.getDistanceUnit()));
        });
        return stepEntityMutableLiveData;
    }

    public LiveData<StepEntity> getLiveData1() {
        // Returns the step live data without starting a recompute.
        return stepEntityMutableLiveData;
    }

    /**
     * The latest sport record of the bound watch, followed as the records change.
     */
    public LiveData<MovementRecordEntity> getMovementRecordEntityMutableLiveData() {
        // The mapped LiveData is built once and kept, so every caller shares it. The uid is read
        // only at the first call.
        if (movementRecordEntityMutableLiveData == null) {
            movementRecordEntityMutableLiveData = Transformations.map(
                    HealthDataDbHelper.getInstance().getSportRecordDao().getLastLiveData(model.getUid()), this::toMovementRecord);
        }
        return movementRecordEntityMutableLiveData;
    }

    public MutableLiveData<MovementRecordEntity> getMoveRecordMLD() {
        return moveRecordMLD;
    }

    public MovementRecordEntity getMoveRecord() {
        String mac = model.getUid();
        try {
            // submit().get() blocks the calling thread until the single query thread has run the
            // read.
            return toMovementRecord(QUERY_EXECUTOR.submit(() -> HealthDataDbHelper.getInstance().getSportRecordDao().getLastData(mac)).get());
        } catch (Exception e) {
            // Any failure, including interruption, gives an empty entity and leaves
            // hasSportRecordMLD unchanged.
            return new MovementRecordEntity();
        }
    }

    /**
     * A record as the record card shows it; no record gives an entity with distance 0, which the
     * card hides.
     */
    private MovementRecordEntity toMovementRecord(SportRecord record) {
        MovementRecordEntity entity = new MovementRecordEntity();
        // postValue works for both callers: the map function running on the main thread and
        // whatever thread calls getMoveRecord.
        hasSportRecordMLD.postValue(record != null);
        if (record == null) return entity;
        entity.movementType = record.getType();
        // A new formatter is made on each call and uses the default locale and time zone.
        entity.dateTag = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(record.getStartTime());
        entity.duration = CalendarUtil.formatSeconds(record.getDuration());
        // Dividing by 1000.0 keeps the fraction, so 3250 becomes 3.25.
        entity.distance = record.getDistance() / 1000.0;
        entity.kcal = record.getKcal();
        return entity;
    }

    public LiveData<HeartRateEntity> getHeartRateEntityMutableLiveData() {
        return heartRateEntityMutableLiveData;
    }

    /**
     * Recomputes the last night's sleep from the local records and returns its live data.
     */
    public LiveData<SleepEntity> getSleepEntityMutableLiveData() {
        String mac = model.getUid();
        ThreadManager.getInstance().postRunnable(() -> {
            // The vo is created first because its getType gives the record type to fetch.
            SleepDayVo vo = new SleepDayVo();
            HealthEntity last = HealthDataDbHelper.getInstance().getHealthDao().getHealthLiveDataLast(vo.getType(), mac);
            // With no record, nothing is posted and observers keep their last value.
            if (last == null) return;
            // Only the latest record is fed to the vo, so totalSleepTime covers that single
            // record.
            vo.setHealthEntities(Collections.singletonList(last));
            sleepEntityMutableLiveData.postValue(new SleepEntity(vo.totalSleepTime, last.getTime()));
        });
        return sleepEntityMutableLiveData;
    }

    /**
     * Recomputes the latest weight from the local records and returns its live data.
     */
    public LiveData<WeightEntity> getWeightEntityMutableLiveData() {
        String mac = model.getUid();
        ThreadManager.getInstance().postRunnable(() -> {
            HealthEntity last = HealthDataDbHelper.getInstance().getHealthDao().getHealthLiveDataLast(WeightBaseVo.WEIGHT_TYPE, mac);
            if (last == null) return;
            WeightDayVo vo = new WeightDayVo();
            vo.setHealthEntities(Collections.singletonList(last));
            // highLightIndex is 1-based, and a value below 1 means there is no entry. With index
            // 1, the entry at position 0 is read.
            if (vo.highLightIndex < 1) return;
            // The converter turns the stored value into the current weight unit, and getType
            // records that unit for the card.
            WeightUnitConverter weightUnitConverter = new WeightUnitConverter();
            float weight = (float) weightUnitConverter.getConverter().value(vo.getEntities().get(vo.highLightIndex - 1).value);
            weightEntityMutableLiveData.postValue(new WeightEntity(weight, weightUnitConverter.getType(), last.getTime()));
        });
        return weightEntityMutableLiveData;
    }

    public LiveData<PressureEntity> getPressureEntityMutableLiveData() {
        return pressureEntityMutableLiveData;
    }

    public LiveData<BloodOxygenEntity> getBloodOxygenEntityMutableLiveData() {
        return bloodOxygenEntityMutableLiveData;
    }

    public LiveData<BloodPressureEntity> getBloodPressureEntityMutableLiveData() {
        return bloodPressureEntityMutableLiveData;
    }

    public static class HealthPreviewViewModelFactory implements ViewModelProvider.Factory {
        private final Application application;
        private final MyRepository repository;

        public HealthPreviewViewModelFactory(FragmentActivity activity, Application application, MyRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked, so this factory can only serve requests for
            // HealthPreviewViewModel.
            return (T) new HealthPreviewViewModel(application, repository);
        }
    }
}

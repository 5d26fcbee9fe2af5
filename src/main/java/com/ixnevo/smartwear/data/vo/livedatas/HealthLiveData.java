package com.ixnevo.smartwear.data.vo.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.InvalidationTracker;

import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.vo.BaseParseVo;

import java.util.Set;

/**
 * Holds one VO for a screen and tells observers each time it is recomputed: on refresh, and again
 * whenever the stored files change while the screen observes it (a weight just set, a sync).
 */
public class HealthLiveData<T> extends MutableLiveData<T> {
    private Runnable lastRefresh;
    private final InvalidationTracker.Observer tableObserver = new InvalidationTracker.Observer("HealthEntity") {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
            Runnable refresh = lastRefresh;
            if (refresh != null) refresh.run();
        }
    };

    public HealthLiveData(T vo) {
        super(vo);
    }

    /**
     * Recomputes the held VO from the files of uid stored for startTime..endTime and posts it, so
     * it may be called off the main thread.
     */
    public synchronized void refresh(HealthDao healthDao, String uid, long startTime, long endTime) {
        T vo = getValue();
        if (vo instanceof BaseParseVo) {
            lastRefresh = () -> refresh(healthDao, uid, startTime, endTime);
            ((BaseParseVo<?>) vo).refresh(healthDao, uid, startTime, endTime);
            postValue(vo);
        }
    }

    @Override
    protected void onActive() {
        HealthDataDbHelper.getInstance().getHealthDatabase().getInvalidationTracker().addObserver(tableObserver);
    }

    @Override
    protected void onInactive() {
        HealthDataDbHelper.getInstance().getHealthDatabase().getInvalidationTracker().removeObserver(tableObserver);
    }
}

package com.ixnevo.smartwear.data.vo.livedatas;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.vo.BaseParseVo;

/**
 * Holds one VO for a screen and tells observers each time it is recomputed.
 */
public class HealthLiveData<T> extends MutableLiveData<T> {

    public HealthLiveData(T vo) {
        super(vo);
    }

    /**
     * Recomputes the held VO from the files of uid stored for startTime..endTime and posts it, so
     * it may be called off the main thread.
     */
    public void refresh(HealthDao healthDao, String uid, long startTime, long endTime) {
        T vo = getValue();
        if (vo instanceof BaseParseVo) {
            ((BaseParseVo<?>) vo).refresh(healthDao, uid, startTime, endTime);
            postValue(vo);
        }
    }
}

package com.ixnevo.smartwear.ui.main.health.util;

import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.vo.BaseParseVo;
import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.jieli.component.thread.ThreadManager;

/**
 * Fills a detail screen's vo for a time range off the main thread: from the local records of
 * uid, or from the vo's own test data when test chart data is switched on (test config screen).
 */
public class HealthVoLoader {

    public static <T> void refresh(HealthLiveData<T> liveData, String uid, long leftTime, long rightTime) {
        ThreadManager.getInstance().postRunnable(() -> {
            T vo = liveData.getValue();
            if (CacheUtil.isTestHealthChartData() && vo instanceof BaseParseVo) {
                BaseParseVo<?> parseVo = (BaseParseVo<?>) vo;
                parseVo.startTime = leftTime;
                parseVo.setHealthEntities(parseVo.createTestData(leftTime, rightTime));
                liveData.postValue(vo);
            } else {
                liveData.refresh(HealthDataDbHelper.getInstance().getHealthDao(), uid, leftTime, rightTime);
            }
        });
    }
}

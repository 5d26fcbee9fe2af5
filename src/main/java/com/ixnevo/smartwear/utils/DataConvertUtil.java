package com.ixnevo.smartwear.utils;

import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.weight.WeightBaseVo;
import com.ixnevo.smartwear.data.vo.weight.WeightDayVo;

import java.util.Calendar;

/**
 * Writes values the user or the server gives into the local health store.
 */
public class DataConvertUtil {

    /**
     * Stores weight (kg) as weighed at calendar for device uid, in that day's weight file; a
     * weighing of the same minute is replaced.
     */
    public static void updateWeight(Calendar calendar, float weight, String uid) {
        HealthDao healthDao = HealthDataDbHelper.getInstance().getHealthDao();
        HealthEntity old = healthDao.findHealthById(WeightBaseVo.WEIGHT_TYPE, uid, CalendarUtil.removeTime(calendar.getTimeInMillis()));
        HealthEntity entity = new WeightDayVo().putWeight(old, calendar, weight);
        entity.setUid(uid);
        healthDao.insert(entity);
    }
}

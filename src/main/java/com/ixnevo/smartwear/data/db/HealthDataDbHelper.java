package com.ixnevo.smartwear.data.db;

import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.dao.LocationDao;
import com.ixnevo.smartwear.data.dao.SportRecordDao;

/**
 * Hands out the app's one HealthDatabase and its DAOs.
 */
public class HealthDataDbHelper {
    private static volatile HealthDataDbHelper instance;

    public static HealthDataDbHelper getInstance() {
        if (instance == null) {
            synchronized (HealthDataDbHelper.class) {
                if (instance == null) {
                    instance = new HealthDataDbHelper();
                }
            }
        }
        return instance;
    }

    public HealthDatabase getHealthDatabase() {
        return HealthDatabase.buildHealthDb(AppApplication.getInstance());
    }

    public HealthDao getHealthDao() {
        return getHealthDatabase().HealthDao();
    }

    public SportRecordDao getSportRecordDao() {
        return getHealthDatabase().SportRecordDao();
    }

    public LocationDao getLocationDao() {
        return getHealthDatabase().LocationDao();
    }
}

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
    private final HealthDatabase healthDatabase;

    private HealthDataDbHelper() {
        healthDatabase = HealthDatabase.buildHealthDb(AppApplication.getInstance());
    }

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
        return healthDatabase;
    }

    public HealthDao getHealthDao() {
        return healthDatabase.HealthDao();
    }

    public SportRecordDao getSportRecordDao() {
        return healthDatabase.SportRecordDao();
    }

    public LocationDao getLocationDao() {
        return healthDatabase.LocationDao();
    }
}

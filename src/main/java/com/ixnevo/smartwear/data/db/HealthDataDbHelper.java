package com.ixnevo.smartwear.data.db;

import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.dao.LocationDao;
import com.ixnevo.smartwear.data.dao.SportRecordDao;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Hands out the app's one HealthDatabase and its DAOs, on the application context the app sets
 * in mvvmhabit's Utils when it starts.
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
        return HealthDatabase.buildHealthDb(Utils.getContext());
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

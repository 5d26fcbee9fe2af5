package com.ixnevo.smartwear.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.dao.LocationDao;
import com.ixnevo.smartwear.data.dao.SportRecordDao;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.entity.LocationEntity;
import com.ixnevo.smartwear.data.entity.SportRecord;

@Database(entities = {HealthEntity.class, SportRecord.class, LocationEntity.class}, version = 1, exportSchema = false)
public abstract class HealthDatabase extends RoomDatabase {
    public static final String DB_NAME = "health.db";
    private static HealthDatabase instance;
    private static Context instanceContext;

    public abstract HealthDao HealthDao();

    public abstract SportRecordDao SportRecordDao();

    public abstract LocationDao LocationDao();

    /**
     * The one database of the app: every call with the same application returns the same
     * instance, so DAOs taken from it and from HealthDataDbHelper see the same rows. A new
     * application (a new process, or a new test) gets a database of its own.
     */
    public static HealthDatabase buildHealthDb(Context context) {
        Context application = context.getApplicationContext();
        synchronized (HealthDatabase.class) {
            if (instance == null || instanceContext != application) {
                instance = Room.databaseBuilder(application, HealthDatabase.class, DB_NAME)
                        .allowMainThreadQueries()
                        .build();
                instanceContext = application;
            }
            return instance;
        }
    }
}

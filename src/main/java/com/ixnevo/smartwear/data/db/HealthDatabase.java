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
    private static volatile HealthDatabase instance;

    public abstract HealthDao HealthDao();

    public abstract SportRecordDao SportRecordDao();

    public abstract LocationDao LocationDao();

    /**
     * The one database of the app; every call returns the same instance, so DAOs taken from it
     * and from HealthDataDbHelper see the same rows.
     */
    public static HealthDatabase buildHealthDb(Context context) {
        if (instance == null) {
            synchronized (HealthDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), HealthDatabase.class, DB_NAME)
                            .allowMainThreadQueries() // VirtualDataHelper inserts on the main looper
                            .build();
                }
            }
        }
        return instance;
    }
}

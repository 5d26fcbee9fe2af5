/*
 * Declares the Room queries on health files, each row keyed by uid, type and id; HealthDao_Impl
 * runs them against the HealthEntity table.
 */
package com.ixnevo.smartwear.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixnevo.smartwear.data.entity.HealthEntity;

import java.util.List;

@Dao
public interface HealthDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HealthEntity entity);

    /**
     * Returns the newest row of one type for one uid by time, or null when there is none.
     */
    @Query("SELECT * FROM HealthEntity WHERE type = :type AND uid = :uid ORDER BY time DESC LIMIT 1")
    HealthEntity getHealthLiveDataLast(byte type, String uid);

    /**
     * sync is compared as the stored 0 or 1.
     */
    @Query("SELECT * FROM HealthEntity WHERE uid = :uid AND sync = :sync")
    List<HealthEntity> findBySync(String uid, boolean sync);

    @Query("SELECT * FROM HealthEntity WHERE type = :type AND uid = :uid AND id = :id LIMIT 1")
    HealthEntity findHealthById(byte type, String uid, long id);

    /**
     * Both time bounds are inclusive, and results come oldest first.
     */
    @Query("SELECT * FROM HealthEntity WHERE type = :type AND uid = :uid AND time >= :startTime AND time <= :endTime ORDER BY time ASC")
    List<HealthEntity> findByTime(byte type, String uid, long startTime, long endTime);
}

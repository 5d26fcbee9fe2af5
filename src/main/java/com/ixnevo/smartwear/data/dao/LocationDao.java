/*
 * Declares Room access to GPS tracks, one blob per uid and session start time; LocationDao_Impl
 * runs it.
 */
package com.ixnevo.smartwear.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixnevo.smartwear.data.entity.LocationEntity;

@Dao
public interface LocationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocationEntity entity);

    /**
     * Returns null when no track is stored for that uid and start time.
     */
    @Query("SELECT * FROM LocationEntity WHERE uid = :uid AND startTime = :startTime LIMIT 1")
    LocationEntity findByStartTime(String uid, long startTime);
}

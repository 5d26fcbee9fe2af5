/*
 * Declares Room access to sport records keyed by uid and start time: inserts that replace on
 * conflict, updates, deletes, lookups, sync filters and newest-first paging.
 */
package com.ixnevo.smartwear.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixnevo.smartwear.data.entity.SportRecord;

import java.util.List;

@Dao
public interface SportRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SportRecord record);

    @Update
    void update(SportRecord record);

    @Query("DELETE FROM SportRecord ")
    void clean();

    /**
     * Deletes the rows with this start time for every uid.
     */
    @Query("DELETE FROM SportRecord WHERE startTime =:startTime")
    void deleteByStartTime(long startTime);

    @Query("SELECT * FROM SportRecord WHERE uid = :uid AND startTime = :startTime LIMIT 1")
    SportRecord findByStartTime(String uid, long startTime);

    @Query("SELECT * FROM SportRecord WHERE uid = :uid AND startTime = :startTime LIMIT 1")
    SportRecord hasRead(String uid, long startTime);

    @Query("SELECT * FROM SportRecord  ")
    List<SportRecord> getAll();

    @Query("SELECT * FROM SportRecord WHERE uid = :uid AND sync = :sync")
    List<SportRecord> findBySync(String uid, boolean sync);

    /**
     * Returns the uid's newest record by start time, skipping rows with a negative type or a start
     * time of zero or less; null when there is none.
     */
    @Query("SELECT * FROM SportRecord WHERE uid =:uid AND type >= 0  AND startTime > 0  ORDER BY startTime DESC LIMIT 1")
    SportRecord getLastData(String uid);

    /**
     * Runs the same query as LiveData; Room runs it again whenever the SportRecord table changes
     * and posts the new newest row.
     */
    @Query("SELECT * FROM SportRecord WHERE uid =:uid AND type >= 0  AND startTime > 0  ORDER BY startTime DESC LIMIT 1")
    LiveData<SportRecord> getLastLiveData(String uid);

    /**
     * Offset counts rows, not pages: with pageSize 20 and offset 40, it returns the 41st to 60th
     * newest records.
     */
    @Query("SELECT * FROM SportRecord WHERE uid =:uid AND type >= 0  ORDER BY startTime DESC  limit :pageSize offset:offset ")
    List<SportRecord> selectByPage(String uid, int pageSize, int offset);

    @Query("SELECT * FROM SportRecord WHERE uid =:uid AND type >= 0 AND startTime > 0 ORDER BY startTime  DESC  limit :pageSize offset:offset ")
    List<SportRecord> selectByTimePage(String uid, int pageSize, int offset);
}

/*
 * Stores and looks up GPS track blobs in the LocationEntity table of a RoomDatabase. insert binds
 * uid, start time and blob through a reusable insertion adapter inside a transaction.
 * findByStartTime binds its two arguments into a pooled query and maps at most one row back into a
 * LocationEntity.
 */
package com.ixnevo.smartwear.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnevo.smartwear.data.entity.LocationEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of LocationDao for the LocationEntity table, kept by hand in the
 * style of SportRecordDao_Impl. Every method blocks on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: the track of a session stored again replaces the old blob.
        return "INSERT OR REPLACE INTO `LocationEntity` (`uid`,`startTime`,`gpsData`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // Positions follow the column list in createQuery; a null uid breaks the schema's NOT NULL
        // rule and makes the insert fail.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getStartTime());
        // A null track becomes SQL NULL, which the gpsData column allows.
        if (value.getGpsData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getGpsData());
        }
      }
    };
  }

  @Override
  public void insert(final LocationEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if it did not throw; endTransaction in finally rolls it back
    // otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocationEntity findByStartTime(final String uid, final long startTime) {
    final String _sql = "SELECT * FROM LocationEntity WHERE uid = ? AND startTime = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uid is bound as NULL, and uid = NULL matches nothing, so the lookup returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both freed in the finally block, even when mapping
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfGpsData = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsData");
      final LocationEntity _result;
      // uid and startTime are the primary key, so at most one row exists; no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new LocationEntity();
        _result.setUid(_cursor.getString(_cursorIndexOfUid));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        final byte[] _tmpGpsData;
        // A NULL gpsData stays null rather than becoming an empty array.
        if (_cursor.isNull(_cursorIndexOfGpsData)) {
          _tmpGpsData = null;
        } else {
          _tmpGpsData = _cursor.getBlob(_cursorIndexOfGpsData);
        }
        _result.setGpsData(_tmpGpsData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, as every field maps to a plain SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Runs HealthDao's queries against the HealthEntity table of a RoomDatabase. Writes go through one
 * insertion adapter, which binds an entity's nine fields in column order and wraps the insert in a
 * transaction. Each read binds its arguments into a pooled RoomSQLiteQuery, runs it through DBUtil
 * and maps every row into a new HealthEntity field by field. Each read closes its cursor and hands
 * the statement back in a finally block, so a failed read releases both.
 */
package com.ixnevo.smartwear.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnevo.smartwear.data.entity.HealthEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of HealthDao for the HealthEntity table, kept by hand in the style of
 * SportRecordDao_Impl. Every method blocks on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthDao_Impl implements HealthDao {
  // The database the DAO is built with; HealthDatabase_Impl passes itself, so every query and
  // transaction here runs on that one database.
  private final RoomDatabase __db;

  // Made once per DAO and reused by each insert; it takes its SQL from createQuery and fills the
  // parameters through bind.
  private final EntityInsertionAdapter<HealthEntity> __insertionAdapterOfHealthEntity;

  public HealthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthEntity = new EntityInsertionAdapter<HealthEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a file with the same uid, type and id replaces the stored row as a whole.
        return "INSERT OR REPLACE INTO `HealthEntity` (`uid`,`type`,`id`,`time`,`space`,`version`,`crcCode`,`sync`,`data`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthEntity value) {
        // Parameter positions 1 to 9 follow the column list in createQuery; the schema makes uid
        // NOT NULL, so a null uid bound here makes the insert fail with a constraint error.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // type, space and version are bytes widened to long, so a negative byte is stored as a
        // negative integer: a type of -1 is stored as -1 and read back as -1.
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getSpace());
        stmt.bindLong(6, value.getVersion());
        // A null byte array becomes SQL NULL, which the crcCode and data columns allow.
        if (value.getCrcCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, value.getCrcCode());
        }
        final int _tmp;
        // SQLite has no boolean type, so sync is stored as 1 for true and 0 for false; findBySync
        // binds its argument the same way so the two match.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, value.getData());
        }
      }
    };
  }

  @Override
  public void insert(final HealthEntity entity) {
    // Throws if the caller is inside a coroutine-based Room transaction, which this blocking
    // method cannot take part in.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction: setTransactionSuccessful is reached only when the
    // insert did not throw, so endTransaction in finally commits on success and rolls back
    // otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHealthEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HealthEntity getHealthLiveDataLast(final byte type, final String uid) {
    // Ordering by time descending with LIMIT 1 picks the newest row; among rows with equal time
    // SQLite chooses.
    final String _sql = "SELECT * FROM HealthEntity WHERE type = ? AND uid = ? ORDER BY time DESC LIMIT 1";
    // Takes a statement with two argument slots from Room's pool; it must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The byte is bound as a long, the same way insert stores type, so equal values compare equal.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // In SQL, uid = NULL never matches, so a null uid finds no row and the method returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, with no copy into memory first and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crcCode");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final HealthEntity _result;
      // Only the first row is read; with no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new HealthEntity();
        _result.setUid(_cursor.getString(_cursorIndexOfUid));
        final byte _tmpType;
        // type, space and version come back through getShort and are narrowed to byte; values
        // written by insert fit, since they were bytes when stored.
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _result.setType(_tmpType);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        final byte _tmpSpace;
        _tmpSpace = (byte)_cursor.getShort(_cursorIndexOfSpace);
        _result.setSpace(_tmpSpace);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final byte[] _tmpCrcCode;
        // A NULL crcCode stays null instead of becoming an empty array.
        if (_cursor.isNull(_cursorIndexOfCrcCode)) {
          _tmpCrcCode = null;
        } else {
          _tmpCrcCode = _cursor.getBlob(_cursorIndexOfCrcCode);
        }
        _result.setCrcCode(_tmpCrcCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any non-zero stored value reads as true.
        _result.setSync(_tmp != 0);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HealthEntity> findBySync(final String uid, final boolean sync) {
    // Matches rows whose sync is exactly the bound 0 or 1: findBySync(uid, false) returns the rows
    // with sync stored as 0.
    final String _sql = "SELECT * FROM HealthEntity WHERE uid = ? AND sync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    final int _tmpSync = sync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpSync);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crcCode");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is sized to the cursor's row count and is empty, not null, when nothing matches.
      final List<HealthEntity> _result = new ArrayList<HealthEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once, in the order
      // SQLite returns them, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final HealthEntity _item;
        _item = new HealthEntity();
        _item.setUid(_cursor.getString(_cursorIndexOfUid));
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _item.setType(_tmpType);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        final byte _tmpSpace;
        _tmpSpace = (byte)_cursor.getShort(_cursorIndexOfSpace);
        _item.setSpace(_tmpSpace);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final byte[] _tmpCrcCode;
        if (_cursor.isNull(_cursorIndexOfCrcCode)) {
          _tmpCrcCode = null;
        } else {
          _tmpCrcCode = _cursor.getBlob(_cursorIndexOfCrcCode);
        }
        _item.setCrcCode(_tmpCrcCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmp != 0);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HealthEntity findHealthById(final byte type, final String uid, final long id) {
    // type, uid and id together form the primary key, so at most one row can match; LIMIT 1 only
    // stops the scan early.
    final String _sql = "SELECT * FROM HealthEntity WHERE type = ? AND uid = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    // id is bound as the full long, with no narrowing.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crcCode");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final HealthEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new HealthEntity();
        _result.setUid(_cursor.getString(_cursorIndexOfUid));
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _result.setType(_tmpType);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        final byte _tmpSpace;
        _tmpSpace = (byte)_cursor.getShort(_cursorIndexOfSpace);
        _result.setSpace(_tmpSpace);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final byte[] _tmpCrcCode;
        if (_cursor.isNull(_cursorIndexOfCrcCode)) {
          _tmpCrcCode = null;
        } else {
          _tmpCrcCode = _cursor.getBlob(_cursorIndexOfCrcCode);
        }
        _result.setCrcCode(_tmpCrcCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmp != 0);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HealthEntity> findByTime(final byte type, final String uid, final long startTime,
      final long endTime) {
    // Both bounds are inclusive: with startTime 100 and endTime 200, rows at times 100 and 200 are
    // returned, and a start after the end returns an empty list.
    final String _sql = "SELECT * FROM HealthEntity WHERE type = ? AND uid = ? AND time >= ? AND time <= ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crcCode");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Empty, not null, when no row falls in the range; rows come oldest first because of ORDER
      // BY time ASC.
      final List<HealthEntity> _result = new ArrayList<HealthEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HealthEntity _item;
        _item = new HealthEntity();
        _item.setUid(_cursor.getString(_cursorIndexOfUid));
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _item.setType(_tmpType);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        final byte _tmpSpace;
        _tmpSpace = (byte)_cursor.getShort(_cursorIndexOfSpace);
        _item.setSpace(_tmpSpace);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final byte[] _tmpCrcCode;
        if (_cursor.isNull(_cursorIndexOfCrcCode)) {
          _tmpCrcCode = null;
        } else {
          _tmpCrcCode = _cursor.getBlob(_cursorIndexOfCrcCode);
        }
        _item.setCrcCode(_tmpCrcCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmp != 0);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converters, as every column maps to a plain SQLite type; HealthDatabase_Impl
  // reports this list to Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

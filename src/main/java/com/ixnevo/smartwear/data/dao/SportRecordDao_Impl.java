/*
 * Stores SportRecord objects as rows of the SportRecord table in a Room database and reads them
 * back. Writes use four statement helpers built in the constructor, and each write runs in its own
 * transaction that commits only when the statement finishes without throwing. Reads bind their
 * parameters into a pooled query, look up all sixteen column positions by name, then copy each row
 * into a new SportRecord, turning SQL NULL into Java null and the stored sync number into a
 * boolean. The blocking methods close their cursor and return their query to the pool before
 * returning, while getLastLiveData keeps its query and runs it again each time the table changes.
 * The single-row finders return null when nothing matches, and the list methods return an empty
 * list.
 */
package com.ixnevo.smartwear.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnevo.smartwear.data.entity.SportRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each SportRecordDao method against the RoomDatabase given to the constructor. All
 * fields are final and set once in the constructor, so the object keeps nothing between calls
 * except the database handle and the statement helpers bound to it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportRecordDao_Impl implements SportRecordDao {
  // Database handle that every method uses for transactions, queries and change tracking; all four
  // helpers below are bound to it.
  private final RoomDatabase __db;

  // Writes one whole SportRecord with INSERT OR REPLACE; the helper prepares its SQL when it is
  // first used and reuses it on later inserts.
  private final EntityInsertionAdapter<SportRecord> __insertionAdapterOfSportRecord;

  // Rewrites every column of the row found by the record's own uid and startTime.
  private final EntityDeletionOrUpdateAdapter<SportRecord> __updateAdapterOfSportRecord;

  // Reusable statement that empties the table; clean() acquires it and releases it around each
  // run.
  private final SharedSQLiteStatement __preparedStmtOfClean;

  // Reusable statement that deletes by start time alone; its one parameter is bound again on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStartTime;

  // Only builds the four helpers. Each one gets its SQL text from createQuery and prepares it when
  // first used, so the constructor runs no SQL.
  public SportRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclasses supply only the SQL and how to bind one record; the base adapter
    // acquires, executes and releases the statement.
    this.__insertionAdapterOfSportRecord = new EntityInsertionAdapter<SportRecord>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the parameter numbers used in bind: uid is 1, type is 2, and
        // so on up to unconnectedDataString at 16. OR REPLACE means that a row clashing with an
        // existing row on a unique or primary key constraint deletes the old row and inserts this
        // one, so the insert does not fail.
        return "INSERT OR REPLACE INTO `SportRecord` (`uid`,`type`,`startTime`,`internal`,`version`,`reserve`,`duration`,`stopTime`,`distance`,`kcal`,`step`,`recoveryTime`,`sync`,`data`,`paceString`,`unconnectedDataString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters are filled by position, so each index must match the column list in
      // createQuery; an index moved by one would store the value in the neighbouring column.
      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecord value) {
        // A Java null in a reference field is bound as SQL NULL through bindNull rather than being
        // passed to bindString.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // Numeric fields are bound as SQLite integers through bindLong, whatever their Java width.
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getInternal());
        stmt.bindLong(5, value.getVersion());
        if (value.getReserve() == null) {
          stmt.bindNull(6);
        } else {
          // Blob fields are bound as raw bytes. A zero-length array is stored as an empty blob,
          // which SQL keeps apart from NULL.
          stmt.bindBlob(6, value.getReserve());
        }
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getStopTime());
        stmt.bindLong(9, value.getDistance());
        stmt.bindLong(10, value.getKcal());
        stmt.bindLong(11, value.getStep());
        stmt.bindLong(12, value.getRecoveryTime());
        final int _tmp;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0. The read paths
        // treat any non-zero value as true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindBlob(14, value.getData());
        }
        if (value.getPaceString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaceString());
        }
        if (value.getUnconnectedDataString() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnconnectedDataString());
        }
      }
    };
    // Binds the same sixteen values as the insert adapter, plus two more for the WHERE clause.
    this.__updateAdapterOfSportRecord = new EntityDeletionOrUpdateAdapter<SportRecord>(__db) {
      @Override
      public String createQuery() {
        // The row to change is found by the record's current uid and startTime. The SET clause
        // writes those same two values back, so the key columns keep their values. If no row
        // matches, nothing changes and no error is raised. OR ABORT makes a constraint violation
        // throw, and the enclosing transaction then rolls back.
        return "UPDATE OR ABORT `SportRecord` SET `uid` = ?,`type` = ?,`startTime` = ?,`internal` = ?,`version` = ?,`reserve` = ?,`duration` = ?,`stopTime` = ?,`distance` = ?,`kcal` = ?,`step` = ?,`recoveryTime` = ?,`sync` = ?,`data` = ?,`paceString` = ?,`unconnectedDataString` = ? WHERE `uid` = ? AND `startTime` = ?";
      }

      // Positions 1 to 16 follow the SET list, which has the same column order as the insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecord value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getInternal());
        stmt.bindLong(5, value.getVersion());
        if (value.getReserve() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getReserve());
        }
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getStopTime());
        stmt.bindLong(9, value.getDistance());
        stmt.bindLong(10, value.getKcal());
        stmt.bindLong(11, value.getStep());
        stmt.bindLong(12, value.getRecoveryTime());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindBlob(14, value.getData());
        }
        if (value.getPaceString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaceString());
        }
        if (value.getUnconnectedDataString() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnconnectedDataString());
        }
        // Parameters 17 and 18 repeat uid and startTime for the WHERE clause. A null uid binds
        // NULL, and uid = NULL is never true in SQLite, so such a record matches no row.
        if (value.getUid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUid());
        }
        // startTime is read as a primitive, so this WHERE parameter is always a number and never
        // NULL.
        stmt.bindLong(18, value.getStartTime());
      }
    };
    // DELETE without a WHERE clause removes every row for every uid.
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SportRecord ";
        return _query;
      }
    };
    // Matches on startTime only, so rows of different uids that share this start time are all
    // deleted.
    this.__preparedStmtOfDeleteByStartTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SportRecord WHERE startTime =?";
        return _query;
      }
    };
  }

  // Stores one record and replaces any row it clashes with. The insert runs in its own
  // transaction: if the adapter throws, setTransactionSuccessful is skipped and endTransaction
  // rolls back. If the caller has already opened a transaction, this one nests inside it, and the
  // outer transaction decides whether anything is committed.
  @Override
  public void insert(final SportRecord record) {
    // Throws if called inside a suspending transaction, which blocking calls such as this one may
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSportRecord.insert(record);
      // Marking success before endTransaction is what makes the commit happen. An exception skips
      // this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes the existing row whose uid and startTime equal the record's. The row count that handle
  // returns is discarded, so the caller cannot tell whether any row matched. The transaction
  // handling is the same as in insert.
  @Override
  public void update(final SportRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the record's eighteen parameters and runs the UPDATE once.
      __updateAdapterOfSportRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all sport records. The shared statement is acquired before the transaction begins and
  // released in finally after the transaction ends, so it goes back to the helper even when the
  // delete throws.
  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the helper's prepared statement when it is free, or a new one if another
    // call is already using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete and ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  // Deletes each row whose startTime equals the argument, whatever its uid. For startTime 1000,
  // the rows (a, 1000) and (b, 1000) are both deleted and (a, 1001) is kept.
  @Override
  public void deleteByStartTime(final long startTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStartTime.acquire();
    int _argIndex = 1;
    // Parameter indexes start at 1, and index 1 is the only placeholder in this statement.
    _stmt.bindLong(_argIndex, startTime);
    // The delete runs in a transaction like the adapter writes, so a failure leaves the table as
    // it was.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in the same finally as endTransaction, so the statement returns to the shared
      // helper whether or not the delete succeeded.
      __preparedStmtOfDeleteByStartTime.release(_stmt);
    }
  }

  // Returns the record with this uid and start time, or null when none matches. LIMIT 1 stops at
  // the first row, so if several rows share both values only one comes back, and SQL defines no
  // order among them. A null uid is bound as NULL, and uid = NULL never holds in SQL, so the
  // result is then always null.
  @Override
  public SportRecord findByStartTime(final String uid, final long startTime) {
    final String _sql = "SELECT * FROM SportRecord WHERE uid = ? AND startTime = ? LIMIT 1";
    // Takes a query object from Room's shared pool, sized for two arguments. It must be released
    // once the cursor is done with it, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    // The check runs after binding but before the query runs, so a call made inside a suspending
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal. The cursor reads straight from the database, so it has to be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here, so a mismatch between the entity and the table fails at once and does not
      // read the wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "internal");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfRecoveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPaceString = CursorUtil.getColumnIndexOrThrow(_cursor, "paceString");
      final int _cursorIndexOfUnconnectedDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "unconnectedDataString");
      final SportRecord _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new SportRecord();
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final byte _tmpType;
        // The (byte) cast keeps only the low 8 bits of the stored value: 5 stays 5, but 200
        // becomes -56. getShort is called first because Cursor has no byte getter.
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final byte _tmpInternal;
        _tmpInternal = (byte)_cursor.getShort(_cursorIndexOfInternal);
        _result.setInternal(_tmpInternal);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final byte[] _tmpReserve;
        // Blob columns turn SQL NULL into a null array, not an empty one, so callers must
        // null-check reserve and data.
        if (_cursor.isNull(_cursorIndexOfReserve)) {
          _tmpReserve = null;
        } else {
          _tmpReserve = _cursor.getBlob(_cursorIndexOfReserve);
        }
        _result.setReserve(_tmpReserve);
        final int _tmpDuration;
        // Each numeric column is read with the width that its setter takes: startTime and stopTime
        // as long, the counters such as duration and step as int.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final long _tmpStopTime;
        _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
        _result.setStopTime(_tmpStopTime);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpKcal;
        _tmpKcal = _cursor.getInt(_cursorIndexOfKcal);
        _result.setKcal(_tmpKcal);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final int _tmpRecoveryTime;
        _tmpRecoveryTime = _cursor.getInt(_cursorIndexOfRecoveryTime);
        _result.setRecoveryTime(_tmpRecoveryTime);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any non-zero stored value reads as true, so a stored 2 is true and only 0 is false.
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpPaceString;
        if (_cursor.isNull(_cursorIndexOfPaceString)) {
          _tmpPaceString = null;
        } else {
          _tmpPaceString = _cursor.getString(_cursorIndexOfPaceString);
        }
        _result.setPaceString(_tmpPaceString);
        final String _tmpUnconnectedDataString;
        if (_cursor.isNull(_cursorIndexOfUnconnectedDataString)) {
          _tmpUnconnectedDataString = null;
        } else {
          _tmpUnconnectedDataString = _cursor.getString(_cursorIndexOfUnconnectedDataString);
        }
        _result.setUnconnectedDataString(_tmpUnconnectedDataString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL with the same parameters as findByStartTime and maps the row in the same
  // way, returning the record or null. A null result means no row with this uid and start time
  // exists, and null is also what a null uid gives.
  @Override
  public SportRecord hasRead(final String uid, final long startTime) {
    // uid and startTime are bound as parameters 1 and 2, in the order their placeholders appear in
    // the SQL.
    final String _sql = "SELECT * FROM SportRecord WHERE uid = ? AND startTime = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks it until the row is read and mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "internal");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfRecoveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPaceString = CursorUtil.getColumnIndexOrThrow(_cursor, "paceString");
      final int _cursorIndexOfUnconnectedDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "unconnectedDataString");
      final SportRecord _result;
      // At most one row can come back because of LIMIT 1, so a single moveToFirst is enough and no
      // loop is needed.
      if(_cursor.moveToFirst()) {
        _result = new SportRecord();
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final byte _tmpInternal;
        _tmpInternal = (byte)_cursor.getShort(_cursorIndexOfInternal);
        _result.setInternal(_tmpInternal);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final byte[] _tmpReserve;
        if (_cursor.isNull(_cursorIndexOfReserve)) {
          _tmpReserve = null;
        } else {
          _tmpReserve = _cursor.getBlob(_cursorIndexOfReserve);
        }
        _result.setReserve(_tmpReserve);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final long _tmpStopTime;
        _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
        _result.setStopTime(_tmpStopTime);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpKcal;
        _tmpKcal = _cursor.getInt(_cursorIndexOfKcal);
        _result.setKcal(_tmpKcal);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final int _tmpRecoveryTime;
        _tmpRecoveryTime = _cursor.getInt(_cursorIndexOfRecoveryTime);
        _result.setRecoveryTime(_tmpRecoveryTime);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpPaceString;
        if (_cursor.isNull(_cursorIndexOfPaceString)) {
          _tmpPaceString = null;
        } else {
          _tmpPaceString = _cursor.getString(_cursorIndexOfPaceString);
        }
        _result.setPaceString(_tmpPaceString);
        final String _tmpUnconnectedDataString;
        if (_cursor.isNull(_cursorIndexOfUnconnectedDataString)) {
          _tmpUnconnectedDataString = null;
        } else {
          _tmpUnconnectedDataString = _cursor.getString(_cursorIndexOfUnconnectedDataString);
        }
        _result.setUnconnectedDataString(_tmpUnconnectedDataString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of the table for all uids and returns them as a list. The query has no ORDER
  // BY, so the order is whatever SQLite produces. An empty table gives an empty list, not null.
  @Override
  public List<SportRecord> getAll() {
    final String _sql = "SELECT * FROM SportRecord  ";
    // The query has no placeholders, so it asks for zero arguments and nothing is bound before it
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "internal");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfRecoveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPaceString = CursorUtil.getColumnIndexOrThrow(_cursor, "paceString");
      final int _cursorIndexOfUnconnectedDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "unconnectedDataString");
      // getCount sizes the list to the number of rows before the loop, so adding each record does
      // not grow it.
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and does not run
      // at all on an empty result.
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        // Each row gets its own SportRecord, filled field by field through the setters.
        _item = new SportRecord();
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final byte _tmpInternal;
        _tmpInternal = (byte)_cursor.getShort(_cursorIndexOfInternal);
        _item.setInternal(_tmpInternal);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final byte[] _tmpReserve;
        if (_cursor.isNull(_cursorIndexOfReserve)) {
          _tmpReserve = null;
        } else {
          _tmpReserve = _cursor.getBlob(_cursorIndexOfReserve);
        }
        _item.setReserve(_tmpReserve);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpStopTime;
        _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
        _item.setStopTime(_tmpStopTime);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpKcal;
        _tmpKcal = _cursor.getInt(_cursorIndexOfKcal);
        _item.setKcal(_tmpKcal);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpRecoveryTime;
        _tmpRecoveryTime = _cursor.getInt(_cursorIndexOfRecoveryTime);
        _item.setRecoveryTime(_tmpRecoveryTime);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpPaceString;
        if (_cursor.isNull(_cursorIndexOfPaceString)) {
          _tmpPaceString = null;
        } else {
          _tmpPaceString = _cursor.getString(_cursorIndexOfPaceString);
        }
        _item.setPaceString(_tmpPaceString);
        final String _tmpUnconnectedDataString;
        if (_cursor.isNull(_cursorIndexOfUnconnectedDataString)) {
          _tmpUnconnectedDataString = null;
        } else {
          _tmpUnconnectedDataString = _cursor.getString(_cursorIndexOfUnconnectedDataString);
        }
        _item.setUnconnectedDataString(_tmpUnconnectedDataString);
        _result.add(_item);
      }
      // The list is returned after finally has closed the cursor. The records hold only values
      // already read out of the cursor, so they stay usable.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all records of one uid whose sync flag equals the argument, or an empty list. The
  // boolean is bound as 1 or 0, so only rows storing exactly that number match. A row holding 2
  // reads back as true elsewhere, but sync = 1 does not select it.
  @Override
  public List<SportRecord> findBySync(final String uid, final boolean sync) {
    final String _sql = "SELECT * FROM SportRecord WHERE uid = ? AND sync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uid binds NULL, which matches no row, so the result is then an empty list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    final int _tmp;
    // Uses the same 1 and 0 encoding that the adapters use when they write sync.
    _tmp = sync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "internal");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfRecoveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPaceString = CursorUtil.getColumnIndexOrThrow(_cursor, "paceString");
      final int _cursorIndexOfUnconnectedDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "unconnectedDataString");
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        _item = new SportRecord();
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final byte _tmpInternal;
        _tmpInternal = (byte)_cursor.getShort(_cursorIndexOfInternal);
        _item.setInternal(_tmpInternal);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final byte[] _tmpReserve;
        if (_cursor.isNull(_cursorIndexOfReserve)) {
          _tmpReserve = null;
        } else {
          _tmpReserve = _cursor.getBlob(_cursorIndexOfReserve);
        }
        _item.setReserve(_tmpReserve);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpStopTime;
        _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
        _item.setStopTime(_tmpStopTime);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpKcal;
        _tmpKcal = _cursor.getInt(_cursorIndexOfKcal);
        _item.setKcal(_tmpKcal);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpRecoveryTime;
        _tmpRecoveryTime = _cursor.getInt(_cursorIndexOfRecoveryTime);
        _item.setRecoveryTime(_tmpRecoveryTime);
        final boolean _tmpSync;
        // _tmp already holds the bound parameter in this method, so the flag read from each row
        // goes into _tmp_1.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpPaceString;
        if (_cursor.isNull(_cursorIndexOfPaceString)) {
          _tmpPaceString = null;
        } else {
          _tmpPaceString = _cursor.getString(_cursorIndexOfPaceString);
        }
        _item.setPaceString(_tmpPaceString);
        final String _tmpUnconnectedDataString;
        if (_cursor.isNull(_cursorIndexOfUnconnectedDataString)) {
          _tmpUnconnectedDataString = null;
        } else {
          _tmpUnconnectedDataString = _cursor.getString(_cursorIndexOfUnconnectedDataString);
        }
        _item.setUnconnectedDataString(_tmpUnconnectedDataString);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns this uid's record with the largest startTime, skipping rows whose type is negative or
  // whose startTime is 0 or less, and returns null if no row qualifies. Take rows with startTime
  // 0, 500 and 900 and type 1, 1 and -1: the 500 row is returned, because 0 fails startTime > 0
  // and 900 fails type >= 0.
  @Override
  public SportRecord getLastData(final String uid) {
    // Sorting in descending order and taking one row picks the latest start time. Rows that tie on
    // it come back in no defined order.
    final String _sql = "SELECT * FROM SportRecord WHERE uid =? AND type >= 0  AND startTime > 0  ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid matches nothing, so the method then returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "internal");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfRecoveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPaceString = CursorUtil.getColumnIndexOrThrow(_cursor, "paceString");
      final int _cursorIndexOfUnconnectedDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "unconnectedDataString");
      final SportRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new SportRecord();
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final byte _tmpInternal;
        _tmpInternal = (byte)_cursor.getShort(_cursorIndexOfInternal);
        _result.setInternal(_tmpInternal);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final byte[] _tmpReserve;
        if (_cursor.isNull(_cursorIndexOfReserve)) {
          _tmpReserve = null;
        } else {
          _tmpReserve = _cursor.getBlob(_cursorIndexOfReserve);
        }
        _result.setReserve(_tmpReserve);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final long _tmpStopTime;
        _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
        _result.setStopTime(_tmpStopTime);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpKcal;
        _tmpKcal = _cursor.getInt(_cursorIndexOfKcal);
        _result.setKcal(_tmpKcal);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final int _tmpRecoveryTime;
        _tmpRecoveryTime = _cursor.getInt(_cursorIndexOfRecoveryTime);
        _result.setRecoveryTime(_tmpRecoveryTime);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpPaceString;
        if (_cursor.isNull(_cursorIndexOfPaceString)) {
          _tmpPaceString = null;
        } else {
          _tmpPaceString = _cursor.getString(_cursorIndexOfPaceString);
        }
        _result.setPaceString(_tmpPaceString);
        final String _tmpUnconnectedDataString;
        if (_cursor.isNull(_cursorIndexOfUnconnectedDataString)) {
          _tmpUnconnectedDataString = null;
        } else {
          _tmpUnconnectedDataString = _cursor.getString(_cursorIndexOfUnconnectedDataString);
        }
        _result.setUnconnectedDataString(_tmpUnconnectedDataString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same query as getLastData, but returns it as LiveData that Room runs again whenever
  // the SportRecord table is reported changed while the LiveData is observed. The uid is bound
  // once here, so every later run uses that uid. The value delivered is null while no row
  // qualifies.
  @Override
  public LiveData<SportRecord> getLastLiveData(final String uid) {
    final String _sql = "SELECT * FROM SportRecord WHERE uid =? AND type >= 0  AND startTime > 0  ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The table list tells the invalidation tracker which writes trigger a new query, and false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SportRecord"}, false, new Callable<SportRecord>() {
      @Override
      public SportRecord call() throws Exception {
        // This runs on Room's query executor, not on the caller's thread, which is why there is no
        // assertNotSuspendingTransaction here. The same bound statement is used on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "internal");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfRecoveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTime");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfPaceString = CursorUtil.getColumnIndexOrThrow(_cursor, "paceString");
          final int _cursorIndexOfUnconnectedDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "unconnectedDataString");
          final SportRecord _result;
          // Each run builds a new SportRecord, so observers receive a new object after every
          // change instead of the earlier one being updated.
          if(_cursor.moveToFirst()) {
            _result = new SportRecord();
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final byte _tmpType;
            _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
            _result.setType(_tmpType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result.setStartTime(_tmpStartTime);
            final byte _tmpInternal;
            _tmpInternal = (byte)_cursor.getShort(_cursorIndexOfInternal);
            _result.setInternal(_tmpInternal);
            final byte _tmpVersion;
            _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final byte[] _tmpReserve;
            if (_cursor.isNull(_cursorIndexOfReserve)) {
              _tmpReserve = null;
            } else {
              _tmpReserve = _cursor.getBlob(_cursorIndexOfReserve);
            }
            _result.setReserve(_tmpReserve);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final long _tmpStopTime;
            _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
            _result.setStopTime(_tmpStopTime);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final int _tmpKcal;
            _tmpKcal = _cursor.getInt(_cursorIndexOfKcal);
            _result.setKcal(_tmpKcal);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _result.setStep(_tmpStep);
            final int _tmpRecoveryTime;
            _tmpRecoveryTime = _cursor.getInt(_cursorIndexOfRecoveryTime);
            _result.setRecoveryTime(_tmpRecoveryTime);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _result.setSync(_tmpSync);
            final byte[] _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getBlob(_cursorIndexOfData);
            }
            _result.setData(_tmpData);
            final String _tmpPaceString;
            if (_cursor.isNull(_cursorIndexOfPaceString)) {
              _tmpPaceString = null;
            } else {
              _tmpPaceString = _cursor.getString(_cursorIndexOfPaceString);
            }
            _result.setPaceString(_tmpPaceString);
            final String _tmpUnconnectedDataString;
            if (_cursor.isNull(_cursorIndexOfUnconnectedDataString)) {
              _tmpUnconnectedDataString = null;
            } else {
              _tmpUnconnectedDataString = _cursor.getString(_cursorIndexOfUnconnectedDataString);
            }
            _result.setUnconnectedDataString(_tmpUnconnectedDataString);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement has to outlive it because
          // later changes to the table run the query again.
          _cursor.close();
        }
      }

      // The pooled statement returns to the pool only when this Callable is finalized, so its
      // lifetime is tied to the LiveData that holds the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one page of a uid's records, newest startTime first, skipping rows with a negative
  // type. Unlike selectByTimePage, it keeps rows whose startTime is 0 or less. With pageSize 20
  // and offset 40 it returns the 41st to 60th rows in that order, or fewer or none past the end.
  @Override
  public List<SportRecord> selectByPage(final String uid, final int pageSize, final int offset) {
    // LIMIT and OFFSET take parameters 2 and 3. offset counts rows, not pages, so page n (counting
    // from 0) of size s starts at n times s. In SQLite a negative LIMIT means no upper bound.
    final String _sql = "SELECT * FROM SportRecord WHERE uid =? AND type >= 0  ORDER BY startTime DESC  limit ? offset? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // The int arguments are widened to long for binding.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "internal");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfRecoveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPaceString = CursorUtil.getColumnIndexOrThrow(_cursor, "paceString");
      final int _cursorIndexOfUnconnectedDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "unconnectedDataString");
      // A page has at most pageSize rows, so the list is sized from the cursor's actual count and
      // not from pageSize.
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        _item = new SportRecord();
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final byte _tmpInternal;
        _tmpInternal = (byte)_cursor.getShort(_cursorIndexOfInternal);
        _item.setInternal(_tmpInternal);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final byte[] _tmpReserve;
        if (_cursor.isNull(_cursorIndexOfReserve)) {
          _tmpReserve = null;
        } else {
          _tmpReserve = _cursor.getBlob(_cursorIndexOfReserve);
        }
        _item.setReserve(_tmpReserve);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpStopTime;
        _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
        _item.setStopTime(_tmpStopTime);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpKcal;
        _tmpKcal = _cursor.getInt(_cursorIndexOfKcal);
        _item.setKcal(_tmpKcal);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpRecoveryTime;
        _tmpRecoveryTime = _cursor.getInt(_cursorIndexOfRecoveryTime);
        _item.setRecoveryTime(_tmpRecoveryTime);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpPaceString;
        if (_cursor.isNull(_cursorIndexOfPaceString)) {
          _tmpPaceString = null;
        } else {
          _tmpPaceString = _cursor.getString(_cursorIndexOfPaceString);
        }
        _item.setPaceString(_tmpPaceString);
        final String _tmpUnconnectedDataString;
        if (_cursor.isNull(_cursorIndexOfUnconnectedDataString)) {
          _tmpUnconnectedDataString = null;
        } else {
          _tmpUnconnectedDataString = _cursor.getString(_cursorIndexOfUnconnectedDataString);
        }
        _item.setUnconnectedDataString(_tmpUnconnectedDataString);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through a uid's records like selectByPage, but also requires startTime > 0. The filter
  // is applied before LIMIT and OFFSET, and rows with startTime 0 or less would sort last anyway,
  // so only the final pages differ. With 25 positive rows and 5 rows at startTime 0, pageSize 10
  // and offset 20 return 5 rows here but 10 from selectByPage.
  @Override
  public List<SportRecord> selectByTimePage(final String uid, final int pageSize, final int offset) {
    // The extra condition is the only difference from selectByPage's SQL; parameters are bound in
    // the same order.
    final String _sql = "SELECT * FROM SportRecord WHERE uid =? AND type >= 0 AND startTime > 0 ORDER BY startTime  DESC  limit ? offset? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "internal");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfRecoveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPaceString = CursorUtil.getColumnIndexOrThrow(_cursor, "paceString");
      final int _cursorIndexOfUnconnectedDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "unconnectedDataString");
      // Rows are mapped in the cursor's order, so the list keeps the newest-first sorting from the
      // query.
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        _item = new SportRecord();
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final byte _tmpType;
        _tmpType = (byte)_cursor.getShort(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final byte _tmpInternal;
        _tmpInternal = (byte)_cursor.getShort(_cursorIndexOfInternal);
        _item.setInternal(_tmpInternal);
        final byte _tmpVersion;
        _tmpVersion = (byte)_cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final byte[] _tmpReserve;
        if (_cursor.isNull(_cursorIndexOfReserve)) {
          _tmpReserve = null;
        } else {
          _tmpReserve = _cursor.getBlob(_cursorIndexOfReserve);
        }
        _item.setReserve(_tmpReserve);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpStopTime;
        _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
        _item.setStopTime(_tmpStopTime);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpKcal;
        _tmpKcal = _cursor.getInt(_cursorIndexOfKcal);
        _item.setKcal(_tmpKcal);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpRecoveryTime;
        _tmpRecoveryTime = _cursor.getInt(_cursorIndexOfRecoveryTime);
        _item.setRecoveryTime(_tmpRecoveryTime);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpPaceString;
        if (_cursor.isNull(_cursorIndexOfPaceString)) {
          _tmpPaceString = null;
        } else {
          _tmpPaceString = _cursor.getString(_cursorIndexOfPaceString);
        }
        _item.setPaceString(_tmpPaceString);
        final String _tmpUnconnectedDataString;
        if (_cursor.isNull(_cursorIndexOfUnconnectedDataString)) {
          _tmpUnconnectedDataString = null;
        } else {
          _tmpUnconnectedDataString = _cursor.getString(_cursorIndexOfUnconnectedDataString);
        }
        _item.setUnconnectedDataString(_tmpUnconnectedDataString);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column maps to a primitive, String or byte[] that the statements
  // bind and read directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

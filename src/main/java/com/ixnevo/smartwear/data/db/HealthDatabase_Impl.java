// Kept by hand in the style room-compiler 2.6.1 generates (the build runs no annotation processor).
package com.ixnevo.smartwear.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.dao.HealthDao_Impl;
import com.ixnevo.smartwear.data.dao.LocationDao;
import com.ixnevo.smartwear.data.dao.LocationDao_Impl;
import com.ixnevo.smartwear.data.dao.SportRecordDao;
import com.ixnevo.smartwear.data.dao.SportRecordDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's concrete database for HealthDatabase: it creates and checks the three tables, tracks
 * changes to them for observers, and lazily builds one DAO of each kind per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthDatabase_Impl extends HealthDatabase {
  // Volatile so that the unlocked read in HealthDao sees a DAO that another thread has finished
  // building; the two fields below work the same way.
  private volatile HealthDao _healthDao;

  private volatile SportRecordDao _sportRecordDao;

  private volatile LocationDao _locationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper drives opening the file: it creates a new schema, or runs migrations and
    // checks an existing one against onValidateSchema. It also compares the identity hash stored
    // in room_master_table with the two strings passed after this delegate. The version 1 given
    // here must equal the version in HealthDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags must match onValidateSchema exactly, or a later open of
        // the same file fails validation. uid, type and id form the composite primary key, so
        // HealthDao's REPLACE insert with a key already present replaces that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HealthEntity` (`uid` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `space` INTEGER NOT NULL, `version` INTEGER NOT NULL, `crcCode` BLOB, `sync` INTEGER NOT NULL, `data` BLOB, PRIMARY KEY(`uid`, `type`, `id`))");
        // SportRecord rows are keyed by uid and startTime, so one uid holds at most one record per
        // start time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SportRecord` (`uid` TEXT NOT NULL, `type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `internal` INTEGER NOT NULL, `version` INTEGER NOT NULL, `reserve` BLOB, `duration` INTEGER NOT NULL, `stopTime` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `kcal` INTEGER NOT NULL, `step` INTEGER NOT NULL, `recoveryTime` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `data` BLOB, `paceString` TEXT, `unconnectedDataString` TEXT, PRIMARY KEY(`uid`, `startTime`))");
        // Keyed like SportRecord, by uid and startTime.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationEntity` (`uid` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `gpsData` BLOB, PRIMARY KEY(`uid`, `startTime`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row is written with a fixed id and INSERT OR REPLACE, so the table keeps a single
        // identity row. Its hash must equal the first hash passed to RoomOpenHelper, or Room
        // refuses to open the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c2a8e4b0d9f3a7c5e1b2d4f6a8c0e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three entity tables; any registered callbacks are told of the destructive
        // migration after the tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `HealthEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SportRecord`");
        db.execSQL("DROP TABLE IF EXISTS `LocationEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file; mCallbacks is null when no callbacks were
        // added to the builder, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set and the invalidation tracker started before callbacks run, so that
        // LiveData queries such as getLastLiveData learn of table changes from the first write on.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration runs; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column is given as name, SQL type, NOT NULL, position in the primary key (0 when
        // not part of it) and default value. uid, type and id carry positions 1, 2 and 3, matching
        // PRIMARY KEY(uid, type, id).
        final HashMap<String, TableInfo.Column> _columnsHealthEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsHealthEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthEntity.put("space", new TableInfo.Column("space", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthEntity.put("crcCode", new TableInfo.Column("crcCode", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthEntity.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthEntity.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthEntity = new TableInfo("HealthEntity", _columnsHealthEntity, _foreignKeysHealthEntity, _indicesHealthEntity);
        // TableInfo.read loads what the file actually holds; any difference in columns, keys or
        // indexes fails validation with both descriptions in the message, and the tables after it
        // are not checked.
        final TableInfo _existingHealthEntity = TableInfo.read(db, "HealthEntity");
        if (!_infoHealthEntity.equals(_existingHealthEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HealthEntity(com.ixnevo.smartwear.data.entity.HealthEntity).\n"
                  + " Expected:\n" + _infoHealthEntity + "\n"
                  + " Found:\n" + _existingHealthEntity);
        }
        // Sixteen columns, with uid at key position 1 and startTime at 2; reserve, data,
        // paceString and unconnectedDataString are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsSportRecord = new HashMap<String, TableInfo.Column>(16);
        _columnsSportRecord.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("internal", new TableInfo.Column("internal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("reserve", new TableInfo.Column("reserve", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("stopTime", new TableInfo.Column("stopTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("kcal", new TableInfo.Column("kcal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("recoveryTime", new TableInfo.Column("recoveryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("paceString", new TableInfo.Column("paceString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportRecord.put("unconnectedDataString", new TableInfo.Column("unconnectedDataString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportRecord = new TableInfo("SportRecord", _columnsSportRecord, _foreignKeysSportRecord, _indicesSportRecord);
        final TableInfo _existingSportRecord = TableInfo.read(db, "SportRecord");
        if (!_infoSportRecord.equals(_existingSportRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SportRecord(com.ixnevo.smartwear.data.entity.SportRecord).\n"
                  + " Expected:\n" + _infoSportRecord + "\n"
                  + " Found:\n" + _existingSportRecord);
        }
        // Three columns, of which only gpsData may be NULL.
        final HashMap<String, TableInfo.Column> _columnsLocationEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsLocationEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("gpsData", new TableInfo.Column("gpsData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationEntity = new TableInfo("LocationEntity", _columnsLocationEntity, _foreignKeysLocationEntity, _indicesLocationEntity);
        final TableInfo _existingLocationEntity = TableInfo.read(db, "LocationEntity");
        if (!_infoLocationEntity.equals(_existingLocationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationEntity(com.ixnevo.smartwear.data.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoLocationEntity + "\n"
                  + " Found:\n" + _existingLocationEntity);
        }
        // All three tables match, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2a8e4b0d9f3a7c5e1b2d4f6a8c0e", "0b9e4d7c2a1f3e5d8c6b4a2f0e1d3c5b");
    // The open helper gets the configured file name and the callback above; the factory taken from
    // the builder's configuration creates it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only the three entity
    // tables listed below, and a write to any of them notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HealthEntity","SportRecord","LocationEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HealthEntity`");
      _db.execSQL("DELETE FROM `SportRecord`");
      _db.execSQL("DELETE FROM `LocationEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file, and VACUUM then shrinks that
      // file. VACUUM is skipped while a transaction is still open, since SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it needs, and HealthDao_Impl and
    // LocationDao_Impl report none; Room checks this map against the converters given to the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthDao.class, HealthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportRecordDao.class, SportRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as the schema defines no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for version 1, so the list stays empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HealthDao HealthDao() {
    // With double-checked locking, the unlocked read returns a built DAO at once, and the second
    // check under the lock keeps two threads from each building one; every caller gets the same
    // HealthDao_Impl.
    if (_healthDao != null) {
      return _healthDao;
    } else {
      synchronized(this) {
        if(_healthDao == null) {
          _healthDao = new HealthDao_Impl(this);
        }
        return _healthDao;
      }
    }
  }

  @Override
  public SportRecordDao SportRecordDao() {
    // Same pattern as HealthDao, for SportRecordDao_Impl.
    if (_sportRecordDao != null) {
      return _sportRecordDao;
    } else {
      synchronized(this) {
        if(_sportRecordDao == null) {
          _sportRecordDao = new SportRecordDao_Impl(this);
        }
        return _sportRecordDao;
      }
    }
  }

  @Override
  public LocationDao LocationDao() {
    // Same pattern as HealthDao, for LocationDao_Impl.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }
}

/*
 * Implements AppDatabase by building the SQLite open helper that creates, checks and drops its
 * three tables, and by handing out one lazily created DAO per table. createOpenHelper wraps a
 * RoomOpenHelper whose delegate writes the CREATE TABLE statements, records the identity hash in
 * room_master_table, and compares each table's live columns with expected ones on open. The
 * expected column maps in onValidateSchema must agree with the CREATE TABLE text in name, type,
 * NOT NULL and primary-key position, or opening fails with an Expected/Found message. The
 * invalidation tracker lists the same three table names, and clearAllTables empties them in one
 * transaction.
 */
package com.jalmerel.calender;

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

import com.jalmerel.calender.dao.DateModelDAO;
import com.jalmerel.calender.dao.DateModelDAO_Impl;
import com.jalmerel.calender.dao.DbVersionDAO;
import com.jalmerel.calender.dao.DbVersionDAO_Impl;
import com.jalmerel.calender.dao.SettingDAO;
import com.jalmerel.calender.dao.SettingDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Hand-written in the shape Room's compiler generates for AppDatabase (tables as the DAO _Impl SQL uses them). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in dateModelDAO sees a fully built instance that was
  // published under the lock.
  private volatile DateModelDAO _dateModelDAO;

  // Same lazy, once-only pattern as _dateModelDAO, returned by settingModelDAO.
  private volatile SettingDAO _settingDAO;

  private volatile DbVersionDAO _dbVersionDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first string after the delegate is the identity hash and must stay identical to the one
    // createAllTables writes into room_master_table, since the stored value is checked against it
    // when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // date_id is the TEXT primary key; every other column is NOT NULL except six TEXT ones:
        // the three shift rate types, comment, eventName and colorName, which may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DateModel` (`date_id` TEXT NOT NULL, `shift_date` INTEGER NOT NULL, `basic_hour` INTEGER NOT NULL, `basic_min` INTEGER NOT NULL, `basic_rate_for_hour` REAL NOT NULL, `start_basic_hour` INTEGER NOT NULL, `start_basic_min` INTEGER NOT NULL, `finish_basic_hour` INTEGER NOT NULL, `finish_basic_min` INTEGER NOT NULL, `break_basic_hour` INTEGER NOT NULL, `break_basic_min` INTEGER NOT NULL, `shift_2_hour` INTEGER NOT NULL, `shift_2_min` INTEGER NOT NULL, `shift_2_rate_type` TEXT, `shift_2_rate` REAL NOT NULL, `shift_2_visible` INTEGER NOT NULL, `shift_3_hour` INTEGER NOT NULL, `shift_3_min` INTEGER NOT NULL, `shift_3_rate_type` TEXT, `shift_3_rate` REAL NOT NULL, `shift_3_visible` INTEGER NOT NULL, `shift_4_hour` INTEGER NOT NULL, `shift_4_min` INTEGER NOT NULL, `shift_4_rate_type` TEXT, `shift_4_rate` REAL NOT NULL, `shift_4_visible` INTEGER NOT NULL, `advanced_payment` REAL NOT NULL, `travel_expenses` REAL NOT NULL, `premium` REAL NOT NULL, `fine` REAL NOT NULL, `sick_leave` REAL NOT NULL, `bonus` REAL NOT NULL, `comment` TEXT, `eventName` TEXT, `colorName` TEXT, PRIMARY KEY(`date_id`))");
        // All is_ columns are INTEGER NOT NULL, id is the TEXT key, and tax is the only column
        // that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SettingModel` (`id` TEXT NOT NULL, `is_advance_payment` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_travel_expense` INTEGER NOT NULL, `is_fine` INTEGER NOT NULL, `is_sick_leave` INTEGER NOT NULL, `is_bonus` INTEGER NOT NULL, `is_taxon_bonus` INTEGER NOT NULL, `is_tax` INTEGER NOT NULL, `tax` TEXT, PRIMARY KEY(`id`))");
        // The single INTEGER column is also the primary key, so each versionNumber value can
        // appear only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersion` (`versionNumber` INTEGER NOT NULL, PRIMARY KEY(`versionNumber`))");
        // room_master_table holds the schema identity hash that later opens compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that fixed id even when createAllTables runs
        // again after a destructive drop.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f0c5e8a9b1d4c7e8f2a6b0d1c3e5f7a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three app tables; room_master_table stays, and createAllTables later
        // replaces its row.
        db.execSQL("DROP TABLE IF EXISTS `DateModel`");
        db.execSQL("DROP TABLE IF EXISTS `SettingModel`");
        db.execSQL("DROP TABLE IF EXISTS `dbVersion`");
        // mCallbacks is copied to a local so the null check and the loop use the same list; each
        // callback is told the data was wiped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a brand-new file after the tables exist, forwarding to any registered
        // callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Saves the connection as mDatabase and starts invalidation tracking on it before user
        // callbacks run, so a callback already sees a tracked, open database.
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
        // Drops FTS sync triggers before migrating; none of the three tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migrating, as no triggers or views are declared.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 35 matches the 35 DateModel columns. In each Column the boolean is NOT NULL and
        // the int is the 1-based primary-key position, 0 for non-key columns, so only date_id
        // carries 1.
        final HashMap<String, TableInfo.Column> _columnsDateModel = new HashMap<String, TableInfo.Column>(35);
        _columnsDateModel.put("date_id", new TableInfo.Column("date_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_date", new TableInfo.Column("shift_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("basic_hour", new TableInfo.Column("basic_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("basic_min", new TableInfo.Column("basic_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("basic_rate_for_hour", new TableInfo.Column("basic_rate_for_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("start_basic_hour", new TableInfo.Column("start_basic_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("start_basic_min", new TableInfo.Column("start_basic_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("finish_basic_hour", new TableInfo.Column("finish_basic_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("finish_basic_min", new TableInfo.Column("finish_basic_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("break_basic_hour", new TableInfo.Column("break_basic_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("break_basic_min", new TableInfo.Column("break_basic_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_2_hour", new TableInfo.Column("shift_2_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_2_min", new TableInfo.Column("shift_2_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The rate-type columns are the first with false, meaning nullable, mirroring TEXT without
        // NOT NULL in the CREATE statement.
        _columnsDateModel.put("shift_2_rate_type", new TableInfo.Column("shift_2_rate_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_2_rate", new TableInfo.Column("shift_2_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_2_visible", new TableInfo.Column("shift_2_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_3_hour", new TableInfo.Column("shift_3_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_3_min", new TableInfo.Column("shift_3_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_3_rate_type", new TableInfo.Column("shift_3_rate_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_3_rate", new TableInfo.Column("shift_3_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_3_visible", new TableInfo.Column("shift_3_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_4_hour", new TableInfo.Column("shift_4_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_4_min", new TableInfo.Column("shift_4_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_4_rate_type", new TableInfo.Column("shift_4_rate_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_4_rate", new TableInfo.Column("shift_4_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("shift_4_visible", new TableInfo.Column("shift_4_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("advanced_payment", new TableInfo.Column("advanced_payment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("travel_expenses", new TableInfo.Column("travel_expenses", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("premium", new TableInfo.Column("premium", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("fine", new TableInfo.Column("fine", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("sick_leave", new TableInfo.Column("sick_leave", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("bonus", new TableInfo.Column("bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // comment, eventName and colorName are nullable too; changing a flag here without the
        // matching CREATE text makes every open fail validation.
        _columnsDateModel.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateModel.put("colorName", new TableInfo.Column("colorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets: the expected table declares neither.
        final TableInfo _infoDateModel = new TableInfo("DateModel", _columnsDateModel, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the live table's shape from SQLite; the first table that differs stops validation
        // and returns a failure carrying both descriptions.
        final TableInfo _existingDateModel = TableInfo.read(db, "DateModel");
        if (!_infoDateModel.equals(_existingDateModel)) {
          // The message names the entity class and prints expected and found side by side, so the
          // differing column can be spotted by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "DateModel(com.jalmerel.calender.roomDatabase.DateModel).\n"
                  + " Expected:\n" + _infoDateModel + "\n"
                  + " Found:\n" + _existingDateModel);
        }
        // Capacity 10 for the 10 SettingModel columns; id is the only key, and tax is the only
        // nullable column.
        final HashMap<String, TableInfo.Column> _columnsSettingModel = new HashMap<String, TableInfo.Column>(10);
        _columnsSettingModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("is_advance_payment", new TableInfo.Column("is_advance_payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("is_premium", new TableInfo.Column("is_premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("is_travel_expense", new TableInfo.Column("is_travel_expense", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("is_fine", new TableInfo.Column("is_fine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("is_sick_leave", new TableInfo.Column("is_sick_leave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("is_taxon_bonus", new TableInfo.Column("is_taxon_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("is_tax", new TableInfo.Column("is_tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("tax", new TableInfo.Column("tax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSettingModel = new TableInfo("SettingModel", _columnsSettingModel, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSettingModel = TableInfo.read(db, "SettingModel");
        if (!_infoSettingModel.equals(_existingSettingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingModel(com.jalmerel.calender.roomDatabase.SettingModel).\n"
                  + " Expected:\n" + _infoSettingModel + "\n"
                  + " Found:\n" + _existingSettingModel);
        }
        // The table is named dbVersion while its entity class is DbVersionModel; its one column is
        // NOT NULL and primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsDbVersion = new HashMap<String, TableInfo.Column>(1);
        _columnsDbVersion.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDbVersion = new TableInfo("dbVersion", _columnsDbVersion, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDbVersion = TableInfo.read(db, "dbVersion");
        if (!_infoDbVersion.equals(_existingDbVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "dbVersion(com.jalmerel.calender.roomDatabase.DbVersionModel).\n"
                  + " Expected:\n" + _infoDbVersion + "\n"
                  + " Found:\n" + _existingDbVersion);
        }
        // Reached only when all three tables match, which lets the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f0c5e8a9b1d4c7e8f2a6b0d1c3e5f7a", "7b2d4f6a8c0e1b3d5f7a9c1e3b5d7f9a");
    // Wraps the callback in the configured helper factory under config.name, so the file opened is
    // the name the builder was given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker watches just the three named tables; observers of
    // a table left off this list would not be notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DateModel","SettingModel","dbVersion");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before the database is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DateModel`");
      _db.execSQL("DELETE FROM `SettingModel`");
      _db.execSQL("DELETE FROM `dbVersion`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint pushes the deletions into the main file;
      // VACUUM then shrinks it, but only when no outer transaction is open, since SQLite cannot
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation requires, so Room can check
    // that they were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DateModelDAO.class, DateModelDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDAO.class, SettingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbVersionDAO.class, DbVersionDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations either; schema changes need migrations added to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DateModelDAO dateModelDAO() {
    // Double-checked creation: once built, the volatile read skips locking, and the second check
    // under the lock stops two threads from each creating a DAO.
    if (_dateModelDAO != null) {
      return _dateModelDAO;
    } else {
      synchronized(this) {
        if(_dateModelDAO == null) {
          _dateModelDAO = new DateModelDAO_Impl(this);
        }
        return _dateModelDAO;
      }
    }
  }

  @Override
  public SettingDAO settingModelDAO() {
    // Same double-checked creation as dateModelDAO, locking on this database instance.
    if (_settingDAO != null) {
      return _settingDAO;
    } else {
      synchronized(this) {
        if(_settingDAO == null) {
          _settingDAO = new SettingDAO_Impl(this);
        }
        return _settingDAO;
      }
    }
  }

  @Override
  public DbVersionDAO dbVersionDAO() {
    // Same double-checked creation, building DbVersionDAO_Impl on first use.
    if (_dbVersionDAO != null) {
      return _dbVersionDAO;
    } else {
      synchronized(this) {
        if(_dbVersionDAO == null) {
          _dbVersionDAO = new DbVersionDAO_Impl(this);
        }
        return _dbVersionDAO;
      }
    }
  }
}

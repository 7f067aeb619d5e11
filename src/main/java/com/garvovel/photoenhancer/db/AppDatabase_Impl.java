/*
 * Opens and checks the SQLite file behind AppDatabase and supplies its DAO. createOpenHelper wraps
 * a RoomOpenHelper delegate that creates, drops, validates and opens the gallery_bean table. On
 * each open it stores the database and starts the invalidation tracker that watches that table.
 * galleryDao lazily builds one GalleryDao_Impl that every caller shares, and clearAllTables
 * empties the table inside a transaction and then compacts the file.
 */
package com.garvovel.photoenhancer.db;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for AppDatabase (version 1, one table gallery_bean). Room's
 * builder finds it by name. The identity hash stored in room_master_table must stay the same as
 * long as the schema does, or Room refuses to open an existing file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the double-checked creation in galleryDao publishes a fully built instance to
  // other threads.
  private volatile GalleryDao _galleryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The two hash strings passed after the delegate are compared
    // with the one stored in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when a fresh file is created. The columns must match what onValidateSchema
        // expects below, or the next open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gallery_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_id` TEXT, `consume_id` TEXT, `file_type` TEXT, `operate_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `original_image_result` TEXT, `result_image_result` TEXT, `key` TEXT, `status` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one master row holding the schema hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '228928de25e01b03c55df3ce59792bfb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration; registered callbacks hear about it only after the table
        // is gone.
        db.execSQL("DROP TABLE IF EXISTS `gallery_bean`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the tracker and the user callbacks run, so both can already use the open
        // database.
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
        // Clears any FTS sync triggers before a migration changes tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column order and types follow the GalleryBean fields: Strings are nullable TEXT, the
        // int id and long times are NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsGalleryBean = new HashMap<String, TableInfo.Column>(10);
        // In each Column, true marks NOT NULL, and the number is the column's position in the
        // primary key (0 means not part of it). Only id has 1.
        _columnsGalleryBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("consume_id", new TableInfo.Column("consume_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("operate_time", new TableInfo.Column("operate_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("original_image_result", new TableInfo.Column("original_image_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("result_image_result", new TableInfo.Column("result_image_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryBean = new TableInfo("gallery_bean", _columnsGalleryBean, _foreignKeysGalleryBean, _indicesGalleryBean);
        // Reads the table as it really is in the file; equals compares columns, foreign keys and
        // indices with the expected set.
        final TableInfo _existingGalleryBean = TableInfo.read(db, "gallery_bean");
        if (!_infoGalleryBean.equals(_existingGalleryBean)) {
          // A false result makes Room refuse to open the database; the message shows the expected
          // and found tables side by side.
          return new RoomOpenHelper.ValidationResult(false, "gallery_bean(com.garvovel.photoenhancer.db.GalleryBean).\n"
                  + " Expected:\n" + _infoGalleryBean + "\n"
                  + " Found:\n" + _existingGalleryBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "228928de25e01b03c55df3ce59792bfb", "228928de25e01b03c55df3ce59792bfb");
    // config.name is the file name chosen by the builder, for example photo_enhancer.db from
    // RoomUtils.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only gallery_bean is observed, so queries watching it are told about writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gallery_bean");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gallery_bean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so deleted pages reach the main file
      // before VACUUM shrinks it. VACUUM cannot run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // GalleryDao_Impl lists the type converters its queries need, and Room checks that they were
    // supplied.
    _typeConvertersMap.put(GalleryDao.class, GalleryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: this database declares no auto-migration specs.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No auto-migrations exist for version 1.
    return _autoMigrations;
  }

  @Override
  public GalleryDao galleryDao() {
    // Fast path without a lock once the DAO exists.
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        // Second check under the lock, so two threads that both saw null create only one DAO.
        if(_galleryDao == null) {
          _galleryDao = new GalleryDao_Impl(this);
        }
        return _galleryDao;
      }
    }
  }
}

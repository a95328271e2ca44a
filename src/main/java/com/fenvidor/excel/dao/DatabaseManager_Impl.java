/*
 * Implements DatabaseManager on Room's open-helper classes. createOpenHelper sets up a
 * RoomOpenHelper delegate that creates, drops and verifies the four tables, then hands it to the
 * configured SQLite helper factory. When the file opens, the delegate's onOpen stores the database
 * and starts the invalidation tracker, which createInvalidationTracker builds over the same four
 * tables. The DAO getters create each implementation on first use and cache it in a volatile
 * field, so every caller shares one DAO per database. clearAllTables empties all four tables in
 * one transaction and then compacts the file.
 */
package com.fenvidor.excel.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class DatabaseManager_Impl extends DatabaseManager {
  /**
   * Each DAO field starts null and is set at most once, under the lock in its getter; volatile
   * lets the unlocked fast path see a fully built DAO.
   */
  private volatile VideoModelDao _videoModelDao;

  private volatile TemplateDao _templateEntityDao;

  private volatile ChartTemplateDao _chartTemplateEntityDao;

  private volatile CoursewareTemplateDao _coursewareTemplateEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoModel` (`vid` TEXT NOT NULL, `pid` TEXT, `title` TEXT, `image` TEXT, `index` TEXT, `duration` TEXT, `position` INTEGER NOT NULL, `watched` INTEGER NOT NULL, `isShou` INTEGER NOT NULL, `shouTime` INTEGER NOT NULL, `isLishi` INTEGER NOT NULL, `lishiTime` INTEGER NOT NULL, PRIMARY KEY(`vid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateEntity` (`id` INTEGER NOT NULL, `create_time` TEXT, `update_time` TEXT, `delete_time` TEXT, `status` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `file_id` TEXT, `type` TEXT, `name` TEXT, `image_url` TEXT, `file_url` TEXT, `collect` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChartTemplateEntity` (`id` INTEGER NOT NULL, `create_time` TEXT, `update_time` TEXT, `delete_time` TEXT, `status` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `file_id` TEXT, `type` TEXT, `name` TEXT, `image_url` TEXT, `file_url` TEXT, `collect` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoursewareTemplateEntity` (`id` INTEGER NOT NULL, `create_time` TEXT, `update_time` TEXT, `delete_time` TEXT, `status` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `file_id` TEXT, `type` TEXT, `name` TEXT, `image_url` TEXT, `file_url` TEXT, `collect` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity string that RoomOpenHelper checks on later opens; OR REPLACE
        // keeps a single row at the fixed id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7e3e7a034e506e4c081f3c0821edf740\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `VideoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ChartTemplateEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CoursewareTemplateEntity`");
      }

      // Forwards creation to each callback registered on the builder, in list order; the null
      // check covers a configuration that supplied no callback list.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker is initialized before the builder callbacks
      // run, so a callback that queries or observes tables finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration. It compares each table's expected shape with what TableInfo.read
      // finds in the file. The first mismatch throws IllegalStateException with both descriptions,
      // which stops the open before any DAO reads missing or retyped columns.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVideoModel = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, declared type, NOT NULL flag, and position in the primary key
        // (0 means not part of it); vid at position 1 is the only key column.
        _columnsVideoModel.put("vid", new TableInfo.Column("vid", "TEXT", true, 1));
        _columnsVideoModel.put("pid", new TableInfo.Column("pid", "TEXT", false, 0));
        _columnsVideoModel.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVideoModel.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsVideoModel.put("index", new TableInfo.Column("index", "TEXT", false, 0));
        _columnsVideoModel.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsVideoModel.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsVideoModel.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0));
        _columnsVideoModel.put("isShou", new TableInfo.Column("isShou", "INTEGER", true, 0));
        _columnsVideoModel.put("shouTime", new TableInfo.Column("shouTime", "INTEGER", true, 0));
        _columnsVideoModel.put("isLishi", new TableInfo.Column("isLishi", "INTEGER", true, 0));
        _columnsVideoModel.put("lishiTime", new TableInfo.Column("lishiTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoModel = new TableInfo("VideoModel", _columnsVideoModel, _foreignKeysVideoModel, _indicesVideoModel);
        final TableInfo _existingVideoModel = TableInfo.read(_db, "VideoModel");
        if (! _infoVideoModel.equals(_existingVideoModel)) {
          throw new IllegalStateException("Migration didn't properly handle VideoModel(com.fenvidor.excel.entitys.VideoModel).\n"
                  + " Expected:\n" + _infoVideoModel + "\n"
                  + " Found:\n" + _existingVideoModel);
        }
        // The three template tables are checked with identical column maps, and each map must stay
        // in step with its own CREATE TABLE statement in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTemplateEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsTemplateEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplateEntity.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        _columnsTemplateEntity.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0));
        _columnsTemplateEntity.put("delete_time", new TableInfo.Column("delete_time", "TEXT", false, 0));
        _columnsTemplateEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsTemplateEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsTemplateEntity.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0));
        _columnsTemplateEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTemplateEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTemplateEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsTemplateEntity.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsTemplateEntity.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateEntity = new TableInfo("TemplateEntity", _columnsTemplateEntity, _foreignKeysTemplateEntity, _indicesTemplateEntity);
        final TableInfo _existingTemplateEntity = TableInfo.read(_db, "TemplateEntity");
        if (! _infoTemplateEntity.equals(_existingTemplateEntity)) {
          throw new IllegalStateException("Migration didn't properly handle TemplateEntity(com.fenvidor.excel.entitys.TemplateEntity).\n"
                  + " Expected:\n" + _infoTemplateEntity + "\n"
                  + " Found:\n" + _existingTemplateEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsChartTemplateEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsChartTemplateEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChartTemplateEntity.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        _columnsChartTemplateEntity.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0));
        _columnsChartTemplateEntity.put("delete_time", new TableInfo.Column("delete_time", "TEXT", false, 0));
        _columnsChartTemplateEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsChartTemplateEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsChartTemplateEntity.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0));
        _columnsChartTemplateEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsChartTemplateEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsChartTemplateEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsChartTemplateEntity.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsChartTemplateEntity.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChartTemplateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChartTemplateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChartTemplateEntity = new TableInfo("ChartTemplateEntity", _columnsChartTemplateEntity, _foreignKeysChartTemplateEntity, _indicesChartTemplateEntity);
        final TableInfo _existingChartTemplateEntity = TableInfo.read(_db, "ChartTemplateEntity");
        if (! _infoChartTemplateEntity.equals(_existingChartTemplateEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ChartTemplateEntity(com.fenvidor.excel.entitys.ChartTemplateEntity).\n"
                  + " Expected:\n" + _infoChartTemplateEntity + "\n"
                  + " Found:\n" + _existingChartTemplateEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCoursewareTemplateEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsCoursewareTemplateEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCoursewareTemplateEntity.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        _columnsCoursewareTemplateEntity.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0));
        _columnsCoursewareTemplateEntity.put("delete_time", new TableInfo.Column("delete_time", "TEXT", false, 0));
        _columnsCoursewareTemplateEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsCoursewareTemplateEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsCoursewareTemplateEntity.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0));
        _columnsCoursewareTemplateEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCoursewareTemplateEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCoursewareTemplateEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsCoursewareTemplateEntity.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsCoursewareTemplateEntity.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoursewareTemplateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoursewareTemplateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoursewareTemplateEntity = new TableInfo("CoursewareTemplateEntity", _columnsCoursewareTemplateEntity, _foreignKeysCoursewareTemplateEntity, _indicesCoursewareTemplateEntity);
        final TableInfo _existingCoursewareTemplateEntity = TableInfo.read(_db, "CoursewareTemplateEntity");
        if (! _infoCoursewareTemplateEntity.equals(_existingCoursewareTemplateEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CoursewareTemplateEntity(com.fenvidor.excel.entitys.CoursewareTemplateEntity).\n"
                  + " Expected:\n" + _infoCoursewareTemplateEntity + "\n"
                  + " Found:\n" + _existingCoursewareTemplateEntity);
        }
      }
    }, "7e3e7a034e506e4c081f3c0821edf740", "6d76c0ffd6340a1c9ae9454e26ddbc9c");
    // Builds the helper for the database name from the configuration, with the RoomOpenHelper as
    // its callback, so that create, upgrade and open events on the file reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; the helper opens the file when a readable
    // or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes Room tracks for observers; a table left out here would not
    // notify observers of its changes.
    return new InvalidationTracker(this, "VideoModel","TemplateEntity","ChartTemplateEntity","CoursewareTemplateEntity");
  }

  /**
   * Must be called off the main thread, because assertNotMainThread rejects the UI thread even
   * though the builder allows main-thread queries. The rows are deleted in one transaction, so
   * either all four tables are emptied or none are, and the tables themselves remain.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoModel`");
      _db.execSQL("DELETE FROM `TemplateEntity`");
      _db.execSQL("DELETE FROM `ChartTemplateEntity`");
      _db.execSQL("DELETE FROM `CoursewareTemplateEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file
      // and VACUUM then shrinks it. VACUUM is skipped while a transaction is still open, because
      // SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy setup: the unlocked read returns the cached DAO, and the second null check
   * inside synchronized(this) keeps two racing threads from each building one.
   */
  @Override
  public VideoModelDao getVideoModelDao() {
    if (_videoModelDao != null) {
      return _videoModelDao;
    } else {
      synchronized(this) {
        if(_videoModelDao == null) {
          _videoModelDao = new VideoModelDao_Impl(this);
        }
        return _videoModelDao;
      }
    }
  }

  /**
   * Same lazy pattern as getVideoModelDao, caching one TemplateEntityDao_Impl for this database.
   */
  @Override
  public TemplateDao getTemplateEntityDao() {
    if (_templateEntityDao != null) {
      return _templateEntityDao;
    } else {
      synchronized(this) {
        if(_templateEntityDao == null) {
          _templateEntityDao = new TemplateEntityDao_Impl(this);
        }
        return _templateEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching one ChartTemplateEntityDao_Impl for this database.
   */
  @Override
  public ChartTemplateDao getChartTemplateEntityDao() {
    if (_chartTemplateEntityDao != null) {
      return _chartTemplateEntityDao;
    } else {
      synchronized(this) {
        if(_chartTemplateEntityDao == null) {
          _chartTemplateEntityDao = new ChartTemplateEntityDao_Impl(this);
        }
        return _chartTemplateEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching one CoursewareTemplateEntityDao_Impl that shares this database's
   * transactions and queries.
   */
  @Override
  public CoursewareTemplateDao getCoursewareTemplateEntityDao() {
    if (_coursewareTemplateEntityDao != null) {
      return _coursewareTemplateEntityDao;
    } else {
      synchronized(this) {
        if(_coursewareTemplateEntityDao == null) {
          _coursewareTemplateEntityDao = new CoursewareTemplateEntityDao_Impl(this);
        }
        return _coursewareTemplateEntityDao;
      }
    }
  }
}

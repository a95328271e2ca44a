/*
 * Supplies the concrete Room database for the single WpsFileModel table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema, and hands it to the
 * configured SQLite helper factory. The invalidation tracker watches that one table.
 * clearAllTables empties the table and compacts the file, and wpsFileModelDao lazily builds one
 * DAO bound to this database.
 */
package com.fendanex.network.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WpsFileModelDatabase_Impl extends WpsFileModelDatabase {
  // Volatile so that a DAO published under the lock is seen fully built by threads that read the
  // field without locking.
  private volatile WpsFileModelDao _wpsFileModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. The two strings passed after the delegate
    // are the identity hashes the helper checks against room_master_table, and the first equals
    // the value createAllTables stores there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WpsFileModel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `appId` TEXT, `name` TEXT, `version` INTEGER NOT NULL, `size` INTEGER NOT NULL, `fileId` INTEGER NOT NULL, `creator` TEXT, `createTime` INTEGER NOT NULL, `modifier` TEXT, `modifyTime` INTEGER NOT NULL, `downloadUrl` TEXT, `env` INTEGER NOT NULL, `platform` INTEGER NOT NULL, `fileType` TEXT, `local_file_path` TEXT, `preview_url` TEXT)");
        // Allows at most one row per fileId. validateMigration must list the same index, or
        // validation fails.
        _db.execSQL("CREATE UNIQUE INDEX `index_WpsFileModel_fileId` ON `WpsFileModel` (`fileId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single hash row, which OR REPLACE overwrites each time the tables
        // are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"462e50d6ffea16eabf96d2733fb2322c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WpsFileModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks are notified in list order. A null list means none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and the invalidation tracker initialized before user
        // callbacks run, so those callbacks see a fully set up database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected table description (18 columns, no foreign keys, one unique index)
        // and compares it with what TableInfo.read finds after a migration.
        final HashMap<String, TableInfo.Column> _columnsWpsFileModel = new HashMap<String, TableInfo.Column>(18);
        // The Column arguments are name, type, not-null flag and primary-key position. _id is
        // nullable and is key column 1, and every other column has position 0.
        _columnsWpsFileModel.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsWpsFileModel.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsWpsFileModel.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsWpsFileModel.put("appId", new TableInfo.Column("appId", "TEXT", false, 0));
        _columnsWpsFileModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsWpsFileModel.put("version", new TableInfo.Column("version", "INTEGER", true, 0));
        _columnsWpsFileModel.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsWpsFileModel.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0));
        _columnsWpsFileModel.put("creator", new TableInfo.Column("creator", "TEXT", false, 0));
        _columnsWpsFileModel.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsWpsFileModel.put("modifier", new TableInfo.Column("modifier", "TEXT", false, 0));
        _columnsWpsFileModel.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0));
        _columnsWpsFileModel.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0));
        _columnsWpsFileModel.put("env", new TableInfo.Column("env", "INTEGER", true, 0));
        _columnsWpsFileModel.put("platform", new TableInfo.Column("platform", "INTEGER", true, 0));
        _columnsWpsFileModel.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0));
        _columnsWpsFileModel.put("local_file_path", new TableInfo.Column("local_file_path", "TEXT", false, 0));
        _columnsWpsFileModel.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWpsFileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWpsFileModel = new HashSet<TableInfo.Index>(1);
        _indicesWpsFileModel.add(new TableInfo.Index("index_WpsFileModel_fileId", true, Arrays.asList("fileId")));
        final TableInfo _infoWpsFileModel = new TableInfo("WpsFileModel", _columnsWpsFileModel, _foreignKeysWpsFileModel, _indicesWpsFileModel);
        final TableInfo _existingWpsFileModel = TableInfo.read(_db, "WpsFileModel");
        // Any difference in columns, types, nullability or indices throws with both the expected
        // and the found layout, which stops the database from opening.
        if (! _infoWpsFileModel.equals(_existingWpsFileModel)) {
          throw new IllegalStateException("Migration didn't properly handle WpsFileModel(com.fendanex.network.data.entity.WpsFileModel).\n"
                  + " Expected:\n" + _infoWpsFileModel + "\n"
                  + " Found:\n" + _existingWpsFileModel);
        }
      }
    }, "462e50d6ffea16eabf96d2733fb2322c", "26858c9da6322e232d1dd394a4f5bb07");
    // Reuses the configured name and factory, and the callback above decides what happens on
    // create, open and version change.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only WpsFileModel is tracked, so observers are notified only of writes to that table.
    return new InvalidationTracker(this, "WpsFileModel");
  }

  @Override
  public void clearAllTables() {
    // The thread check is done through the base class before the delete, checkpoint and VACUUM
    // below.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WpsFileModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete succeeded. The FULL checkpoint
      // copies write-ahead-log pages into the main file, and the cursor is closed immediately
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped while an outer transaction
      // is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WpsFileModelDao wpsFileModelDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each building a DAO.
    if (_wpsFileModelDao != null) {
      return _wpsFileModelDao;
    } else {
      synchronized(this) {
        if(_wpsFileModelDao == null) {
          _wpsFileModelDao = new WpsFileModelDao_Impl(this);
        }
        return _wpsFileModelDao;
      }
    }
  }
}

/*
 * Stores and reads CoursewareTemplateEntity rows in the Room table of the same name. Writes go
 * through one insertion adapter whose INSERT OR REPLACE statement is filled by bind, and both
 * insert overloads wrap it in a database transaction. Each of the three reads acquires a pooled
 * RoomSQLiteQuery and runs it on the shared RoomDatabase. It then copies every cursor column into
 * a new entity by column name, and a finally block closes the cursor before releasing the query.
 * The columns read here must match the CoursewareTemplateEntity table created in
 * DatabaseManager_Impl, because a missing column makes getColumnIndexOrThrow throw.
 */
package com.fenvidor.excel.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvidor.excel.entitys.CoursewareTemplateEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CoursewareTemplateEntityDao_Impl implements CoursewareTemplateDao {
  /**
   * Database passed in by the owner; every transaction and query in this class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call, holding the statement text and
   * the field-to-parameter mapping.
   */
  private final EntityInsertionAdapter<CoursewareTemplateEntity> __insertionAdapterOfCoursewareTemplateEntity;

  public CoursewareTemplateEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter base class takes the SQL from createQuery and calls bind once per entity it
    // writes.
    this.__insertionAdapterOfCoursewareTemplateEntity = new EntityInsertionAdapter<CoursewareTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an entity whose id already exists overwrites that row instead of
        // failing, so inserting the same list twice still leaves one row per id.
        return "INSERT OR REPLACE INTO `CoursewareTemplateEntity`(`id`,`create_time`,`update_time`,`delete_time`,`status`,`deleted`,`file_id`,`type`,`name`,`image_url`,`file_url`,`collect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 12 follow the column order in createQuery, and reordering either
      // side alone writes values into the wrong columns. Each nullable String field is checked
      // first so that null becomes SQL NULL through bindNull. The int fields id, status, deleted
      // and collect are bound directly as longs.
      @Override
      public void bind(SupportSQLiteStatement stmt, CoursewareTemplateEntity value) {
        stmt.bindLong(1, value.id);
        if (value.create_time == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.create_time);
        }
        if (value.update_time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.update_time);
        }
        if (value.delete_time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.delete_time);
        }
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.deleted);
        if (value.file_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.file_id);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.type);
        }
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.image_url == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.image_url);
        }
        if (value.file_url == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_url);
        }
        stmt.bindLong(12, value.collect);
      }
    };
  }

  /**
   * Writes all entities in one transaction. If any bind or insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back the whole batch. An empty list writes nothing.
   */
  @Override
  public void insert(final List<CoursewareTemplateEntity> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoursewareTemplateEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form with the same all-or-nothing transaction; called with no arguments it inserts
   * nothing.
   */
  @Override
  public void insert(final CoursewareTemplateEntity... coursewareTemplateEntities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoursewareTemplateEntity.insert(coursewareTemplateEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one row by primary key and returns it as a new entity, or null when no row has that
   * id. The id is bound as a parameter rather than joined into the SQL text.
   */
  @Override
  public CoursewareTemplateEntity query(final int id) {
    final String _sql = "SELECT * FROM CoursewareTemplateEntity WHERE id = ?";
    // Acquires a pooled query object sized for one bind argument; the finally block releases it
    // only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name before any row is read, so the mapping does not depend
      // on the column order that SELECT * returns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDeleteTime = _cursor.getColumnIndexOrThrow("delete_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("file_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfCollect = _cursor.getColumnIndexOrThrow("collect");
      final CoursewareTemplateEntity _result;
      // Because id is the primary key, at most one row matches. For example, query(7) on a table
      // with no id 7 makes moveToFirst return false, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new CoursewareTemplateEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _result.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.delete_time = _cursor.getString(_cursorIndexOfDeleteTime);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _result.file_id = _cursor.getString(_cursorIndexOfFileId);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _result.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        _result.collect = _cursor.getInt(_cursorIndexOfCollect);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose status is 1, newest first by create_time. create_time is TEXT, so this
   * is string order: a value "9" sorts ahead of "10" in the descending list. Rows whose
   * create_time is NULL come last.
   */
  @Override
  public List<CoursewareTemplateEntity> getEnabledCoursewareTemplates() {
    final String _sql = "SELECT * FROM CoursewareTemplateEntity WHERE status = 1 ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDeleteTime = _cursor.getColumnIndexOrThrow("delete_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("file_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfCollect = _cursor.getColumnIndexOrThrow("collect");
      // Sizes the list to the cursor's row count up front; with no matching rows the method
      // returns an empty list, never null.
      final List<CoursewareTemplateEntity> _result = new ArrayList<CoursewareTemplateEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final CoursewareTemplateEntity _item;
        _item = new CoursewareTemplateEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.delete_time = _cursor.getString(_cursorIndexOfDeleteTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.file_id = _cursor.getString(_cursorIndexOfFileId);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        _item.collect = _cursor.getInt(_cursorIndexOfCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whatever its status or deleted value, in whatever order SQLite yields
   * without an ORDER BY; callers that need an order must sort the result.
   */
  @Override
  public List<CoursewareTemplateEntity> queryAll() {
    final String _sql = "SELECT * FROM CoursewareTemplateEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDeleteTime = _cursor.getColumnIndexOrThrow("delete_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("file_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfCollect = _cursor.getColumnIndexOrThrow("collect");
      final List<CoursewareTemplateEntity> _result = new ArrayList<CoursewareTemplateEntity>(_cursor.getCount());
      // Same row-to-entity mapping as the other two reads, so a column change to the entity has to
      // be made in all three.
      while (_cursor.moveToNext()) {
        final CoursewareTemplateEntity _item;
        _item = new CoursewareTemplateEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.delete_time = _cursor.getString(_cursorIndexOfDeleteTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.file_id = _cursor.getString(_cursorIndexOfFileId);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        _item.collect = _cursor.getInt(_cursorIndexOfCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

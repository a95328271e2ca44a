/*
 * Implements the file-record DAO on Room. The constructor builds one reusable insert adapter and
 * one delete adapter tied to the database, and each write method runs its adapter inside a
 * transaction. Inserts bind all eighteen columns by position in the order of the INSERT OR REPLACE
 * column list, and deletes bind only the key. getAll maps each table row back into a new entity
 * through a cursor that is closed in a finally block.
 */
package com.fendanex.network.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendanex.network.data.entity.WpsFileModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WpsFileModelDao_Impl implements WpsFileModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWpsFileModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWpsFileModel;

  public WpsFileModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so every insert call reuses the same statement text and binding logic.
    this.__insertionAdapterOfWpsFileModel = new EntityInsertionAdapter<WpsFileModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also covers the unique index on fileId. If a row with _id 3 and fileId 10
        // exists, inserting a model with null _id and fileId 10 deletes row 3 and stores the new
        // row under a freshly assigned _id.
        return "INSERT OR REPLACE INTO `WpsFileModel`(`_id`,`status`,`deleted`,`appId`,`name`,`version`,`size`,`fileId`,`creator`,`createTime`,`modifier`,`modifyTime`,`downloadUrl`,`env`,`platform`,`fileType`,`local_file_path`,`preview_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WpsFileModel value) {
        // A null key is bound as SQL NULL, and the AUTOINCREMENT primary key then assigns a new
        // id. A non-null key overwrites the row that already holds it.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        // Primitive fields are bound without a null check because they fill NOT NULL columns. Each
        // String field has its own null branch because its TEXT column allows NULL.
        stmt.bindLong(2, value.getStatus());
        stmt.bindLong(3, value.getDeleted());
        if (value.getAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getVersion());
        stmt.bindLong(7, value.getSize());
        stmt.bindLong(8, value.getFileId());
        if (value.getCreator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreator());
        }
        stmt.bindLong(10, value.getCreateTime());
        if (value.getModifier() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModifier());
        }
        stmt.bindLong(12, value.getModifyTime());
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDownloadUrl());
        }
        stmt.bindLong(14, value.getEnv());
        stmt.bindLong(15, value.getPlatform());
        if (value.getFileType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFileType());
        }
        if (value.getLocal_file_path() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocal_file_path());
        }
        if (value.getPreview_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPreview_url());
        }
      }
    };
    // Deletes match on _id only, so the other fields of the passed objects do not affect which row
    // is removed.
    this.__deletionAdapterOfWpsFileModel = new EntityDeletionOrUpdateAdapter<WpsFileModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WpsFileModel` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WpsFileModel value) {
        // Binding NULL gives the condition _id = NULL, which matches no row in SQL, so a model
        // with no id deletes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
  }

  @Override
  public void insert(final WpsFileModel... wpsFileModels) {
    // The whole batch runs in one transaction. endTransaction commits only if
    // setTransactionSuccessful was reached, so a failure on any element rolls back the rows
    // already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWpsFileModel.insert(wpsFileModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<WpsFileModel> wpsFileModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWpsFileModel.insert(wpsFileModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WpsFileModel... wpsFileModels) {
    __db.beginTransaction();
    try {
      // handleMultiple executes the DELETE once per element, and all the deletions commit or roll
      // back together.
      __deletionAdapterOfWpsFileModel.handleMultiple(wpsFileModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WpsFileModel> getAll() {
    final String _sql = "SELECT * FROM WpsFileModel";
    // The query takes no arguments, so it has zero bind slots. The pooled statement is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("fileId");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfModifier = _cursor.getColumnIndexOrThrow("modifier");
      final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modifyTime");
      final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("downloadUrl");
      final int _cursorIndexOfEnv = _cursor.getColumnIndexOrThrow("env");
      final int _cursorIndexOfPlatform = _cursor.getColumnIndexOrThrow("platform");
      final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
      final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
      final int _cursorIndexOfPreviewUrl = _cursor.getColumnIndexOrThrow("preview_url");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<WpsFileModel> _result = new ArrayList<WpsFileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WpsFileModel _item;
        _item = new WpsFileModel();
        final Long _tmp;
        // _id is read into a nullable Long, so a NULL key stays null instead of being read as a
        // primitive.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted));
        // String columns need no null check because getString returns null for a NULL cell.
        _item.setAppId(_cursor.getString(_cursorIndexOfAppId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setSize(_cursor.getInt(_cursorIndexOfSize));
        _item.setFileId(_cursor.getInt(_cursorIndexOfFileId));
        _item.setCreator(_cursor.getString(_cursorIndexOfCreator));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setModifier(_cursor.getString(_cursorIndexOfModifier));
        _item.setModifyTime(_cursor.getLong(_cursorIndexOfModifyTime));
        _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
        _item.setEnv(_cursor.getInt(_cursorIndexOfEnv));
        _item.setPlatform(_cursor.getInt(_cursorIndexOfPlatform));
        _item.setFileType(_cursor.getString(_cursorIndexOfFileType));
        _item.setLocal_file_path(_cursor.getString(_cursorIndexOfLocalFilePath));
        _item.setPreview_url(_cursor.getString(_cursorIndexOfPreviewUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements TemplateDao over a RoomDatabase, turning each interface method into direct SQLite
 * work on the TemplateEntity table. Writes go through one EntityInsertionAdapter built in the
 * constructor, which binds the twelve entity fields to an INSERT OR REPLACE statement, and each
 * insert call wraps the adapter in a transaction. Reads share one pattern: borrow a pooled
 * RoomSQLiteQuery, run it for a Cursor, look up the twelve column indices by name, copy each row
 * into a new TemplateEntity, then close the cursor and release the query in finally. Column list,
 * bind positions and cursor reads must stay in step with the table.
 */
package com.fenvidor.excel.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the database and the prepared insertion adapter; every method reads or writes through
 * that same database.
 */
public final class TemplateEntityDao_Impl implements TemplateDao {

    /**
     * Used both to open the insert transactions and to run every SELECT.
     */
    private final RoomDatabase database;
    /**
     * Built once in the constructor and reused by both insert overloads; it holds the INSERT SQL
     * and the rule for binding a TemplateEntity to it.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * The adapter is given the same database, so its statement runs inside the transactions that
     * the insert methods open on it.
     */
    public TemplateEntityDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TemplateEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose key matches an existing row remove that row and
                // write the new one, so re-inserting a template with the same id overwrites it
                // instead of failing; the twelve placeholders map in order to the twelve quoted
                // columns.
                return "INSERT OR REPLACE INTO `TemplateEntity`(`id`,`create_time`,`update_time`,`delete_time`,`status`,`deleted`,`file_id`,`type`,`name`,`image_url`,`file_url`,`collect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TemplateEntity value) {
                // Positions are 1-based and follow the column list above, id at 1 through collect
                // at 12, so adding or reordering a column means changing the SQL and these indices
                // together.
                stmt.bindLong(1, value.id);
                // Each nullable string is bound as SQL NULL explicitly, since bindString takes no
                // null value; an entity with create_time null gets NULL at position 2.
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
                // The int fields status, deleted and collect have no null case and are widened to
                // long for binding.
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
     * Inserts all given entities in one transaction: if any row fails, setTransactionSuccessful is
     * never reached and endTransaction rolls the batch back, so inserting three templates where
     * the second throws leaves none of them written.
     */
    @Override
    public void insert(TemplateEntity... entities) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(entities);
            // Marking success only after the adapter returns is what lets endTransaction commit;
            // without this call every insert would be rolled back.
            database.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed, committed or rolled back, even when the
            // insert throws and the exception goes on to the caller.
            database.endTransaction();
        }
    }

    /**
     * Same transactional batch as the varargs overload, taking a List; an empty list opens and
     * commits a transaction with nothing written.
     */
    @Override
    public void insert(List<TemplateEntity> entities) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Looks up one template by id and returns null when no row matches; only the first row of the
     * cursor is read.
     */
    @Override
    public TemplateEntity query(int id) {
        final String _sql = "SELECT * FROM TemplateEntity WHERE id = ?";
        // Borrows a pooled query sized for one bind argument; release() in finally hands it back,
        // so it must not be used after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Runs the SELECT and yields a cursor that has to be closed, which the finally block below
        // does on every path once it exists.
        final Cursor _cursor = database.query(_statement);
        try {
            // Resolving every column index by name up front makes a missing column throw before
            // any row is read and spares a name lookup per field.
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
            TemplateEntity _result;
            // moveToFirst is false for an empty result, which is how an unknown id turns into a
            // null return.
            if (_cursor.moveToFirst()) {
                _result = new TemplateEntity();
                // Each column is copied into the matching public field of a fresh TemplateEntity,
                // text columns with getString and the int columns with getInt.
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
            // Closing the cursor and releasing the pooled query both happen in finally, whether
            // the row copy succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns templates whose status is exactly 1, in ascending id order; rows with any other
     * status are left out, and an empty table yields an empty list, never null.
     */
    @Override
    public List<TemplateEntity> getEnabledTemplates() {
        final String _sql = "SELECT * FROM TemplateEntity WHERE status = 1 ORDER BY id ASC";
        // Zero bind arguments, since the filter value 1 is written into the SQL text itself.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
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
            // Presized to the cursor's row count so adding each row needs no regrowth; with no
            // rows the list is simply empty.
            final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in the
            // ORDER BY order, and stops after the last.
            while (_cursor.moveToNext()) {
                final TemplateEntity _item;
                _item = new TemplateEntity();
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
     * Same read loop as getEnabledTemplates but filtered on collect = 1; the status column is not
     * checked, so a collected template comes back here even if its status is not 1.
     */
    @Override
    public List<TemplateEntity> getCollectedTemplates() {
        final String _sql = "SELECT * FROM TemplateEntity WHERE collect = 1 ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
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
            final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TemplateEntity _item;
                _item = new TemplateEntity();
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
     * Returns the templates that have a stored file_url, ascending by id, with the same row copy
     * as the other list reads.
     */
    @Override
    public List<TemplateEntity> getTemplatesWithFileUrl() {
        // NOT NULL here is SQLite's postfix test, the same as IS NOT NULL, so only rows whose
        // file_url is SQL NULL are excluded; the double space before ORDER BY has no effect.
        final String _sql = "SELECT * FROM TemplateEntity WHERE file_url NOT NULL  ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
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
            final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TemplateEntity _item;
                _item = new TemplateEntity();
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

    @Override
    public List<TemplateEntity> queryAll() {
        // Every row, enabled or not, in the table's order.
        final String _sql = "SELECT * FROM TemplateEntity";
        // No bind arguments, as the query has no WHERE clause at all.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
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
            // The deleted column is not filtered either, so the list also holds rows whose deleted
            // field is set.
            final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TemplateEntity _item;
                _item = new TemplateEntity();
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
            // The entities hold plain copied values, not the cursor, so closing it in finally
            // leaves the returned list intact.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

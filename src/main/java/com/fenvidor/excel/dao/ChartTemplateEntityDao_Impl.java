/*
 * Stores and reads chart templates through Room. Both inserts wrap the single insertion adapter in
 * a transaction. Each query acquires a pooled RoomSQLiteQuery, maps every row by column name into
 * a new entity object, and closes its cursor and releases its statement in a finally block. The
 * queries differ in their SQL, in their bound arguments, in how many rows they keep, and, for the
 * collected list, in the type of object they build.
 */
package com.fenvidor.excel.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for ChartTemplateEntity rows; the same twelve columns as TemplateEntity, in the
 * ChartTemplateEntity table.
 */
public final class ChartTemplateEntityDao_Impl implements ChartTemplateDao {

    /**
     * Every read and write goes through this database, and the transactions in the insert methods
     * are opened on it.
     */
    private final RoomDatabase database;
    /**
     * A raw type that holds the ChartTemplateEntity adapter built in the constructor. It binds
     * each entity to the statement from createQuery and executes that statement.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public ChartTemplateEntityDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChartTemplateEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with a stored key replaces the old row
                // instead of failing the insert. The column order here fixes the bind indexes 1 to
                // 12 used in bind.
                return "INSERT OR REPLACE INTO `ChartTemplateEntity`(`id`,`create_time`,`update_time`,`delete_time`,`status`,`deleted`,`file_id`,`type`,`name`,`image_url`,`file_url`,`collect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChartTemplateEntity value) {
                // The numeric fields go straight through bindLong. Each String column below binds
                // NULL when its field is null, because bindString does not accept null.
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
                // Indexes 5 and 6 follow the column list in createQuery: status, then deleted.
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
                // collect is the flag that getCollectedChartTemplates filters on, where 1 means
                // collected.
                stmt.bindLong(12, value.collect);
            }
        };
    }

    @Override
    public void insert(ChartTemplateEntity... entities) {
        // One transaction per call: a failing row rolls back the whole batch.
        database.beginTransaction();
        try {
            // The adapter binds and executes once per entity. An empty array inserts nothing, but
            // a transaction is still opened and committed.
            insertionAdapter.insert(entities);
            // Reached only after every entity has gone in. If an exception skips this mark,
            // endTransaction rolls back instead of committing.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The List form, which App's fillCatalogue uses; it follows the same single-transaction rule
     * as the varargs insert.
     */
    @Override
    public void insert(List<ChartTemplateEntity> entities) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ChartTemplateEntity query(int id) {
        // The id is bound as a parameter rather than spliced into the SQL text.
        final String _sql = "SELECT * FROM ChartTemplateEntity WHERE id = ?";
        // acquire takes the number of arguments to bind. The pooled statement must be released
        // afterwards, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are looked up by name once, before any row is read;
            // getColumnIndexOrThrow throws if a column is absent.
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
            ChartTemplateEntity _result;
            // moveToFirst is false on an empty result, so an unknown id yields null rather than an
            // exception. Only the first row is read.
            if (_cursor.moveToFirst()) {
                _result = new ChartTemplateEntity();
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
            // Runs on every path, including a column lookup that throws, so neither the cursor nor
            // the pooled statement is left open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChartTemplateEntity> getEnabledChartTemplates() {
        // create_time is TEXT, so the newest-first order holds for fixed-width timestamps.
        final String _sql = "SELECT * FROM ChartTemplateEntity WHERE status = 1 ORDER BY create_time DESC";
        // No arguments are bound here, because the status filter is fixed in the SQL.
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
            // getCount sizes the list up front. When no row matches, the result is an empty list,
            // never null.
            final List<ChartTemplateEntity> _result = new ArrayList<ChartTemplateEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in the
            // ORDER BY order.
            while (_cursor.moveToNext()) {
                final ChartTemplateEntity _item;
                _item = new ChartTemplateEntity();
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
            // Closed and released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TemplateEntity> getCollectedChartTemplates() {
        // The rows are read into TemplateEntity, the declared return type.
        final String _sql = "SELECT * FROM ChartTemplateEntity WHERE collect = 1 ORDER BY id ASC";
        // Collected rows come ordered by ascending id, not by create_time as in the enabled list.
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
                // It gets the same twelve fields a ChartTemplateEntity would get, and nothing in
                // the values marks the row as a chart.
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
    public List<ChartTemplateEntity> queryAll() {
        // Unfiltered and with no ORDER BY, so the row order is left to SQLite. App's fillCatalogue
        // uses the result only to test for an empty table.
        final String _sql = "SELECT * FROM ChartTemplateEntity";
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
            // Sized from the row count, and empty rather than null when the table has no rows.
            final List<ChartTemplateEntity> _result = new ArrayList<ChartTemplateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartTemplateEntity _item;
                _item = new ChartTemplateEntity();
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
            // Released after the cursor is closed, on both the normal and the exceptional path.
            _cursor.close();
            _statement.release();
        }
    }
}

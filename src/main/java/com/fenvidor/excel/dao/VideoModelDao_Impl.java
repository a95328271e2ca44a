/*
 * Implements VideoModelDao over a RoomDatabase: one EntityInsertionAdapter binds the twelve
 * VideoModel fields to an INSERT OR REPLACE statement used by both transactional insert methods,
 * and query reads one row by vid back into a fresh VideoModel. The column list, bind positions and
 * cursor reads must stay in the same order as the table's columns.
 */
package com.fenvidor.excel.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvidor.excel.entitys.VideoModel;

import java.util.List;

public final class VideoModelDao_Impl implements VideoModelDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;

    public VideoModelDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VideoModel>(database) {
            @Override
            public String createQuery() {
                // Every column name is backquoted, which matters for index, an SQL keyword that
                // would not parse unquoted.
                return "INSERT OR REPLACE INTO `VideoModel`(`vid`,`pid`,`title`,`image`,`index`,`duration`,`position`,`watched`,`isShou`,`shouTime`,`isLishi`,`lishiTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoModel value) {
                // The first six fields are strings and are bound as SQL NULL when unset, since
                // bindString takes no null value.
                if (value.vid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.vid);
                }
                if (value.pid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.pid);
                }
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                if (value.image == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.image);
                }
                if (value.index == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.index);
                }
                if (value.duration == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.duration);
                }
                // position, watched, isShou and isLishi are ints widened to long; shouTime and
                // lishiTime are read back with getLong rather than getInt.
                stmt.bindLong(7, value.position);
                stmt.bindLong(8, value.watched);
                stmt.bindLong(9, value.isShou);
                stmt.bindLong(10, value.shouTime);
                stmt.bindLong(11, value.isLishi);
                stmt.bindLong(12, value.lishiTime);
            }
        };
    }

    /**
     * Writes every given model in one transaction; if any bind or insert throws, success is never
     * marked and endTransaction rolls back the whole batch.
     */
    @Override
    public void insert(VideoModel... entities) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * List form of the same transactional insert.
     */
    @Override
    public void insert(List<VideoModel> entities) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the model whose vid equals the argument, or null when none does.
     */
    @Override
    public VideoModel query(String vid) {
        final String _sql = "SELECT * FROM VideoModel WHERE vid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null vid is bound as SQL NULL, and vid = NULL is never true in SQL, so query(null)
        // finds no row and returns null.
        if (vid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vid);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            // Column indices are resolved by name before reading, so a renamed or missing column
            // throws here instead of yielding a half-filled model.
            final int _cursorIndexOfVid = _cursor.getColumnIndexOrThrow("vid");
            final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
            final int _cursorIndexOfWatched = _cursor.getColumnIndexOrThrow("watched");
            final int _cursorIndexOfIsShou = _cursor.getColumnIndexOrThrow("isShou");
            final int _cursorIndexOfShouTime = _cursor.getColumnIndexOrThrow("shouTime");
            final int _cursorIndexOfIsLishi = _cursor.getColumnIndexOrThrow("isLishi");
            final int _cursorIndexOfLishiTime = _cursor.getColumnIndexOrThrow("lishiTime");
            VideoModel _result;
            // Only the first matching row is copied; an empty cursor leaves the result null.
            if (_cursor.moveToFirst()) {
                _result = new VideoModel();
                _result.vid = _cursor.getString(_cursorIndexOfVid);
                _result.pid = _cursor.getString(_cursorIndexOfPid);
                _result.title = _cursor.getString(_cursorIndexOfTitle);
                _result.image = _cursor.getString(_cursorIndexOfImage);
                _result.index = _cursor.getString(_cursorIndexOfIndex);
                _result.duration = _cursor.getString(_cursorIndexOfDuration);
                _result.position = _cursor.getInt(_cursorIndexOfPosition);
                _result.watched = _cursor.getInt(_cursorIndexOfWatched);
                _result.isShou = _cursor.getInt(_cursorIndexOfIsShou);
                _result.shouTime = _cursor.getLong(_cursorIndexOfShouTime);
                _result.isLishi = _cursor.getInt(_cursorIndexOfIsLishi);
                _result.lishiTime = _cursor.getLong(_cursorIndexOfLishiTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and returning the pooled query run in finally, on both the found
            // and not-found paths and when a read throws.
            _cursor.close();
            _statement.release();
        }
    }
}

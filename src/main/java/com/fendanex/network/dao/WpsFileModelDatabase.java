/*
 * Keeps one process-wide Room database for WpsFileModel rows, created lazily on the first
 * getInstance call from the file named by DB_NAME.
 */
package com.fendanex.network.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fendanex.network.data.entity.WpsFileModel;

@Database(entities = {WpsFileModel.class}, version = 1, exportSchema = false)
public abstract class WpsFileModelDatabase extends RoomDatabase {

    private static volatile WpsFileModelDatabase instance;
    public static final String DB_NAME = "wpsFileModelDatabase.db";

    private static WpsFileModelDatabase create(final Context context) {
        // allowMainThreadQueries lets DAO calls run on the main thread, where Room otherwise
        // throws.
        return Room.databaseBuilder(
                context
                , WpsFileModelDatabase.class
                , DB_NAME).allowMainThreadQueries().build();
    }

    // Synchronized so that concurrent first calls build only one database. Later calls return the
    // cached instance and ignore their context.
    public static synchronized WpsFileModelDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    public abstract WpsFileModelDao wpsFileModelDao();

}

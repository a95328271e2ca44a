/*
 * Declares the app's Room database with four entity tables at schema version 3. It hands out a
 * single process-wide instance, and the DAOs are reached through the four abstract getters.
 */
package com.fenvidor.excel.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.CoursewareTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.entitys.VideoModel;

@Database(entities = {VideoModel.class, TemplateEntity.class, ChartTemplateEntity.class, CoursewareTemplateEntity.class}, version = 3, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    public static final String DB_NAME = "PPT_template.db";


    // volatile, together with the second null check inside the lock, ensures one instance is built
    // even when threads race and that other threads see it fully constructed.
    private static volatile DatabaseManager instance;

    // Only the context from the first successful call builds the database; contexts passed on
    // later calls are ignored.
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = create(context);
                }
            }
        }

        return instance;
    }

    private static DatabaseManager create(final Context context) {
        // allowMainThreadQueries lets the DAO methods run on the UI thread. No migrations are
        // registered on this builder.
        return Room.databaseBuilder(
                context,
                DatabaseManager.class,
                DB_NAME).allowMainThreadQueries().build();
    }

    public abstract VideoModelDao getVideoModelDao();

    public abstract TemplateDao getTemplateEntityDao();

    public abstract ChartTemplateDao getChartTemplateEntityDao();

    public abstract CoursewareTemplateDao getCoursewareTemplateEntityDao();
}

/*
 * Declares Room access to the CoursewareTemplateEntity table: inserts that replace rows on key
 * conflict, a lookup by id, and reads of the status 1 rows, latest create_time first, or of every
 * row.
 */
package com.fenvidor.excel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.excel.entitys.CoursewareTemplateEntity;

import java.util.List;

@Dao
public interface CoursewareTemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CoursewareTemplateEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CoursewareTemplateEntity> entities);

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM CoursewareTemplateEntity WHERE id = :id")
    CoursewareTemplateEntity query(int id);

    @Query("SELECT * FROM CoursewareTemplateEntity WHERE status = 1 ORDER BY create_time DESC")
    List<CoursewareTemplateEntity> getEnabledCoursewareTemplates();

    /**
     * Every row, enabled or not.
     */
    @Query("SELECT * FROM CoursewareTemplateEntity")
    List<CoursewareTemplateEntity> queryAll();

}

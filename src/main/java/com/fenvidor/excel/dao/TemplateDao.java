/*
 * Declares Room access to the TemplateEntity table; TemplateEntityDao_Impl carries out each method
 * with the same SQL, inserting with replace-on-conflict and reading by id, status, collect flag or
 * a stored file_url.
 */
package com.fenvidor.excel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.List;

@Dao
public interface TemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TemplateEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TemplateEntity> entities);

    @Query("SELECT * FROM TemplateEntity WHERE id = :id")
    TemplateEntity query(int id);

    /**
     * Unlike the chart and courseware variants, enabled templates come back in ascending id order,
     * not by create_time.
     */
    @Query("SELECT * FROM TemplateEntity WHERE status = 1 ORDER BY id ASC")
    List<TemplateEntity> getEnabledTemplates();

    @Query("SELECT * FROM TemplateEntity WHERE collect = 1 ORDER BY id ASC")
    List<TemplateEntity> getCollectedTemplates();

    @Query("SELECT * FROM TemplateEntity WHERE file_url NOT NULL  ORDER BY id ASC")
    List<TemplateEntity> getTemplatesWithFileUrl();

    /**
     * Every row, enabled or not.
     */
    @Query("SELECT * FROM TemplateEntity")
    List<TemplateEntity> queryAll();

}

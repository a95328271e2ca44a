/*
 * Declares Room access to the ChartTemplateEntity table: batch inserts, a lookup by id, rows with
 * status 1 newest create_time first, rows with collect 1 by ascending id, and a read of every row.
 */
package com.fenvidor.excel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.List;

@Dao
public interface ChartTemplateDao {

    /**
     * On a key conflict the existing row is replaced by the new one rather than the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChartTemplateEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ChartTemplateEntity> entities);

    @Query("SELECT * FROM ChartTemplateEntity WHERE id = :id")
    ChartTemplateEntity query(int id);

    @Query("SELECT * FROM ChartTemplateEntity WHERE status = 1 ORDER BY create_time DESC")
    List<ChartTemplateEntity> getEnabledChartTemplates();

    @Query("SELECT * FROM ChartTemplateEntity WHERE collect = 1 ORDER BY id ASC")
    List<TemplateEntity> getCollectedChartTemplates();

    /**
     * Every row, enabled or not.
     */
    @Query("SELECT * FROM ChartTemplateEntity")
    List<ChartTemplateEntity> queryAll();

}

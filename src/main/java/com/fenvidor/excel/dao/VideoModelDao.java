/*
 * Declares Room access to the VideoModel table: inserts that replace a conflicting row, and a
 * lookup of one row by its string vid.
 */
package com.fenvidor.excel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.excel.entitys.VideoModel;

import java.util.List;

@Dao
public interface VideoModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoModel... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<VideoModel> entities);

    @Query("SELECT * FROM VideoModel WHERE vid = :vid")
    VideoModel query(String vid);

}

/*
 * Declares the data-access contract for the WpsFileModel table: replacing inserts, deletes and a
 * full read.
 */
package com.fendanex.network.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.fendanex.network.data.entity.WpsFileModel;

import java.util.List;

@Dao
public interface WpsFileModelDao {

    /**
     * REPLACE overwrites any existing row that collides on a key or unique index instead of
     * failing.
     */
    @Insert(onConflict = REPLACE)
    void insert(WpsFileModel... wpsFileModels);

    @Insert(onConflict = REPLACE)
    void insert(List<WpsFileModel> wpsFileModels);

    @Delete
    void delete(WpsFileModel... wpsFileModels);

    @Query("SELECT * FROM WpsFileModel")
    List<WpsFileModel> getAll();
}

package com.fenvidor.excel.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An episode of a tutorial series, stored with the user's favourite and history marks.
 */
@Entity
public class VideoModel {
    /**
     * vid is the key, so saving an episode again meets the first row by the DAO's conflict rule.
     */
    @PrimaryKey
    @NonNull
    public String vid;
    /** The series. */
    public String pid;
    public String title;
    public String image;
    /** The episode's label in the series. */
    public String index;
    public String duration;
    public int position;
    public int watched;
    /** 1: favoured, at shouTime. */
    public int isShou;
    public long shouTime;
    /** 1: watched, last at lishiTime. */
    public int isLishi;
    public long lishiTime;
}

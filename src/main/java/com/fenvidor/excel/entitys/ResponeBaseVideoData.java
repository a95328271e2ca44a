/*
 * Holds one list of episodes; getSearch_lists returns null until something fills it.
 */
package com.fenvidor.excel.entitys;

import java.util.List;

/**
 * getVideos 的 data
 */
public class ResponeBaseVideoData {
    private List<ResponeVideoEntity> search_lists;

    public List<ResponeVideoEntity> getSearch_lists() {
        return search_lists;
    }
}

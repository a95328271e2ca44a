/*
 * Six string fields with getters only, each null until filled from outside. pid ties the episode
 * to its series, as in JiaoChengModel, and vid names the episode itself.
 */
package com.fenvidor.excel.entitys;

/**
 * getVideos 列表里的一集
 */
public class ResponeVideoEntity {
    private String vid;
    private String pid;
    private String title;
    private String desc;
    private String img;
    private String badge;

    public String getVid() {
        return vid;
    }

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getBadge() {
        return badge;
    }
}

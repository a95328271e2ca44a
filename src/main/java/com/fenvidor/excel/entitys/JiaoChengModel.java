/*
 * A plain holder whose public fields are set once by the constructor; image is a drawable resource
 * id.
 */
package com.fenvidor.excel.entitys;

/**
 * 教程系列：pid 为视频接口的系列号，列表显示标题和图片
 */
public class JiaoChengModel {
    public String pid;
    public String title;
    public int image;

    public JiaoChengModel(String pid, String title, int image) {
        this.pid = pid;
        this.title = title;
        this.image = image;
    }
}

/*
 * Holds a fixed list of four tutorial series, each with a pid, a title and a cover drawable, and
 * picks a different series at random.
 */
package com.fenvidor.excel.common;

import com.fenvidor.excel.entitys.JiaoChengModel;
import com.gycy.cppcz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 教程系列：pid 为视频接口（getVideos）的系列号
 */
public class TutorialUtils {

    /**
     * Builds a fresh list on each call, so a caller may change it without affecting other callers.
     */
    public static List<JiaoChengModel> getTutorialList() {
        List<JiaoChengModel> list = new ArrayList<>();
        list.add(new JiaoChengModel("101", "PPT入门", R.drawable.tutorial_cover_ppt));
        list.add(new JiaoChengModel("102", "Excel函数", R.drawable.tutorial_cover_excel));
        list.add(new JiaoChengModel("103", "Word排版", R.drawable.tutorial_cover_word));
        list.add(new JiaoChengModel("104", "图表制作", R.drawable.tutorial_cover_chart));
        return list;
    }

    /**
     * 随机取另一个系列的 pid，不会是传入的 pid
     */
    public static String getRandomOtherId(String pid) {
        List<String> others = new ArrayList<>();
        for (JiaoChengModel model : getTutorialList()) {
            if (!model.pid.equals(pid)) {
                others.add(model.pid);
            }
        }
        // A known pid leaves three candidates, while an unknown or null pid leaves all four, so
        // the list is never empty here.
        return others.get(new Random().nextInt(others.size()));
    }
}

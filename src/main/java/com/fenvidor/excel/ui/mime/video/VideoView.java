/*
 * Receives a play URL, and a video list flagged as recommendations when is_youxiao is true,
 * episodes otherwise.
 */
package com.fenvidor.excel.ui.mime.video;

import com.viterbi.common.base.BaseView;
import com.fenvidor.excel.entitys.VideoModel;

import java.util.List;

public interface VideoView extends BaseView {

    void playVideoSuccess(String videoUrl);

    void getVideoListSuccess(List<VideoModel> listData, boolean is_youxiao);
}

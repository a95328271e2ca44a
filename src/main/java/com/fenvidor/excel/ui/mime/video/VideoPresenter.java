/*
 * Contract for requesting a video's play URL and loading a series' video list.
 */
package com.fenvidor.excel.ui.mime.video;

import com.viterbi.common.base.BasePresenter;

public interface VideoPresenter extends BasePresenter {

    void requestPlayUrl(String vid);
    void loadVideoList(String pid, boolean is_youxiao);
}

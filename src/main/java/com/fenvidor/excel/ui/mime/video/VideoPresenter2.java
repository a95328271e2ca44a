/*
 * Fetches video lists and play URLs from a remote media API and passes the results to a VideoView.
 * Both requests go through the base presenter's API wrapper with the shared static header
 * interceptor attached. In onNext, each request turns the untyped response back into JSON and
 * parses it into response entity classes. A response whose code is not 200, or whose data is null,
 * ends without any call to the view. loadVideoList maps each search-list entry to a VideoModel and
 * hands the list to the view along with the caller's is_youxiao flag.
 */
package com.fenvidor.excel.ui.mime.video;

import android.os.Build;
import android.text.TextUtils;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.AppConfigInfo;
import com.fenvidor.excel.entitys.ResponeBaseVideo;
import com.fenvidor.excel.entitys.ResponeBaseVideoData;
import com.fenvidor.excel.entitys.ResponeVideoEntity;
import com.fenvidor.excel.entitys.VideoModel;
import com.fenvidor.excel.utils.VTBStringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class VideoPresenter2 extends BaseCommonPresenter<VideoView> implements VideoPresenter {

    /**
     * Shared by both requests. It rebuilds each outgoing request with app and device headers,
     * taking the device name from Build.DEVICE and the vendor from Build.BRAND, then lets the
     * chain proceed.
     */
    private static Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .addHeader("app_id", AppConfigInfo.APPLICATION_ID)  // 应用ID
                    .addHeader("app_version","")    // 版本号
                    .addHeader("device_id", "")     // 设备ID
                    .addHeader("device_name", Build.DEVICE)     // 设备名称
                    .addHeader("equipment_vendors",  Build.BRAND)    // 设备厂商
                    .build();
            return chain.proceed(request);
        }
    };

    public VideoPresenter2(VideoView view) {
        super(view);
    }

    /**
     * Builds one VideoModel per entry, in order. The title prefers the entry's description and
     * falls back to its title when that is empty. The index holds the title and the duration holds
     * the badge. An empty input gives an empty list.
     */
    private List<VideoModel> toVideoModels(List<ResponeVideoEntity> list){
        List<VideoModel> models = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            VideoModel videoModel = new VideoModel();
            videoModel.vid = list.get(i).getVid();
            videoModel.pid = list.get(i).getPid();
            videoModel.title = list.get(i).getDesc();
            if(TextUtils.isEmpty(videoModel.title)){
                videoModel.title = list.get(i).getTitle();
            }
            videoModel.image = list.get(i).getImg();
            videoModel.index = list.get(i).getTitle();
            videoModel.duration = list.get(i).getBadge();
            videoModel.position = i;
            // nextInt(5000) returns 0 to 4999, so watched falls in 3000 to 7999; for example, 0
            // gives 3000 and 4999 gives 7999.
            videoModel.watched = new Random().nextInt(5000) + 3000;
            models.add(videoModel);
        }
        return models;
    }

    @Override
    public void loadVideoList(String pid, boolean is_youxiao) {
        view.showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("pid", pid);
        // Asks for a single page of up to 999 items, so the whole list arrives in one response.
        param.put("page", "1");
        param.put("page_size", "999");
        String url =  VTBStringUtils.getUrl("http://media.example/api/v1/getVideos", param);
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(url,headerInterceptor),new SimpleMyCallBack<Object>() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object response) {
                // The wrapper delivers a generic Object, so it is serialized to JSON text and
                // parsed again to get a typed ResponeBaseVideo.
                String responseJson = mGson.toJson(response);
                ResponeBaseVideo responeBaseVideo = mGson.fromJson(responseJson, ResponeBaseVideo.class);
                if(responeBaseVideo.getCode() != 200 || responeBaseVideo.getData() == null) return;
                // The data field is converted the same way, through JSON text, into
                // ResponeBaseVideoData.
                ResponeBaseVideoData data = mGson.fromJson(mGson.toJson(responeBaseVideo.getData()), ResponeBaseVideoData.class);
                if(data.getSearch_lists() == null) return;

                view.getVideoListSuccess(toVideoModels(data.getSearch_lists()), is_youxiao);
            }

        });
    }

    @Override
    public void requestPlayUrl(String vid) {
        view.showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("vid", vid);
        String url =  VTBStringUtils.getUrl("http://media.example/api/v1/getVideoUrl", param);
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(url,headerInterceptor),new SimpleMyCallBack<Object>() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object response) {
                String responseJson = mGson.toJson(response);
                ResponeBaseVideo responeBaseVideo = mGson.fromJson(responseJson, ResponeBaseVideo.class);
                if(responeBaseVideo.getCode() != 200 || responeBaseVideo.getData() == null) return;
                // The data value is passed on through toString(), so the play URL is the text form
                // of whatever the data holds.
                view.playVideoSuccess( responeBaseVideo.getData().toString());
            }

        });
    }
}

/*
 * Declares the Retrofit endpoints of a remote document-file API: upload (given a download_url),
 * create, rename, delete, preview URL, download URL, single-file info and the user's file list.
 * Every call sends the session token in a "token" header and returns an RxJava Observable of
 * ResultBase, so no request is made until something subscribes. RemoteResp subscribes to
 * getUserFileList and then checks the status field of the ResultBase.
 */
package com.fendanex.network.data;

import com.google.gson.JsonObject;
import com.fendanex.network.data.entity.ResultBase;
import com.fendanex.network.data.entity.WpsFileModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths are relative and resolve against the base URL passed to WpsNetClient.init. Arguments go
 * into the query string or the {file_id} path segment, never into a body, even for the POST and
 * PUT calls. newFile takes _w_env and _w_platform as int while upload takes them as String;
 * Retrofit turns both into query text. Responses with no fixed data shape use JsonObject, and
 * rename and delete use Object.
 */
public interface WpsNetService {


    /**
     * 上传文件
     */
    @POST("v3/3rd/file/upload")
    Observable<ResultBase<JsonObject>> upload(@Header("token") String token,
                                              @Query("download_url") String download_url,
                                              @Query("file_type") String file_type,
                                              @Query("name") String name,
                                              @Query("_w_app_id") String w_app_id,
                                              @Query("_w_env") String env,
                                              @Query("_w_platform") String platform);

    /**
     * 新建文件
     */
    @POST("v3/3rd/file/new_module_file")
    Observable<ResultBase<JsonObject>> newFile(@Header("token") String token,
                                               @Query("_w_app_id") String _w_app_id,
                                               @Query("_w_env") int _w_env,
                                               @Query("file_type") String file_type,
                                               @Query("_w_platform") int _w_platform,
                                               @Query("name") String name);

    /**
     * 更新文件名字
     */
    @PUT("v3/3rd/file/{file_id}/rename")
    Observable<ResultBase<Object>> reName(@Header("token") String token,
                                          @Path("file_id") String file_id,
                                          @Query("name") String name);

    /**
     * 删除文件
     */
    @DELETE("v3/3rd/file/{file_id}/delete")
    Observable<ResultBase<Object>> deleteFile(@Header("token") String token,
                                              @Path("file_id") String file_id);

    /**
     * 根据文件获取Url路径
     */
    @GET("v3/3rd/file/{file_id}/preview")
    Observable<ResultBase<JsonObject>> preview(@Header("token") String token,
                                               @Path("file_id") String file_id,
                                               @Query("type") String type);

    /**
     * 根据文件获取下载路径
     */

    @GET("v3/3rd/file/{file_id}/download")
    Observable<ResultBase<JsonObject>> getFileDownUrl(@Header("token") String token,
                                                      @Path("file_id") String file_id);


    /**
     * 获取文件信息
     */
    @GET("v3/3rd/file/{file_id}")
    Observable<ResultBase<WpsFileModel>> getNewFile(@Header("token") String token,
                                                    @Path("file_id") String file_id);

    /**
     * 获取自己的所有文件
     */
    @GET("v3/3rd/file/list")
    Observable<ResultBase<List<WpsFileModel>>> getUserFileList(@Header("token") String token);

}

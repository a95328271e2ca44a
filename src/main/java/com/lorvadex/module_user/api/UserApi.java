/*
 * Declares the Retrofit endpoints of the user module. Each one returns an AndroidObservable, which
 * RequestInfoModel binds to a lifecycle owner and subscribes to. Login and register receive their
 * full URL at call time and send an encrypted payload as the "param" query. The other endpoints
 * are relative to the Retrofit base URL and send a JSON body, path or query values, or a "token"
 * header.
 */
package com.lorvadex.module_user.api;

import com.viterbi.modulenet.net.AndroidObservable;
import com.lorvadex.module_user.entity.UserInfoEntity;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {

    @POST()
    @Headers("Content-Type: application/json")
    AndroidObservable<UserInfoEntity> login(@Url String url, @Query("param") String param);

    @POST("sendCode")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> sendCode(@Body RequestBody params);

    @POST()
    @Headers("Content-Type:application/json")
    AndroidObservable<UserInfoEntity> register(@Url String url, @Query("param") String param);

    /**
     * The endpoint returns the raw body so the caller can stream the image bytes straight into a
     * file.
     */
    @GET("validata/code/{uuid}")
    AndroidObservable<ResponseBody> getVerifyCodeImage(@Path("uuid") String uuid);

    /**
     * The token goes in a request header, not in the body.
     */
    @GET("getUserInfo")
    AndroidObservable<UserInfoEntity> getUserInfo(@Header("token") String token);

    @POST("signIn")
    @Headers("Content-Type: application/json")
    AndroidObservable<UserInfoEntity> signIn(@Body RequestBody params);

    @POST("modifyPassword")
    @Headers("Content-Type: application/json")
    AndroidObservable<ResponseBody> modifyPassword(@Body Map<String, String> params);

    @POST("users/accountExists")
    @Headers("Content-Type: application/json")
    AndroidObservable<Boolean> accountExists(@Body RequestBody params);

    @DELETE("users/delThirdAccount")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> deleteThirdAccount(@Header("token") String token);

    @DELETE("users/thirdSignOut")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> thirdSignOut(@Header("token") String token, @Query("third_type") String type, @Query("account") String openID, @Query("third_token") String thirdToken);

    @HTTP(method = "DELETE", path = "logoff", hasBody = true)
    @Headers("Content-Type: application/json")
    AndroidObservable<String> logOff(@Body RequestBody params);
}

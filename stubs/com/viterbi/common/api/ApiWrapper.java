/*
 * Stand-in for the maker's base library com.viterbi.common (not served by any registry): the
 * HTTP wrapper behind a presenter's mApiWrapper: a GET of a whole URL whose JSON answer comes as a
 * plain object (maps and lists), over Retrofit, OkHttp and RxJava 3, optionally with an interceptor
 * that adds headers. Requests go through StandIn's interceptor, so the stand-in setting applies.
 */
package com.viterbi.common.api;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;
import standin.StandIn;

public class ApiWrapper {

    public Observable<Object> commonRequest_get_object(String url) {
        return service(url, null).getObject(url);
    }

    public Observable<Object> commonRequest_get_object_onHeader(String url, Interceptor headers) {
        return service(url, headers).getObject(url);
    }

    private static Service service(String url, Interceptor headers) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (headers != null) {
            client.addInterceptor(headers);
        }
        client.addInterceptor(StandIn.interceptor());
        return new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(Service.class);
    }

    interface Service {
        @GET
        Observable<Object> getObject(@Url String url);
    }
}

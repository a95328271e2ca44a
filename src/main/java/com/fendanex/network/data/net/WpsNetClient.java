/*
 * Builds one process-wide Retrofit service for the remote file API and keeps it, with the network
 * config, in static fields. On its first call only, init creates the OkHttp client (logging, plus
 * 10-second write, connect and read timeouts) and the Gson and RxJava3 Retrofit stack; later calls
 * only replace the stored config. Callers reach the service through getInstance().getWpsService()
 * and the token through getAppConfig(), so init must run before either.
 */
package com.fendanex.network.data.net;

import android.util.Log;

import com.fendanex.network.config.NetworkConfig;
import com.fendanex.network.data.WpsNetService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WpsNetClient {
      private static String  TAG = "WpsClient";
      private static WpsNetClient wpsClient;
      private static NetworkConfig appConfig;

      public static NetworkConfig getAppConfig() {
            return appConfig;
      }

      private WpsNetService wpsService;
      public static WpsNetClient getInstance() {
          return wpsClient;
      }
      /**
       * The base URL is read only on the first call, so a later config with a different base URL
       * changes where the token comes from but not the server address.
       */
      public static void init(NetworkConfig appConfig){
          if (wpsClient==null){
                wpsClient = new WpsNetClient();
                MHttpLoggingInterceptor interceptor = new MHttpLoggingInterceptor();
                // BASIC level logs each request and response line only, so the token header and the
                // bodies stay out of the log.
                interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                          .addInterceptor(interceptor)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10,TimeUnit.SECONDS)
                    .readTimeout(10,TimeUnit.SECONDS).build();

                wpsClient.wpsService = new Retrofit.Builder()
                          .client(okHttpClient)
                          .addConverterFactory(GsonConverterFactory.create())
                          .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                          .baseUrl(appConfig.getBaseUrl())
                          .build()
                          .create(WpsNetService.class);
            }
            WpsNetClient.appConfig = appConfig;
      }
      private WpsNetClient(){
      }

      public WpsNetService getWpsService(){
          // When init has not run, this logs an error and returns null instead of throwing.
          if ( wpsClient == null || null == wpsService || null==appConfig ){
                Log.e(TAG,"请初始化我");
                return null;
            }
          return wpsService;
      }

}

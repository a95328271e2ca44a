package com.fendanex.network.data.net;

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import standin.StandIn;

/**
 * The file service client's logging interceptor (okhttp's HttpLoggingInterceptor is final, so it
 * is wrapped): logs each call at the set level and sends each request where the stand-in setting
 * says (StandIn.url), decided per request.
 */
public class MHttpLoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    public void setLevel(HttpLoggingInterceptor.Level level) {
        logging.setLevel(level);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = StandIn.url(request.url().toString());
        // The original request is kept when StandIn.url leaves the address unchanged.
        Request sent = url.equals(request.url().toString()) ? request : request.newBuilder().url(url).build();
        // The logger sees the chain with the request as sent; every other call goes to the chain.
        Chain redirected = (Chain) Proxy.newProxyInstance(Chain.class.getClassLoader(), new Class<?>[]{Chain.class},
                (proxy, method, args) -> {
                    // Only request() is replaced. HttpLoggingInterceptor proceeds with the request
                    // it reads here, so the logged request is the one sent.
                    if (method.getName().equals("request")) {
                        return sent;
                    }
                    try {
                        return method.invoke(chain, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // Unwraps the reflection wrapper, so callers get the chain's own
                        // IOException.
                        throw e.getCause();
                    }
                });
        return logging.intercept(redirected);
    }
}

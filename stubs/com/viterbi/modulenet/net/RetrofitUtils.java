/*
 * Stand-in for the maker's network library com.viterbi.modulenet (not served by any registry):
 * the Retrofit setup of the app's services. Answers are the envelope {status, msg, data}: status
 * DefaultObserver.SUCCESS gives data, any other fails with ApiException. ResponseBody answers
 * come raw. The client sends each request where standin.StandIn's setting says.
 */
package com.viterbi.modulenet.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandIn;

public class RetrofitUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(StandIn.interceptor()).build();

    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(new EnvelopeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new AndroidObservableFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    }

    private static final class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                try (ResponseBody closing = body) {
                    JsonObject envelope = JsonParser.parseString(closing.string()).getAsJsonObject();
                    int status = envelope.get("status").getAsInt();
                    if (status != DefaultObserver.SUCCESS) {
                        JsonElement msg = envelope.get("msg");
                        throw new ApiException(status, msg == null || msg.isJsonNull() ? null : msg.getAsString());
                    }
                    return gson.fromJson(envelope.get("data"), type);
                }
            };
        }
    }

    /** Adapts AndroidObservable<T> through the rxjava3 adapter's Observable<T>. */
    private static final class AndroidObservableFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != AndroidObservable.class) {
                return null;
            }
            Type observableType = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{getParameterUpperBound(0, (ParameterizedType) returnType)};
                }

                @Override
                public Type getRawType() {
                    return Observable.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
            CallAdapter<Object, Observable<Object>> delegate =
                    (CallAdapter<Object, Observable<Object>>) retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, AndroidObservable<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public AndroidObservable<Object> adapt(Call<Object> call) {
                    return new AndroidObservable<>(delegate.adapt(call));
                }
            };
        }
    }
}

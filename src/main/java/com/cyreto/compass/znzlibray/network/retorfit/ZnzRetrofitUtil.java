/*
 * Builds one Retrofit on first use and keeps it for the process; createService turns service
 * interfaces into calls on it. Every request passes an interceptor that reads the token from
 * DataManager at send time, so a token saved or removed after start-up takes effect on the next
 * call. Request bodies of any type are written as JSON, and no response converter is added, so
 * responses stay as ResponseBody.
 */
package com.cyreto.compass.znzlibray.network.retorfit;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The app's Retrofit: RxJava 1 calls, JSON bodies written with fastjson, the saved token sent
 * in the "token" header, against the server named by the server_url setting.
 */
public class ZnzRetrofitUtil {

    /**
     * Content type of every request body the converter writes.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static ZnzRetrofitUtil instance;

    private final Retrofit retrofit;

    private ZnzRetrofitUtil() {
        DataManager dataManager = DataManager.getInstance(ZnzApplication.getContext());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Read per request rather than once, so login and token time-out apply without
                    // rebuilding the client.
                    String token = dataManager.getAccessToken();
                    Request request = chain.request();
                    // A blank token, as after tokenTimeOut removes it, sends no token header at
                    // all.
                    if (!ZStringUtil.isBlank(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // The base URL comes from the server_url string resource; Retrofit requires it to end in a
        // slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(ZnzApplication.getContext().getString(R.string.server_url))
                .client(client)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
                        // Every body type, whatever Type says, is serialized with fastjson.
                        return value -> RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
                    }
                })
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized lazy singleton; the first call reads ZnzApplication's context, so it must come
     * after the application has one.
     */
    public static synchronized ZnzRetrofitUtil getInstance() {
        if (instance == null) {
            instance = new ZnzRetrofitUtil();
        }
        return instance;
    }

    public <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }
}

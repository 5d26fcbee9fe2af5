package com.ixnevo.smartwear.utils;

import com.ixnevo.smartwear.utils.interceptor.MultipleBaseUrlInterceptor;
import com.ixnevo.smartwear.utils.interceptor.TokenInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: Gson bodies, RxJava 2 observables, and an OkHttp client that adds
 * the token (TokenInterceptor) and sends each call to its host (MultipleBaseUrlInterceptor).
 */
public class RetrofitClient {

    /**
     * System property with the address of the backend, e.g. http://127.0.0.1:8080/. When it is set,
     * every call and the OSS client go there instead of the hosts named in the code.
     */
    public static final String SERVER_PROPERTY = "smartwear.server";

    private static final int DEFAULT_TIMEOUT = 20;

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static volatile RetrofitClient INSTANCE;

    private final Cache cache;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient() {
        cache = new Cache(new File(Utils.getContext().getCacheDir(), "http_cache"), CACHE_SIZE);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new MultipleBaseUrlInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty(SERVER_PROPERTY, MultipleBaseUrlInterceptor.BASE_URL_USER))
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Empties the HTTP cache on disk.
     */
    public void cleanCache() {
        try {
            cache.evictAll();
        } catch (IOException e) {
            KLog.e("RetrofitClient", "cleanCache: " + e);
        }
    }
}

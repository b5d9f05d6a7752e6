package com.telvivel.modaddon.morph.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiBuilder {

    /**
     * Every call builds a new OkHttpClient, so UserInterceptor runs on each request that client
     * sends.
     */
    private static OkHttpClient getClient(){
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new UserInterceptor());
        return httpClient.build();
    }

    /**
     * Retrofit requires the base URL to end with "/", and the paths in ApiService are resolved
     * relative to it.
     */
    public static ApiService getBuilder(){
        Retrofit retrofit = new Retrofit.Builder()
                .client(getClient())
                // Callbacks on the main thread on every host (Retrofit only does so by itself on Dalvik).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }
}

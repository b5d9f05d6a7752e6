/*
 * An OkHttp interceptor that copies each outgoing request with four headers built from the build
 * configuration and sends the copy on down the chain in place of the original.
 */
package com.telvivel.modaddon.morph.api;

import androidx.annotation.NonNull;

import com.telvivel.modaddon.morph.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the app's user agent, application id and version on each request.
 */
public class UserInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Request.Builder.header replaces any value already set under the same name rather than
        // adding a second one, so a User-Agent set earlier is overwritten.
        Request request = chain.request().newBuilder()
                .header("User-Agent", BuildConfig.APPLICATION_ID + "/" + BuildConfig.VERSION_NAME)
                .header("appId", BuildConfig.APPLICATION_ID)
                .header("appVersion", BuildConfig.VERSION_NAME)
                .header("appVersionCode", String.valueOf(BuildConfig.VERSION_CODE))
                .build();
        // The rebuilt request, not chain.request(), has to be passed on, or the added headers
        // would never be sent.
        return chain.proceed(request);
    }
}

/*
 * Wraps an OkHttpClient.Builder with 10-second connect, write and read timeouts and lets callers
 * attach fixed headers one at a time or from a Headers set. build turns the result into a client,
 * adding full body logging when the enableHttpInterceptorLog resource flag is on. Headers must be
 * added before build, because interceptors added to the builder afterwards do not reach a client
 * it has already built.
 */
package com.dalretec.roadmap.data.newapi.api;

import android.content.Context;

import com.ixsatix.mcdonalds.travel.R;

import util.HttpLogger;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Helper class to add custom headers to a retrofit interface and do some useful logging
 **/
@Deprecated
public class RoadmapClient {

    private OkHttpClient.Builder builder;

    public RoadmapClient() {

        builder = new OkHttpClient.Builder();

        int socketTimeout = 10;
        builder.connectTimeout(socketTimeout, TimeUnit.SECONDS)
            .writeTimeout(socketTimeout, TimeUnit.SECONDS)
            .readTimeout(socketTimeout, TimeUnit.SECONDS);

    }

    /**
     * Each header becomes its own network interceptor, and Request.Builder.header replaces any
     * earlier value with the same name rather than adding a second one.
     */
    public RoadmapClient addHeader(final String name, final String value) {

        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().build();

            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.header(name, value);
            requestBuilder.url(url);
            request = requestBuilder.build();
            return chain.proceed(request);
        });

        return this;
    }

    public RoadmapClient addHeaders(Headers headers) {

        for (int headerCount = 0; headerCount < headers.size(); headerCount++) {
            addHeader(headers.name(headerCount), headers.value(headerCount));
        }

        return this;
    }

    public OkHttpClient build(Context context) {

        OkHttpClient.Builder builderClient = this.builder;

        boolean forceDebug = context.getResources().getBoolean(R.bool.enableHttpInterceptorLog);
        if (forceDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger(forceDebug));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // The logger is an application interceptor, so it runs before the network interceptors
            // that set the custom headers and does not see them.
            builderClient.addInterceptor(logging);
        }
        return builderClient.build();
    }
}

/*
 * Creates Retrofit implementations of RoadmapService against either the FAQ base URL or the main
 * API base URL. Each call builds a new OkHttpClient from RoadmapClient with the headers HeaderUtil
 * returns at that moment, then adds BaseUrlOverrideInterceptor. Session changes are therefore
 * picked up the next time a service is created, not by an existing one.
 */
package com.dalretec.roadmap.data.newapi.api.apis;

import android.app.Application;
import android.content.Context;

import com.ixsatix.mcdonalds.travel.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalretec.roadmap.data.newapi.api.HeaderUtil;
import com.dalretec.roadmap.data.newapi.api.NullOnEmptyConverterFactory;
import com.dalretec.roadmap.data.newapi.api.RoadmapClient;
import com.dalretec.roadmap.data.newapi.api.services.RoadmapService;
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
public class RoadmapApi {

    public static final String API_URL = "https://api.service.example/";
    private static final String FAQ_URL = "https://faq.service.example/";

    private static <T> T createService(Application application, Class<T> serviceClass, String url, Context context) {

        GsonBuilder builder = new GsonBuilder();
        // Gson reads and writes only fields marked @Expose, which is why every response field
        // carries that annotation.
        builder.excludeFieldsWithoutExposeAnnotation();

        Gson gson = builder.create();

        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(new NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(getClient(context, application))
            .build();

        return retrofit.create(serviceClass);
    }

    private static OkHttpClient getClient(Context context, Application application) {
        Headers headers = HeaderUtil.getHeaders(context, application);
        RoadmapClient client = new RoadmapClient();
        client.addHeaders(headers);
        // newBuilder keeps the built client's settings and interceptors, so the override
        // interceptor is appended after the header and logging ones.
        return client.build(context).newBuilder().addInterceptor(new BaseUrlOverrideInterceptor()).build();
    }

    public static RoadmapService getFaqService(Application application, Context context) {
        return createService(application, RoadmapService.class, FAQ_URL, context);
    }

    private static String getRoadmapUrl(Context context, String defaultUrl) {

        String roadmapUrl = defaultUrl;

        // In test builds every ".com" in the default URL is swapped for ".dev"; otherwise the URL
        // is returned unchanged.
        if (context.getResources().getBoolean(R.bool.isTestEnvironment)) {
            roadmapUrl = defaultUrl.replace(".com", ".dev");
        }

        return roadmapUrl;
    }

    public static RoadmapService getService(Application application, Context context) {
        return createService(application, RoadmapService.class, getRoadmapUrl(context, API_URL), context);
    }

}

// Rome2Rio client: HTTP client (OkHttp + Gson); the system property stubs.server sends it to the stand-in server.
package com.ixsatix.r2rlib.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixsatix.r2rlib.models.Segment;
import com.ixsatix.r2rlib.models.SurfaceLineCode;
import com.ixsatix.r2rlib.models.SurfaceSegment;
import com.ixsatix.r2rlib.parser.SurfaceLineCodeParser;
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests go to {@code SERVER} with the app key as query parameter {@code key}; BaseUrlOverrideInterceptor
 * sends them to the server in the system property {@code stubs.server} when it is set.
 * Segments whose segmentKind is "surface" are read as SurfaceSegment.
 */
public class Rome2RioApiClient {
    /**
     * Every search URL is resolved against this root, and the app key is added afterwards.
     */
    public static final String SERVER = "https://free.rome2rio.com/";

    private final String appKey;
    private final OkHttpClient client;
    private final Gson gson;
    private final Rome2RioService service;

    public Rome2RioApiClient(Context context, String appKey, int maxConnections) {
        this.appKey = appKey;
        Dispatcher dispatcher = new Dispatcher();
        // A value of zero or less leaves the Dispatcher's request limits at their defaults.
        if (maxConnections > 0) {
            dispatcher.setMaxRequests(maxConnections);
            dispatcher.setMaxRequestsPerHost(maxConnections);
        }
        this.client = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseUrlOverrideInterceptor())
                .build();
        // The segment deserializer parses through this second Gson, which has no Segment adapter;
        // calling back into gson for Segment.class would reach the same adapter again and never
        // end. It still registers SurfaceLineCodeParser so that line names inside surface agencies
        // are parsed.
        final Gson lineGson = new GsonBuilder()
                .registerTypeAdapter(SurfaceLineCode.class, new SurfaceLineCodeParser())
                .create();
        JsonDeserializer<Segment> segments = (json, type, ctx) -> {
            // getAsJsonObject throws IllegalStateException when a segment is not a JSON object;
            // search turns that into an IOException.
            JsonObject o = json.getAsJsonObject();
            JsonElement kind = o.get("segmentKind");
            // Only a string primitive equal to "surface", in any case, selects SurfaceSegment. A
            // missing key, a null or a non-string value all produce a plain Segment.
            boolean surface = kind != null && kind.isJsonPrimitive() && "surface".equalsIgnoreCase(kind.getAsString());
            return lineGson.fromJson(o, surface ? SurfaceSegment.class : Segment.class);
        };
        this.gson = new GsonBuilder()
                .registerTypeAdapter(Segment.class, segments)
                .registerTypeAdapter(SurfaceLineCode.class, new SurfaceLineCodeParser())
                .create();
        // No request is made until the Single is subscribed. search then blocks the subscribing
        // thread for the HTTP call, and a thrown exception becomes the Single's error.
        this.service = url -> Single.fromCallable(() -> search(url));
    }

    public Rome2RioService getService() {
        return service;
    }

    private SearchResponse search(String relativeUrl) throws IOException {
        HttpUrl baseUrl = HttpUrl.get(SERVER);
        // With or without a leading slash, "api/1.4/json/Search?oName=A" resolves to the same path
        // under SERVER. resolve returns null for a reference it cannot parse.
        HttpUrl resolved = baseUrl.resolve(relativeUrl.startsWith("/") ? relativeUrl.substring(1) : relativeUrl);
        if (resolved == null) throw new IllegalArgumentException("Bad search URL: " + relativeUrl);
        HttpUrl url = resolved.newBuilder().addQueryParameter("key", appKey).build();
        Request request = new Request.Builder().url(url).get().header("Accept", "application/json").build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // The body is read before the status check so the failure message can carry the
            // server's text. A missing body counts as empty.
            String text = body != null ? body.string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("GET " + url + " failed: HTTP " + response.code() + " " + text);
            }
            SearchResponse parsed;
            try {
                parsed = gson.fromJson(text, SearchResponse.class);
            } catch (RuntimeException e) {
                throw new IOException("Unreadable search response: " + e.getMessage(), e);
            }
            // Gson returns null for an empty body. RxJava does not allow a Single to emit null, so
            // this case becomes an explicit error instead.
            if (parsed == null) throw new IOException("Empty search response");
            return parsed;
        }
    }
}

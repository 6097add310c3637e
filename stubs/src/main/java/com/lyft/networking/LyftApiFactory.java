// Stand-in for the Lyft Android SDK networking module (not served): builds the Rx API over OkHttp + Gson.
package com.lyft.networking;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lyft.networking.apiObjects.CostEstimateResponse;
import com.lyft.networking.apis.LyftPublicApiRx;
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests go to {@code SERVER} with the client token as a Bearer token; the app's
 * BaseUrlOverrideInterceptor sends them to the server in the system property {@code stubs.server}
 * when it is set.
 */
public class LyftApiFactory {
    public static final String SERVER = "https://api.lyft.com/";

    private final ApiConfig config;
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    public LyftApiFactory(ApiConfig config) {
        this.config = config;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new BaseUrlOverrideInterceptor())
                .build();
    }

    public LyftPublicApiRx getLyftPublicApiRx() {
        return (startLat, startLng, rideType, endLat, endLng) ->
                Observable.fromCallable(() -> fetchCosts(startLat, startLng, rideType, endLat, endLng));
    }

    static HttpUrl baseUrl() {
        return HttpUrl.get(SERVER);
    }

    private CostEstimateResponse fetchCosts(Double startLat, Double startLng, String rideType,
                                            Double endLat, Double endLng) throws IOException {
        // This exception, like the IOExceptions below, is raised inside Observable.fromCallable,
        // so subscribers get it as the stream's error and never receive an item.
        if (startLat == null || startLng == null) {
            throw new IllegalArgumentException("start coordinates are required");
        }
        HttpUrl.Builder url = baseUrl().newBuilder()
                .addPathSegments("v1/cost")
                .addQueryParameter("start_lat", startLat.toString())
                .addQueryParameter("start_lng", startLng.toString());
        if (endLat != null && endLng != null) {
            url.addQueryParameter("end_lat", endLat.toString())
                    .addQueryParameter("end_lng", endLng.toString());
        }
        if (rideType != null) {
            url.addQueryParameter("ride_type", rideType);
        }
        Request.Builder request = new Request.Builder().url(url.build()).get()
                .header("Accept", "application/json");
        // A null or empty token sends the request with no Authorization header at all, not with an
        // empty Bearer value.
        if (config.getClientToken() != null && !config.getClientToken().isEmpty()) {
            request.header("Authorization", "Bearer " + config.getClientToken());
        }
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            // Any non-2xx status becomes an IOException that carries the final URL, the code and
            // the body text, so the Observable ends with that error.
            if (!response.isSuccessful()) {
                throw new IOException("GET " + response.request().url() + " failed: HTTP " + response.code() + " " + text);
            }
            CostEstimateResponse parsed;
            try {
                parsed = gson.fromJson(text, CostEstimateResponse.class);
            } catch (JsonParseException e) {
                throw new IOException("Unreadable cost response: " + e.getMessage(), e);
            }
            // Gson returns null for an empty body and leaves an absent cost_estimates field null,
            // so both are replaced here and subscribers always get a list, possibly empty.
            if (parsed == null) parsed = new CostEstimateResponse();
            if (parsed.cost_estimates == null) parsed.cost_estimates = new ArrayList<>();
            return parsed;
        }
    }
}

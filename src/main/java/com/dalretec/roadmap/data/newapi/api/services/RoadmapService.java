/*
 * Declares Retrofit endpoints that each return an RxJava Single resolved against the base URL
 * given to Retrofit. getFaq fills both path segments, so merchant "m1" in language "fr" requests
 * "m1/android.fr.1.json". The timeline calls wrap StringResponse in Response so that callers see
 * the HTTP status as well as the body.
 */
package com.dalretec.roadmap.data.newapi.api.services;

import io.reactivex.Single;

import com.dalretec.roadmap.data.newapi.requests.ManualTimelineItem;
import com.dalretec.roadmap.data.newapi.response.StringResponse;
import com.dalretec.roadmap.data.newapi.response.faq.Faq;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@Deprecated
public interface RoadmapService {

    @GET("{merchantId}/android.{language}.1.json")
    Single<Faq> getFaq(@Path("merchantId") String merchantId, @Path("language") String language);


    @POST("2/ManualTimeLineItem")
    Single<Response<StringResponse>> postManualTimelineItem(@Body ManualTimelineItem manualTimelineItem);

    @PUT("2/ManualTimeLineItem/{id}")
    Single<Response<StringResponse>> updateManualTimelineItem(@Path("id") String id, @Body ManualTimelineItem manualTimelineItem);
}

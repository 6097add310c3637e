/*
 * Declares Retrofit GET endpoints of a versioned places API, each returning an RxJava Single that
 * emits one parsed response or an error. The listing call searches around a coordinate, and the
 * other three look up one record by path segments or by descriptive query fields.
 */
package com.ixsatix.travel.remote.cylafen

import io.reactivex.Single
import places.PartnerDetails
import places.Place
import places.PlaceDetails
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CylafenService {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so only latitude and
     * longitude are always sent.
     */
    @GET(value = "v1.0/places")
    fun getPlaces(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("category") categories: String?,
        @Query("radius") radius: Int?,
        @Query("query") searchQuery: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<List<Place>>

    @GET(value = "v1.0/placebyid/{category}/{place_id}")
    fun getPlaceById(
        @Path("category") category: String,
        @Path("place_id") placeId: String
    ): Single<PlaceDetails>

    @GET(value = "v1.0/placebyquery")
    fun getPlaceByQuery(
        @Query("name") name: String?,
        @Query("address") address: String?,
        @Query("country") country: String?,
        @Query("zipcode") postal: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Single<PlaceDetails>

    @GET(value = "v1.0/partnersbyid/{category}/{id}")
    fun getPartnersById(
        @Path("category") category: String,
        @Path("id") id: String
    ): Single<PartnerDetails>
}

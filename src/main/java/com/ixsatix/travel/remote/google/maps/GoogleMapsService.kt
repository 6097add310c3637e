/*
 * Calls Google Maps web services for distances, directions, geocoding, time zones and places, each
 * returned as an RxJava Single. The paths are relative, so the base URL this interface is built
 * with supplies the host and API root. getDistance returns an untyped body, while the other calls
 * map to typed responses.
 */
package com.ixsatix.travel.remote.google.maps

import io.reactivex.Single
import directions.DirectionsResponse
import directions.GeocodeResponse
import directions.LatLngQueryParam
import directions.NearbyResponse
import directions.PlaceAutocompleteResponse
import directions.PlaceDetailsResponse
import directions.TimeZoneResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * LatLngQueryParam arguments become query strings through Retrofit's string conversion, which by default
 * calls toString(). That output decides the coordinate format sent.
 */
interface GoogleMapsService {

    /**
     * The value named departureTimeMillis is sent unchanged as arrival_time; getDirections does
     * the same.
     */
    @GET("distancematrix/json")
    fun getDistance(@Query("origins") origin: LatLngQueryParam,
                    @Query("destinations") destination: LatLngQueryParam,
                    @Query("arrival_time") departureTimeMillis: Int): Single<Any>

    @GET("directions/json")
    fun getDirections(@Query("origin") origin: LatLngQueryParam,
                      @Query("destination") destination: LatLngQueryParam,
                      @Query("arrival_time") departureTimeMillis: Int): Single<DirectionsResponse>

    /**
     * A null language drops that parameter, while address is always sent.
     */
    @GET("geocode/json")
    fun getGeocode(@Query("address") address: String, @Query("language") language: String?): Single<GeocodeResponse>

    @GET("timezone/json")
    fun getTimeZone(@Query("location") location: LatLngQueryParam, @Query("timestamp") timestamp: Long): Single<TimeZoneResponse>

    /**
     * A null types value is left out, while input is always sent.
     */
    @GET("place/autocomplete/json")
    fun getPlaceAutocomplete(@Query("input") input: String, @Query("types") types: String?): Single<PlaceAutocompleteResponse>

    /**
     * Both placeid and fields are always sent, and fields is passed through as a single string.
     */
    @GET("place/details/json")
    fun getPlaceDetails(@Query("placeid") placeId: String, @Query("fields") fields: String): Single<PlaceDetailsResponse>

    /**
     * location and radius are always sent; a null type or keyword is left out of the query.
     */
    @GET("place/nearbysearch/json")
    fun getPlaceNearby(@Query("location") location: LatLngQueryParam,
                       @Query("radius") radius: Double,
                       @Query("type") type: String?,
                       @Query("keyword") keyword: String?): Single<NearbyResponse>


}

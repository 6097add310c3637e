/*
 * Reads per-merchant place and filter tables, each named by appending the merchant value to a
 * prefix.
 */
package com.ixsatix.travel.remote.azure

import app.azure.response.AzureFilterResponse
import app.azure.response.AzurePlaceResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AzureService {
    /**
     * The escaped dollar sign makes the query key literally $filter, and that key carries the
     * zipcode argument.
     */
    @GET("tables/POI_{merchantId}?")
    fun getPlaces(@Path("merchantId") merchantName: String, @Query("\$filter") zipcode: String): Single<List<AzurePlaceResponse>>

    @GET("tables/FILTER_{merchantId}")
    fun getFilters(@Path("merchantId") merchantName: String): Single<List<AzureFilterResponse>>

}

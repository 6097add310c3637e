package com.ixsatix.travel.remote.azure

import app.azure.response.AzureFilterResponse
import app.azure.response.AzurePlaceResponse
import bp.y_2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AzureService {
    /**
     * \$ stops Kotlin string templating, so the query name is literally $filter. The zipcode
     * argument carries the whole filter value.
     */
    @GET("tables/POI_{merchantId}?")
    fun getPlaces(@Path("merchantId") merchantName: String, @Query("\$filter") zipcode: String): y_2<List<AzurePlaceResponse>>

    @GET("tables/FILTER_{merchantId}")
    fun getFilters(@Path("merchantId") merchantName: String): y_2<List<AzureFilterResponse>>

}

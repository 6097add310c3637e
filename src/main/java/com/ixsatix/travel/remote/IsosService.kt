/*
 * Retrofit endpoint fetching IxviNex data for one country, with its id placed in the path.
 */
package com.ixsatix.travel.remote

import isos.IsosResponseModel as IsosResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface IsosService {

    @GET("countryguides/country/{country}/ixvinex")
    fun getIxviNex(@Path("country") countryId: String) : Single<IsosResponse>

}

/*
 * Fetches the latest currency rates; a null base or symbols argument is left out of the query.
 */
package com.ixsatix.travel.remote.currency

import io.reactivex.Single
import currency.CurrencyRateResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CurrencyService {

    @GET("latest")
    fun getLatest(@Query("base") baseSymbol: String?, @Query("symbols") symbols: String?): Single<CurrencyRateResponse>

}

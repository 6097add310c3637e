/*
 * Contract for fetching current currency rates remotely; the base and the currency list are both
 * nullable.
 */
package com.ixsatix.travel.enterprise.repository.currency

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel

interface CurrencyRemoteDataStore {

    fun getLatest(
        base: String?,
        currencies: List<String>?
    ): Single<CurrencyRateEnterpriseModel>

}

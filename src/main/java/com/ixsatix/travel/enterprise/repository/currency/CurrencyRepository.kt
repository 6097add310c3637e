/*
 * Contract that callers use for currency rates: stored reads, either overall or by base; a fresh
 * remote fetch with optional base and currencies; and saving.
 */
package com.ixsatix.travel.enterprise.repository.currency

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel

interface CurrencyRepository {

    fun get(): Single<CurrencyRateEnterpriseModel>

    fun getBy(base: String): Single<CurrencyRateEnterpriseModel>

    fun getLatest(
        base: String?,
        currencies: List<String>?
    ): Single<CurrencyRateEnterpriseModel>

    fun save(currencyRate: CurrencyRateEnterpriseModel): Completable
}

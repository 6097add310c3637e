/*
 * Forwards reads and saves to the local store, and getLatest to the remote store, passing its
 * nullable arguments through unchanged.
 */
package com.ixsatix.travel.enterprise.repository.currency

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel

import javax.inject.Inject

class CurrencyRepositoryImpl @Inject constructor(
    private val remoteDataStore: CurrencyRemoteDataStore,
    private val localDataStore: CurrencyLocalDataStore
) : CurrencyRepository {

    override fun get(): Single<CurrencyRateEnterpriseModel> = localDataStore.get()

    override fun getBy(base: String): Single<CurrencyRateEnterpriseModel> = localDataStore
        .getBy(base = base)

    /**
     * The fetched rate is not written to the local store here; callers must call save to keep it.
     */
    override fun getLatest(
        base: String?,
        currencies: List<String>?
    ): Single<CurrencyRateEnterpriseModel> = remoteDataStore
        .getLatest(
            base = base,
            currencies = currencies
        )

    override fun save(currencyRate: CurrencyRateEnterpriseModel) = localDataStore
        .save(currencyRate = currencyRate)
}

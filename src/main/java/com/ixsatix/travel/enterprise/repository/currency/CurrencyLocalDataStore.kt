/*
 * Contract for the on-device store of currency rate snapshots: clear, read the stored one, read
 * one by base currency, and save.
 */
package com.ixsatix.travel.enterprise.repository.currency

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel

interface CurrencyLocalDataStore {

    fun clear(): Completable

    fun get(): Single<CurrencyRateEnterpriseModel>

    fun getBy(base: String): Single<CurrencyRateEnterpriseModel>

    fun save(currencyRate: CurrencyRateEnterpriseModel): Completable
}

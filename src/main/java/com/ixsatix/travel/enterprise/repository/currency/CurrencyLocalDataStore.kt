package com.ixsatix.travel.enterprise.repository.currency

import bp.b_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel

interface CurrencyLocalDataStore {

    fun clear(): b_2

    fun get(): y_2<CurrencyRateEnterpriseModel>

    /**
     * Looks up stored rates by base currency, while get() takes no base at all.
     */
    fun getBy(base: String): y_2<CurrencyRateEnterpriseModel>

    fun save(currencyRate: CurrencyRateEnterpriseModel): b_2
}

package com.ixsatix.travel.enterprise.repository.currency

import bp.b_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel

interface CurrencyRepository {

    fun get(): y_2<CurrencyRateEnterpriseModel>

    fun getBy(base: String): y_2<CurrencyRateEnterpriseModel>

    /**
     * base and currencies may be null. Callers that need a stored copy must pass the result to
     * save.
     */
    fun getLatest(
        base: String?,
        currencies: List<String>?
    ): y_2<CurrencyRateEnterpriseModel>

    fun save(currencyRate: CurrencyRateEnterpriseModel): b_2
}

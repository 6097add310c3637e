package com.ixsatix.travel.enterprise.repository.currency

import bp.y_2

import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel

interface CurrencyRemoteDataStore {

    /**
     * Both arguments are nullable, and CurrencyRepositoryImpl passes nulls through unchanged.
     */
    fun getLatest(
        base: String?,
        currencies: List<String>?
    ): y_2<CurrencyRateEnterpriseModel>

}

/*
 * Holds exchange rates quoted against one base currency code, with an optional Joda date.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.LocalDate

data class CurrencyRateEnterpriseModel(
        val baseCurrencyCode: String,
        val date: LocalDate?,
        val rates: List<Rate>) {
    data class Rate(
            val currencyCode: String,
            val exchangeRate: Double
    )
}

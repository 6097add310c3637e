package com.ixsatix.travel.remote

import app.core.providers.CurrencyRateMapper
import com.ixsatix.travel.remote.currency.CurrencyService
import currency.CurrencyRemoteDataStoreImpl
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteDataStoresTest {

    @Test
    fun currencyRatesComeConvertedToTheAskedBase() {
        StandIn().use { standIn ->
            val service = standIn.service(CurrencyService::class.java, "https://api.exchangeratesapi.io/v1/")
            val latest = CurrencyRemoteDataStoreImpl(service, CurrencyRateMapper())
                .getLatest("USD", listOf("EUR", "GBP")).blockingGet()

            assertEquals("USD", latest.baseCurrencyCode)
            val rates = latest.rates.associate { it.currencyCode to it.exchangeRate }
            assertEquals(setOf("EUR", "GBP"), rates.keys)
            // Both expected values share the divisor 1.09: EUR is 1/1.09 ≈ 0.917 and GBP is
            // 0.86/1.09 ≈ 0.789, each within 1e-6.
            assertEquals(1 / 1.09, rates.getValue("EUR"), 1e-6)
            assertEquals(0.86 / 1.09, rates.getValue("GBP"), 1e-6)
        }
    }
}

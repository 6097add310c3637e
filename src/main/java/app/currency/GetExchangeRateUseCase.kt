/*
 * Returns how many units of the target currency one unit of the source currency buys. It uses one
 * blocking fetch of rates quoted against a base currency, and returns null when the fetch fails or
 * a code is missing.
 */
package app.currency

import app.logging.Logger2
import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepository
import javax.inject.Inject

/**
 * Use-case to determine the exchange rate between 2 currencies
 */
class GetExchangeRateUseCase @Inject
constructor(
    private val currencyRepository: CurrencyRepository
) : ParameterizedUseCase<Double?, GetExchangeRateUseCase.Params> {
    override fun execute(params: Params): Double? {
        // Equal codes give 1.0 without touching the repository. A null source code never matches
        // the non-null target.
        if (params.fromCurrencyCode == params.toCurrencyCode) {
            return 1.0
        }
        val currencyRate = try {
            currencyRepository.get().blockingGet()
        } catch (ex: Exception) {
            Logger2.debug("GetExchangeRateUseCase: $ex")
            return null
        }
        val exchangeRates = currencyRate.rates
        val fromRate = exchangeRates.firstOrNull { it.currencyCode == params.fromCurrencyCode }
        val toRate = exchangeRates.firstOrNull { it.currencyCode == params.toCurrencyCode }

        return when {
            toRate != null && params.fromCurrencyCode == currencyRate.baseCurrencyCode -> {
                toRate.exchangeRate
            }
            fromRate != null && params.toCurrencyCode == currencyRate.baseCurrencyCode -> {
                1 / fromRate.exchangeRate
            }
            // Neither code is the base, so the rate is crossed via the base. With EUR at 0.9 and
            // GBP at 0.8 against USD, EUR to GBP is 0.8 / 0.9 ≈ 0.889.
            fromRate != null && toRate != null -> {
                val fromExchangeRate = toRate.exchangeRate / fromRate.exchangeRate
                fromExchangeRate
            }
            else -> {
                Logger2.debug("GetExchangeRateUseCase: from or to currency code could not be found")
                null
            }
        }
    }

    data class Params(
        val fromCurrencyCode: String?,
        val toCurrencyCode: String
    )
}

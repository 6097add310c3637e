package currency

import dl.c

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class CurrencyRateResponse(

		@c("base") val base: String? = null,
		@c("date") val date: String? = null,
		@c("rates") val rates: Map<String, Double>? = null
)

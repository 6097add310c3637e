/*
 * Holds a currency rate payload read by Gson; every field may be null, and rates maps string keys
 * to Double values.
 */
package currency

import com.google.gson.annotations.SerializedName

data class CurrencyRateResponse(

		@SerializedName("base") val base: String? = null,
		@SerializedName("date") val date: String? = null,
		@SerializedName("rates") val rates: Map<String, Double>? = null
)

/*
 * Holds the code-sorted currency list that the presenter filters and groups.
 */
package app.currency2

import java.util.Currency

data class SearchCurrencyPresentationModel(
    val currencyList: List<Currency>
)

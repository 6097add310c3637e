/*
 * Runs a currency picker. loadCurrencies builds a code-sorted list once and shows it grouped by
 * initial letter. filter regroups that same list by a search text, and select hands the chosen
 * currency back to the view. The presentation model is the only state, so loadCurrencies must run
 * before filter, or reading the lateinit property throws.
 */
package app.currency2

import java.util.Currency
import javax.inject.Inject

class CurrencySearchPresenterImpl @Inject constructor(
    private val view: CurrencySearchView
): CurrencySearchPresenter {

    private lateinit var presentationModel: SearchCurrencyPresentationModel

    /**
     * Null or empty text keeps every currency. Otherwise a currency stays if the text occurs in
     * its code or in its default-locale display name, ignoring case. Each key is the uppercased
     * first letter of the code. mutableMapOf keeps insertion order, so the groups follow the
     * sorted list. For example, "eu" keeps EUR under 'E'.
     */
    private fun groupCurrencies(text: String?): Map<Char, List<Currency>> {
        val groups = mutableMapOf<Char, MutableList<Currency>>()

        if (text.isNullOrEmpty())
            presentationModel.currencyList.forEach {
                val group = groups.getOrPut(it.currencyCode.uppercase().first()) { mutableListOf() }
                group.add(it)
            }
        else
            presentationModel.currencyList.filter { it.currencyCode.contains(text, true) || it.displayName.contains(text, true) }.forEach {
                val group = groups.getOrPut(it.currencyCode.uppercase().first()) { mutableListOf() }
                group.add(it)
            }

        return groups
    }

    override fun dispose() {
        view.close()
    }

    override fun loadCurrencies(currencyCodes: List<String>) {
        // An empty list means no restriction. Codes that match no available currency are dropped
        // without error.
        val availableCurrencies = when {
            currencyCodes.isEmpty() -> Currency.getAvailableCurrencies().toList()
            else -> Currency.getAvailableCurrencies().filter { currencyCodes.contains(it.currencyCode) }
        }

        presentationModel = SearchCurrencyPresentationModel(
            currencyList = availableCurrencies.sortedWith(CurrencyCodeComparator())
        )
        view.showCurrencies(groupCurrencies(null))
    }

    override fun filter(text: String) =
        view.showCurrencies(groupCurrencies(text))

    override fun select(currency: Currency) =
        view.returnCurrency(currency)

}

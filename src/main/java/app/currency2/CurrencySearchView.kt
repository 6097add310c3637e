/*
 * View side of the picker: it shows letter-grouped currencies and receives the chosen one.
 */
package app.currency2

import app.presenter.BaseView
import java.util.Currency

interface CurrencySearchView: BaseView<CurrencySearchPresenter> {

    fun showCurrencies(currencies: Map<Char, List<Currency>>)
    fun returnCurrency(currency: Currency)

}

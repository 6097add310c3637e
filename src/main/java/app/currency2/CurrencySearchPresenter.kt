/*
 * Presenter contract for a currency picker: load currencies, filter them by text, then return one
 * selection.
 */
package app.currency2

import app.presenter.BasePresenter
import java.util.Currency

interface CurrencySearchPresenter : BasePresenter {

    override fun dispose()
    fun loadCurrencies(currencyCodes: List<String>)
    fun filter(text: String)
    fun select(currency: Currency)

}

/*
 * Presenter contract for a country picker: load, filter by text, select one, or dismiss.
 */
package countrysearch

import app.model4.Country2 as Country
import app.presenter.BasePresenter

interface CountrySearchPresenter : BasePresenter {

    fun initialize()

    fun selectCountry(country: Country)

    fun filterCountries(searchText: String?)

    fun dismiss()
}

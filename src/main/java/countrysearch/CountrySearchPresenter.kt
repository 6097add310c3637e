package countrysearch

import model.Country
import app.presenter.BasePresenter

interface CountrySearchPresenter : BasePresenter {

    /**
     * Loads the countries; filterCountries depends on this load having succeeded first.
     */
    fun initialize()

    fun selectCountry(country: Country)

    fun filterCountries(searchText: String?)

    fun dismiss()
}

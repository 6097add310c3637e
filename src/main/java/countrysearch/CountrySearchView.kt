package countrysearch

import model.Country
import app.presenter.BaseView

interface CountrySearchView : BaseView<CountrySearchPresenter> {

    /**
     * Keys are upper-case first letters; a null key holds countries with empty names.
     */
    fun showCountries(countryMap: Map<Char?, List<Country>>)

    fun showSelectedCountry(country: Country)
}

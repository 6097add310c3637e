/*
 * Displays countries grouped under a nullable first-letter key and shows the chosen country.
 */
package countrysearch

import app.model4.Country2 as Country
import app.presenter.BaseView

interface CountrySearchView : BaseView<CountrySearchPresenter> {

    fun showCountries(countryMap: Map<Char?, List<Country>>)

    fun showSelectedCountry(country: Country)
}

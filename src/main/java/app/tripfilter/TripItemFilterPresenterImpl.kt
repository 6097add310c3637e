/*
 * Shows the use case's countries: all of them for a null list, otherwise only those whose codes
 * appear in the list, so an empty list shows none.
 */
package app.tripfilter

import app.model4.Country2
import country.GetCountriesUseCase
import javax.inject.Inject

class TripItemFilterPresenterImpl @Inject constructor(
    private val view: TripItemFilterView,
    private val tripItemSource: GetCountriesUseCase) : TripItemFilterPresenter {

  init {
    this.view.setPresenter(this)
  }

  override fun start() {
  }

  override fun stop() {
  }

  override fun applyFilter(list: List<String>?) {
    var countries: List<Country2> = tripItemSource.getCountries()
    if (list != null) {
      // Only the country's code is lowercased: "de" keeps a country with iso2Code "DE", while "DE"
      // matches nothing.
      countries = countries.filter { list.contains(it.iso2Code.toLowerCase())}
    }
    view.showTripItems(countries)
  }
}

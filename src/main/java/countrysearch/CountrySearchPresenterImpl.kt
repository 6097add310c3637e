package countrysearch

import app.model4.Country2 as Country
import contact.mapper.GetContactsUseCase
import country.GetCountriesUseCase
import javax.inject.Inject
import io.reactivex.observers.DisposableSingleObserver

class CountrySearchPresenterImpl @Inject constructor(
        private val view: CountrySearchView,
        private val useCase: GetContactsUseCase,
        private val countryRepository: GetCountriesUseCase
) : CountrySearchPresenter {

    override fun initialize() {
        useCase.execute(object : DisposableSingleObserver<List<String>>() {

            override fun onSuccess(countryCodes: List<String>) {

                // The country code is lowered before the lookup, so only lower-case loaded codes
                // can match.
                val countries = countryRepository.getCountries().filter { country ->
                    countryCodes.contains(country.iso2Code.lowercase())
                }

                // Until this load succeeds, presentationModel holds no countries, so filterCountries
                // shows an empty list.
                this@CountrySearchPresenterImpl.presentationModel = SearchCountryPresentationModel(countries)
                view.showCountries(groupCountriesByLetter(null))
            }

            override fun onError(throwable: Throwable) {
                // The list stays empty, and so do its filtered views.
                view.showCountries(groupCountriesByLetter(null))
            }
        })
    }

    override fun filterCountries(searchText: String?) {
        view.showCountries(groupCountriesByLetter(searchText))
    }

    private fun groupCountriesByLetter(searchText: String?): Map<Char?, List<Country>> {
        val result = if (searchText.isNullOrEmpty()) {
            presentationModel.countries
        } else {
            presentationModel.countries.filter {
                // Case-insensitive substring match on the name, e.g. "land" matches "Finland".
                it.name.lowercase().contains(searchText.lowercase())
            }
        }
        // Return a map where the key is the first letter of the country name and the value is the
        // list of countries having this first letter
        return result.groupBy { it.name.uppercase().firstOrNull() }
    }

    override fun selectCountry(country: Country) {
        view.showSelectedCountry(country)
    }

    override fun dismiss() {
        view.close()
    }

    private var presentationModel = SearchCountryPresentationModel(emptyList())
}

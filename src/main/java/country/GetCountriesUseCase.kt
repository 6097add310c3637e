/*
 * Loads every country from the repository, maps each to the application model and returns the list
 * sorted by name. execute ignores its params and runs the same work synchronously on the calling
 * thread.
 */
package country

import app.mapper3.CountryMapper
import app.model4.Country2 as Country
import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.country.CountryRepository
import javax.inject.Inject

class GetCountriesUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
    private val countryMapper: CountryMapper
) : ParameterizedUseCase<List<Country>, Unit?> {

    override fun execute(params: Unit?): List<Country> = getCountries()

    fun getCountries(): List<Country> {
        return this.countryRepository.getAll().map { country ->
            countryMapper.toApplicationModel(country)
        }.sortedWith(CountryNameComparator())

    }
}

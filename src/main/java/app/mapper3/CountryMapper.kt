/*
 * Maps an enterprise country to the application country by copying its iso2Code and name; only
 * this direction is defined here.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.Country2
import com.ixsatix.travel.enterprise.model.CountryModel
import javax.inject.Inject

class CountryMapper @Inject constructor() : ModelMapper<CountryModel, Country2> {
    override fun toApplicationModel(enterpriseModel: CountryModel): Country2 {
        return Country2(
            iso2Code = enterpriseModel.iso2Code,
            name = enterpriseModel.name
        )
    }
}

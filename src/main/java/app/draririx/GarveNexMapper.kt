/*
 * Declares a loader, built by injection, typed as a ModelMapper from an enterprise model paired
 * with a country model to an application model.
 */
package app.draririx

import app.lornelix.GarveNexApplicationModel
import app.mapper3.CountryMapper
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.CountryModel
import kotlin.Pair
import javax.inject.Inject

class GarveNexLoader @Inject constructor() :
    ModelMapper<Pair<GarveNexEnterpriseModel, CountryModel>, GarveNexApplicationModel> {
    /**
     * As a lateinit field, countryMapper is set by the injector after construction; any read
     * before then throws.
     */
    @Inject
    lateinit var countryMapper: CountryMapper
}

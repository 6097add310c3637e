/*
 * Declares a mapper, created by injection, from a pair of enterprise and country models to an
 * application model, holding an injected CountryMapper.
 */
package app.draririx

import app.lornelix.GarveNexApplicationModel
import app.mapper3.CountryMapper
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.CountryModel
import kotlin.Pair
import javax.inject.Inject

class GarveNexMapper @Inject constructor() :
    ModelMapper<Pair<GarveNexEnterpriseModel, CountryModel>, GarveNexApplicationModel> {
    /**
     * Field injection fills useCase after the constructor runs, so reading it before injection
     * throws because it is lateinit.
     */
    @Inject
    internal lateinit var useCase: CountryMapper
}

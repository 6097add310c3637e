/*
 * Builds a search-layer FrequentPlace from the enterprise model by copying placeId, description,
 * title, subTitle and frequency unchanged; only the enterprise-to-application direction is written
 * here, and the class holds no state.
 */
package app.di3

import app.mapper4.ModelMapper
import app.places.search.FrequentPlace
import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel
import javax.inject.Inject

class FrequentPlaceMapper @Inject constructor() :
    ModelMapper<FrequentPlaceEnterpriseModel, FrequentPlace> {

    override fun map(enterpriseModel: FrequentPlaceEnterpriseModel): FrequentPlace {
        return FrequentPlace(
            placeId = enterpriseModel.placeId,
            description = enterpriseModel.description,
            title = enterpriseModel.title,
            subTitle = enterpriseModel.subTitle,
            frequency = enterpriseModel.frequency
        )
    }
}

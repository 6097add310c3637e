/*
 * Converts custom search filters between the enterprise type and the search-layer type by copying
 * id, sortOrder, name, imageUrl and color one for one in each direction; no value is changed or
 * checked, so converting one way and back yields the same five values.
 */
package app.di3

import app.mapper4.ModelMapper
import app.places.search.SearchFilter
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import javax.inject.Inject

class CustomFilterMapper @Inject constructor() :
    ModelMapper<PlaceEnterpriseType.CustomFilter, SearchFilter.CustomFilter> {

    override fun map(enterpriseModel: PlaceEnterpriseType.CustomFilter): SearchFilter.CustomFilter {
        return SearchFilter.CustomFilter(
            id = enterpriseModel.id,
            sortOrder = enterpriseModel.sortOrder,
            name = enterpriseModel.name,
            imageUrl = enterpriseModel.imageUrl,
            color = enterpriseModel.color
        )
    }

    /**
     * Mirror of map; PlaceTypeMapper calls both directions for its custom-filter branch.
     */
    override fun toEnterpriseModel(applicationModel: SearchFilter.CustomFilter): PlaceEnterpriseType.CustomFilter {
        return PlaceEnterpriseType.CustomFilter(
            id = applicationModel.id,
            sortOrder = applicationModel.sortOrder,
            name = applicationModel.name,
            imageUrl = applicationModel.imageUrl,
            color = applicationModel.color
        )
    }
}

/*
 * Fetches custom places and custom filters for the current merchant from AzureService and maps the
 * responses into enterprise models. Both calls read the merchant id from
 * userRepository.getFromMemory() and strip its hyphens before sending it.
 */
package app.azure

import app.place.AzurePlaceMapper
import app.place.CustomFilterMapper
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesRemoteDatastore
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.remote.azure.AzureService
import io.reactivex.Single
import javax.inject.Inject

class AzureCustomPlacesDatastore @Inject constructor(
    private val azureService: AzureService,
    val placesMapper: AzurePlaceMapper,
    val placeFilterMapper: CustomFilterMapper,
    private val userRepository: UserLocalRepository
) : CustomPlacesRemoteDatastore {

    override fun getBy(
        filter: PlaceEnterpriseType.CustomFilter,
        northEast: CoordinateEnterpriseModel,
        southWest: CoordinateEnterpriseModel
    ): Single<List<PlaceEnterpriseModel>> {
        // Hyphens are removed, so an id like ab-12-cd is sent as ab12cd.
        val merchantId = userRepository.getFromMemory().merchantId.replace("-", "")
        // Builds a filter query for the given filter id inside the bounding box. The bounds use lt
        // and gt, so a place lying exactly on an edge is left out. With north-east latitude 10 and
        // south-west latitude 5, the latitude part reads Latitude lt 10.0 and Latitude gt 5.0.
        val azureFilter = "FilterId eq '${filter.id}' and Latitude lt ${northEast.latitude} and Latitude gt ${southWest.latitude} and Longitude lt ${northEast.longitude} and Longitude gt ${southWest.longitude}"
        // Places the mapper returns null for are dropped, so the list can be shorter than the
        // response.
        return azureService.getPlaces(merchantId, azureFilter)
            .map { places -> places.mapNotNull { placesMapper.map(AzurePlaceMapper.Params(filter, it)) } }
    }

    override fun getFilters(): Single<List<PlaceEnterpriseType.CustomFilter>> {
        return azureService.getFilters(userRepository.getFromMemory().merchantId.replace("-", "")).map { it.mapNotNull(placeFilterMapper::map) }
    }
}

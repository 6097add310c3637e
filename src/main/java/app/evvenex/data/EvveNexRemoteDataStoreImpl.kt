/*
 * Fetches EvveNex data for a list of request models in one remote call. Each model's city,
 * country, departure and airport fields are copied into an EvveNexRequest, and the whole list goes
 * to RoadmapService.getEvveNex. The response is then turned into enterprise models by
 * EvveNexEnterpriseMapper.transformSingleList.
 */
package app.evvenex.data

import app.evvenex.EvveNexEnterpriseMapper
import app.evvenex.EvveNexMapperFactory
import io.reactivex.Single
import city.details.EvveNexRequest
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class EvveNexRemoteDataStoreImpl @Inject constructor(
    private val roadmapService: RoadmapService,
    val responseMapper: EvveNexEnterpriseMapper,
    private val requestMapper: EvveNexMapperFactory
) : EvveNexRemoteDataStore{
    /**
     * Builds one EvveNexRequest per model in input order, so an empty list sends an empty
     * request.
     */
    override fun get(request: List<EvveNexRequestModel>): Single<List<EvveNexEnterpriseModel>> {
        val cityDetails = request.map {
            EvveNexRequest(it.cityName, it.countryId, it.departureCountryId, it.departureCityName, it.airportIataCode)
        }
        // The mapper runs only when the service Single succeeds; a failed call passes its error
        // downstream unchanged.
        return roadmapService.getEvveNex(cityDetails).map { responseMapper.transformSingleList(it) }
    }

}

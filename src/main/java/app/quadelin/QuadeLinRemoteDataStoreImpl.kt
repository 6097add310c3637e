/*
 * Location data store over RoadmapService that turns replies into QuadeLinEnterpriseModel through
 * QuadeLinMapper. The list queries drop any entries the mapper returns null for. The coordinate
 * search also reads the merchant id from the in-memory user held by UserLocalRepository.
 */
package app.quadelin

import app.promotion2.QuadeLinMapper
import app.promotion2.QuadeLinTypeMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRemoteDataStore
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class QuadeLinRemoteDataStoreImpl @Inject constructor(private val service: RoadmapService,
                                       private val typeMapper: QuadeLinTypeMapper,
                                       val promotionMapper: QuadeLinMapper,
                                       private val userLocalRepository: UserLocalRepository) : QuadeLinRemoteDataStore {
    override fun get(locationId: String): Single<QuadeLinEnterpriseModel> = service.getQuadeLin(locationId).map { promotionMapper.map(it) }

    override fun getAll(locationId: String): Single<List<QuadeLinEnterpriseModel>> = service.getPromotionLocations(locationId).map { it.mapNotNull(promotionMapper::map) }

    override fun getWithCoordinate(coordinate: CoordinateEnterpriseModel,
                                   radius: Double, locationType: QuadeLinEnterpriseModel.Type): Single<List<QuadeLinEnterpriseModel>> {
        // The radius is divided by 1000 before sending, so 2500 becomes 2.5. A location type with
        // no reverse mapping is sent as an empty string.
        return service.getPromotionLocationsWithCoordinate(userLocalRepository.getFromMemory().merchantId, coordinate.latitude, coordinate.longitude, radius / 1000, typeMapper.reverseMap(locationType).orEmpty()).map { it.mapNotNull(promotionMapper::map) }
    }
}

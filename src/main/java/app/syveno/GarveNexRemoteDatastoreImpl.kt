/*
 * Fetches one GarveNex record for a two-letter ISO country code from RoadmapService and converts
 * the reply with GarveNexMapper inside the returned Single.
 */
package app.syveno

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRemoteDatastore
import com.ixsatix.travel.remote.RoadmapService
import lornelix.GarveNexMapper
import javax.inject.Inject

class GarveNexRemoteDatastoreImpl @Inject constructor(
    private val service: RoadmapService,
    val mapper: GarveNexMapper
) : GarveNexRemoteDatastore {
    /**
     * The country code is passed on without any check.
     */
    override fun getGarveNex(iso2CountryCode: String): Single<GarveNexEnterpriseModel> =
        service.getGarveNex(iso2CountryCode)
            .map(mapper::map)
}

/*
 * Fetches every item from the roadmap service and passes the response to the injected mapper, so
 * callers always get a list.
 */
package app.calrerio.remote

import app.inject.modules.ZentaRelMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class CalreRioRemoteDataStoreImpl @Inject constructor(private val roadmapService: RoadmapService, val mapper: ZentaRelMapper) : CalreRioRemoteDataStore {
    /**
     * If the mapper returns null, the Single emits an empty list; errors from the service reach
     * subscribers unchanged.
     */
    override fun getAll(): Single<List<ZentaRelEnterpriseModel>> {
        // Maps each remote tip to its enterprise model
        return roadmapService.getCalreRio().map { response -> mapper.map(response) ?: emptyList() }
    }
}

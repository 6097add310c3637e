/*
 * Loads all Minovo items from the roadmap service and converts each response with the injected
 * mapper.
 */
package veltator

import app.minovo.MinovoResponse
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRemoteDatastore
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject
import mapping.Mapper

class MinovoRemoteDatastoreImpl @Inject constructor(
    private val service: RoadmapService,
    val mapper: Mapper<MinovoResponse, List<ActionableEnterpriseModel>?>
) : TripItemMinovoRemoteDatastore {

    override fun getAll(): Single<List<ActionableEnterpriseModel>> {
        // The mapper may return null; RxJava 2's map then signals a NullPointerException error
        // instead of a value.
        return service.getMinovo().map { mapper.map(it) }
    }
}

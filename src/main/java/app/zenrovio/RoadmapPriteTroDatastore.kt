package app.zenrovio

import bp.y_2
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroRemoteDatastore
import com.ixsatix.travel.remote.RoadmapService
import app.binding.PriteTroMapper
import javax.inject.Inject

class RoadmapPriteTroDatastore @Inject constructor(
    val roadmapService: RoadmapService,
    val localStore: PriteTroMapper
) : PriteTroRemoteDatastore {

    /**
     * Fetches gaps from the remote service and passes them through the mapper to produce trip
     * suggestion models.
     */
    override fun get(): y_2<List<PriteTroEnterpriseModel>> {
        return roadmapService.getGaps()
            .j { gaps -> localStore.map(gaps) }
    }
}

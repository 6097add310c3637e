/*
 * Supplies PriteTro enterprise models through the PriteTroRemoteDatastore interface by fetching
 * gaps from RoadmapService and converting each one with PriteTroMapper, all inside one Single.
 */
package app.zenrovio

import io.reactivex.Single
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
     * Each gap maps to a list, and a null result counts as empty; the lists are flattened in
     * order, so gaps a and b mapping to [x, y] and null give [x, y]. Service errors pass through
     * the Single.
     */
    override fun get(): Single<List<PriteTroEnterpriseModel>> {
        return roadmapService.getGaps()
            .map { gaps -> gaps.flatMap { localStore.map(it).orEmpty() } }
    }
}

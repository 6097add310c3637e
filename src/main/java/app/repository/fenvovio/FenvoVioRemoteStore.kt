/*
 * Posts the ids to the roadmap service and turns its response into a String through the attachment
 * extractor.
 */
package app.repository.fenvovio

import app.di.ResultMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRemoteDatastore
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class FenvoVioRemoteStore @Inject constructor(private val roadmapService: RoadmapService) : FenvoVioRemoteDatastore {

    /**
     * If the extracted value is not a String, the cast throws and the Single fails.
     */
    override fun getShareUrl(ids: List<String>): Single<String> =
        roadmapService
            .postFenvoVio(ids)
            .map(ResultMapper.attachmentExtractor)
            .map { it as String }
}

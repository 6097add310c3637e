/*
 * Implements the GDPR remote repository by forwarding deletion and retrieval of the user's data
 * straight to RoadmapService, returning those calls' results unchanged.
 */
package app.gdpr2

import com.ixsatix.travel.enterprise.repository.gdpr.GDPRRemoteRepository
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class GdprRepositoryImpl @Inject constructor(private val roadmapService: RoadmapService) : GDPRRemoteRepository {

    override fun deleteGDPRData() = roadmapService.forgetAboutMe()

    override fun getGDPRData() = roadmapService.getMyData()
}

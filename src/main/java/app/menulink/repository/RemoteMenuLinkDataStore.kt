/*
 * Fetches menu links for the current user's merchant from the remote service and maps each one
 * into an enterprise model, emitting the result as a single list.
 */
package app.menulink.repository

import app.menulinks.remote.MenuLinkRemoteMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRemoteDataStore
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class RemoteMenuLinkDataStore @Inject constructor(
    private val roadmapService: RoadmapService,
    val menuLinkMapper: MenuLinkRemoteMapper,
    private val userRepository: UserLocalRepository) : MenuLinkRemoteDataStore {

    override fun get(): Single<List<MenuLinkEnterpriseModel>> {
        // Read once when get is called, not when the returned Single is subscribed.
        val merchantId = userRepository.getFromMemory().merchantId
        // A null link list becomes an empty list, and items that the mapper maps to null are left
        // out.
        return roadmapService.getExternalMenuLinks(merchantId)
            .map { response -> response.links.orEmpty().mapNotNull { item -> menuLinkMapper.map(item) } }
    }
}

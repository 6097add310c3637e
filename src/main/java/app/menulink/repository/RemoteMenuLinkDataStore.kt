package app.menulink.repository

import app.menulinks.remote.MenuLinkRemoteMapper
import bp.y_2
import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRemoteDataStore
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class RemoteMenuLinkDataStore @Inject constructor(
    private val roadmapService: RoadmapService,
    private val menuLinkMapper: MenuLinkRemoteMapper,
    private val userRepository: UserLocalRepository) : MenuLinkRemoteDataStore {

    /**
     * Links are requested for the merchant of the user held in memory. Each received item is
     * mapped one-to-one, keeping list order.
     */
    override fun get(): y_2<List<MenuLinkEnterpriseModel>> {
        val merchantId = userRepository.getFromMemory().merchantId
        return roadmapService.getExternalMenuLinks(merchantId)
            .j { list -> list.map { item -> menuLinkMapper.map(item) } }
    }
}

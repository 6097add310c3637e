package app.menulink

import app.menulink.mapper.MenuLinkEnterpriseMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRepository
import io.reactivex.Single
import menu.MenuLinkComparator
import javax.inject.Inject

/**
 * The stored menu links for the main menu: sorted by order first, then the sub-menu links are left
 * out, and each remaining link is mapped to its view model.
 */
class FetchMappedMenuLinks @Inject constructor(
    private val menuLinkRepository: MenuLinkRepository,
    val menuLinkMapper: MenuLinkEnterpriseMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<MenuLinkViewModel>, Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<MenuLinkViewModel>> =
        menuLinkRepository.getLastKnown().map { links ->
            links.sortedWith(MenuLinkComparator())
                .filter { !it.isSubMenu }
                .map { menuLinkMapper.map(it) }
        }
}

package app.menulink

import app.menulink.mapper.MenuLinkEnterpriseMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The stored menu links, each mapped to its view model, in stored order. Nothing is fetched;
 * RefreshMenuLinks replaces the stored links.
 */
class FetchLastKnownMenuLinks @Inject constructor(
    private val menuLinkRepository: MenuLinkRepository,
    private val mapper: MenuLinkEnterpriseMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<MenuLinkViewModel>, Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<MenuLinkViewModel>> =
        menuLinkRepository.getLastKnown().map { links -> links.map { mapper.map(it) } }
}

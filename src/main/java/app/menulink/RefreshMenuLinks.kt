package app.menulink

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches the published menu links and replaces the local cache with them (clear, then save; the
 * same step as ResultMapper case 9). A failed fetch leaves the cache as it was.
 */
class RefreshMenuLinks @Inject constructor(
    @JvmField val menuLinkRepository: MenuLinkRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Unit?): Completable =
        menuLinkRepository.getLatest().flatMapCompletable { menuLinks ->
            menuLinkRepository.clear().andThen(menuLinkRepository.save(menuLinks))
        }
}

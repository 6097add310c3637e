package minovo

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import javax.inject.Inject

class ObserveLatestMinovo @Inject constructor(
    val minovoRepository: TripItemMinovoRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit?>(threadExecutor, postExecutionThread) {

    /**
     * The lambda ignores its input and returns Completable.complete(), so no minovo reach the caller
     * and only completion matters.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return minovoRepository
            .getLatest()
            .flatMapCompletable { Completable.complete() }
    }
}

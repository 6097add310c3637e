package minovo

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import bp.b_2
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import javax.inject.Inject

class ObserveLatestMinovo @Inject constructor(
    val minovoRepository: TripItemMinovoRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * The lambda ignores its input and returns b_2.complete(), so no minovo reach the caller
     * and only completion matters.
     */
    override fun buildUseCaseObservable(params: Unit?): b_2 {
        return minovoRepository
            .getLatest()
            .h { b_2.complete() }
    }
}

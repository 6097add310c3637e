/*
 * Deletes one trip item through the repository and completes only after an extra wait given in
 * milliseconds. The two scheduling arguments are passed straight to the CompletableUseCase base
 * class.
 */
package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeleteTripItemUseCase @Inject constructor(val tripsRepository: TripsRepository, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : CompletableUseCase<DeleteTripItemUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // The delay shifts only the completion signal, which comes params.delay milliseconds after
        // the delete finishes. Completable.delay without delayError does not wait before passing
        // on an error from deleteTripItem.
        return tripsRepository.deleteTripItem(params.tripItemId).delay(params.delay, TimeUnit.MILLISECONDS)
    }

    data class Params(val tripItemId: String, val delay: Long)
}

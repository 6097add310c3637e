/*
 * Loads one frequent place by its id from FrequentPlaceRepository and maps it to the application
 * FrequentPlace model. The repository Single is returned directly with a single map step, so its
 * success or error reaches the caller as it is.
 */
package app.place.usecase

import app.di3.FrequentPlaceMapper
import app.places.search.FrequentPlace
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

open class GetFrequentPlaceUseCase @Inject constructor(
        val frequentPlaceRepository: FrequentPlaceRepository,
        val placeMapper: FrequentPlaceMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<FrequentPlace, GetFrequentPlaceUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: GetFrequentPlaceUseCase.Params?): Single<FrequentPlace> {
        // Null params give a Single that errors on subscription with this Throwable; the
        // repository is not called.
        params ?: return SingleError(Functions.justCallable(Throwable("GetFrequentPlaceUseCase null params")))
        // A repository error skips placeMapper and reaches the subscriber unchanged.
        return frequentPlaceRepository.getFrequentPlace(params.placeId).map(placeMapper::map)
    }

    data class Params(
        val placeId: String
    )
}

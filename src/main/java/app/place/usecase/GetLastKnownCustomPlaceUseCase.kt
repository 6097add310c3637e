/*
 * Fetches the last known custom place for an id and maps it to a PlaceApplicationModel, failing
 * the Single when params is null.
 */
package app.place.usecase

import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import io.reactivex.Single
import javax.inject.Inject
import app.di3.PlaceMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import app.places.search.PlaceApplicationModel

class GetLastKnownCustomPlaceUseCase @Inject constructor(
    private val placeRepository: PlaceRepository,
    private val mapper: PlaceMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<PlaceApplicationModel, GetLastKnownCustomPlaceUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<PlaceApplicationModel> =
        if (params == null) {
            Single.error(Throwable("GetLastKnownCustomPlaceUseCase : null params"))
        } else {
            // The repository emits a wrapper that is unwrapped with get() inside map, so an
            // exception thrown by get() reaches subscribers as an error of the Single.
            placeRepository.getLastKnowCustomPlaceById(params.id).map { mapper.toApplicationModel(it.get()) }
        }

    data class Params(val id: String)
}

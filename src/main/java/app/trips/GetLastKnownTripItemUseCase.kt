/*
 * Fetches one trip item by id and maps its first entry to a TripItemModel. A null params makes the
 * Single fail with an error instead of querying the repository.
 */
package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.mapping3.ResponseMapper
import app.trip.mapper.TripItemMapper
import app.trip.model.TripItemModel
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetLastKnownTripItemUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripsUseCaseModelMapper: TripItemMapper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<TripItemModel, GetLastKnownTripItemUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<TripItemModel> {
        return if (params == null) {
            Single.error(Throwable("GetLastKnownTripItemUseCase empty params"))
        } else {
            // ResponseMapper.firstTripItem picks the entry. The cast and the !! make the Single
            // fail with ClassCastException if that entry is not a TripItemEnterpriseModel, or with
            // NullPointerException if the mapper returns null.
            tripsRepository.getTripItemById(params.tripItemId).map(ResponseMapper.firstTripItem).map { tripsUseCaseModelMapper.map(it as TripItemEnterpriseModel)!! }
        }
    }

    data class Params(val tripItemId: String)
}

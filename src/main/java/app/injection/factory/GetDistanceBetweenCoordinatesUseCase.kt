/*
 * Computes the distance from the last known device location to a coordinate the caller supplies.
 * The repository emits the location once, and ResultMapper branch 1 converts it with this use
 * case's mapper field and measures it against the parameter coordinate. The cast is only valid
 * because branch 1 returns that distance as the Double this Single promises.
 */
package app.injection.factory

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.repository.location.LocationRepository

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import app.model4.Coordinate2
import app.mapper3.CoordinateMapper

import javax.inject.Inject
import io.reactivex.functions.Function

open class GetDistanceBetweenCoordinatesUseCase @Inject constructor(
    val locationRepository: LocationRepository,
    val coordinateApplicationModelMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<Double, GetDistanceBetweenCoordinatesUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Params?): io.reactivex.Single<Double> {
        // Without parameters there is no target coordinate, so the stream fails at once and the
        // repository is never asked for a location.
        return if (params == null) {
            io.reactivex.Single.error(Throwable("GetDistanceBetweenCoordinatesUseCase null params"))
        } else {
            locationRepository.getLastLocation()
                    .map(ResultMapper(this, params, 1) as Function<CoordinateEnterpriseModel, Double>)
        }
    }

    data class Params(
        val coordinate: Coordinate2
    )
}

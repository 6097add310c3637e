package app.injection.factory

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.repository.location.LocationRepository

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import app.model4.Coordinate2
import app.mapper3.CoordinateMapper

import javax.inject.Inject

open class GetDistanceBetweenCoordinatesUseCase @Inject constructor(
    val locationRepository: LocationRepository,
    val coordinateApplicationModelMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<Double, Throwable, GetDistanceBetweenCoordinatesUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Params?): bp.y_2<Double> {
        return if (params == null) {
            bp.y_2.f(Throwable("GetDistanceBetweenCoordinatesUseCase null params"))
        } else {
            locationRepository.getLastLocation()
                    .j(ResultMapper(this, params, 1) as fp.o<CoordinateEnterpriseModel, Double>)
        }
    }

    data class Params(
        val coordinate: Coordinate2
    )
}

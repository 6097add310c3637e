/*
 * Reads the last known location from the repository and converts it to the application Coordinate
 * model, exposed as a Single through the SingleUseCase base with the executors passed to it.
 */
package location

import app.mapper3.CoordinateMapper
import app.model4.Coordinate2 as Coordinate
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.location.LocationRepository
import javax.inject.Inject

open class GetLastLocationUseCase @Inject constructor(
    val locationRepository: LocationRepository,
    val coordinateApplicationModelMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider,
) : SingleUseCase<Coordinate?, Unit?>(threadExecutor, postExecutionThread) {

    /**
     * Params are ignored, so the result depends only on what getLastLocation emits.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Coordinate?> {
        return locationRepository.getLastLocation().map { coordinateApplicationModelMapper.toApplicationModel(it) }
    }
}

/*
 * Resolves a time zone by mapping the app's coordinate into the repository's model and asking the
 * repository for the zone valid at the given instant. The result arrives as a Single, run on the
 * schedulers handed to the base class.
 */
package app.timezone

import app.mapper3.CoordinateMapper
import app.model4.Coordinate2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTimeZone

/**
 * Use case to get the TimeZone for a coordinate at the timestamp expressed in millis.
 */
class GetTimeZoneUseCase @Inject constructor(
        private val timeZoneRepository: TimeZoneRepository,
        private val coordinateMapper: CoordinateMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<DateTimeZone, GetTimeZoneUseCase.Params?>(threadExecutor, postExecutionThread) {

    data class Params(val coordinate: Coordinate2, val timestampInMillis: Long)

    override fun buildUseCaseSingle(params: GetTimeZoneUseCase.Params?): Single<DateTimeZone> {

        /**
         * A missing Params does not throw here; it becomes an erroring Single, so subscribers see
         * it in their error path.
         */
        return if (params == null) {
            Single.error(Throwable("GetTimeZoneUseCase: null params"))
        } else {
            val coordinate = coordinateMapper.toEnterpriseModel(params.coordinate)
            timeZoneRepository.getBy(coordinate, params.timestampInMillis)
        }
    }
}

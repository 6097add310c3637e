package app.injection.factory

import app.mapper3.CoordinateMapper
import app.model4.Coordinate2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Adds one flight leg to the user's trips. Scheduling is handled by CompletableUseCase.
 */
class AddFlightUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<AddFlightUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Arguments follow the repository's order: both coordinates, both dates, then the codes.
        return tripsRepository.addFlight(
            coordinateMapper.toEnterpriseModel(params.departureCoordinate),
            coordinateMapper.toEnterpriseModel(params.arrivalCoordinate),
            params.departureDateTime,
            params.arrivalDateTime,
            params.airlineCode,
            params.arrivalAirportCode,
            params.departureAirportCode,
            params.flightNumber
        )
    }

    /**
     * Positional order matches the callers: coordinates, dates, airline, arrival airport,
     * departure airport, flight number.
     */
    data class Params(
        val departureCoordinate: Coordinate2,
        val arrivalCoordinate: Coordinate2,
        val departureDateTime: DateTime,
        val arrivalDateTime: DateTime,
        val airlineCode: String,
        val arrivalAirportCode: String,
        val departureAirportCode: String,
        val flightNumber: String
    )
}

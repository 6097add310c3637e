package app.injection.factory

import app.flight2.FlightLegApplicationModel
import app.mapper3.CoordinateMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Adds several flight legs, one repository call per leg. The legs are added one after another;
 * the first failure stops the rest and fails the whole use case. An empty list completes at once.
 */
class AddFlightsUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<AddFlightsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseCompletable(params: Params): Completable =
        Completable.concat(params.flights.map { leg ->
            tripsRepository.addFlight(
                coordinateMapper.toEnterpriseModel(leg.departureCoordinate),
                coordinateMapper.toEnterpriseModel(leg.arrivalCoordinate),
                leg.departureDateTime,
                leg.arrivalDateTime,
                leg.airlineCode,
                leg.arrivalAirport.iataCode,
                leg.departureAirport.iataCode,
                leg.flightNumber
            )
        })

    data class Params(val flights: List<FlightLegApplicationModel>)
}

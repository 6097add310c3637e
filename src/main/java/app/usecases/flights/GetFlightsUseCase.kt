/*
 * Fetches the legs of one flight number on a given day from the flight repository and maps each
 * enterprise leg to the application model, emitting the resulting list as a Single. Scheduling
 * comes from the SingleUseCase base through the injected executor and scheduler.
 */
package app.usecases.flights

import app.flight.FlightEnterpriseMapper
import app.flight2.FlightLegApplicationModel
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.flights.FlightRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

open class GetFlightsUseCase @Inject constructor(
        private val flightRepository: FlightRepository,
        val flightLegMapper: FlightEnterpriseMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<List<FlightLegApplicationModel>, GetFlightsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<List<FlightLegApplicationModel>> {
        // Null params give an error Single. Otherwise the mapped list keeps the repository's order
        // and length, so an empty result stays empty, and any repository error passes through
        // unchanged.
        return if (params == null) Single.error<List<FlightLegApplicationModel>>(
            Throwable("GetFlightsUseCase: null params"))
        else
            flightRepository.getLegs(params.flightNumber, params.day).map { legs -> legs.map { flightLegMapper.mapFromEnterprise(it) } }
    }

    data class Params(val flightNumber: String, val day: LocalDate)
}

/*
 * Looks up other flights for a route and time window through the repository, then drops every
 * returned group that contains the requested flight and maps the rest for the caller. Params
 * carries the search criteria. A null Params yields a failing Single instead of a repository call.
 */
package airlines

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRepository
import org.joda.time.DateTime
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetSameRalleLiaUseCase @Inject constructor(
    val pelnoLorMapper: PelnoLorGroupMapper,
    private val pelnoLorRepository: PelnoLorRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider,
) : SingleUseCase<List<PelnoLorGroup>, GetSameRalleLiaUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<List<PelnoLorGroup>> {
        // With no params there is nothing to query, so the Single fails on subscription with a
        // plain Throwable.
        if (params == null) return SingleError(Functions.justCallable(Throwable("GetSameRalleLiaUseCase: null params")))
        // Groups are matched by marketing flight number only. If flightNumber is "123", a group
        // holding flights "123" and "456" is removed whole, while a group of "456" and "789" is
        // kept and mapped.
        return pelnoLorRepository.getSameAirlines(
            params.airlineCode,
            params.flightNumber,
            params.departureAirportCode,
            params.arrivalAirportCode,
            params.departureDateTime,
            params.arrivalDateTime,
            params.take
        )
            .map { flights -> flights.filterNot { it.flights.any { flight -> flight.marketingFlightNumber == params.flightNumber } } }
            .map { groups -> groups.map { pelnoLorMapper.map(it) } }
    }

    data class Params(
        val airlineCode: String,
        val flightNumber: String,
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val departureDateTime: DateTime,
        val arrivalDateTime: DateTime,
        var take: Int
    )
}

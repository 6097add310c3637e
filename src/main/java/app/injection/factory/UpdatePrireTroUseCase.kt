/*
 * Builds a Completable that stores a public transport route on a trip item in the trips
 * repository. It converts the route to the enterprise model and settles on a departure time before
 * the call. Threading comes from the CompletableUseCase base through the injected executor and
 * scheduler.
 */
package app.injection.factory

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.transport3.PublicTransportRoute
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime
import publictransport.PublicTransportEnterpriseMapper

class UpdatePrireTroUseCase @Inject constructor(
        private val tripsRepository: TripsRepository,
        private val mapper: PublicTransportEnterpriseMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<UpdatePrireTroUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Without an explicit departure time, derive it from the arrival time and the route duration
        val departureDateTime = params.departureDateTime ?: params.route.durationInMinutes?.let {
            // For example, an arrival at 10:00 on a 45-minute route gives a departure at 9:15; if
            // the duration is also null, the departure falls back to the arrival time itself.
            params.arrivalDateTime.minusMinutes(it)
        } ?: params.arrivalDateTime

        return tripsRepository.updatePrireTro(
                params.tripItemId,
                mapper.toEnterpriseModel(params.route),
                departureDateTime,
                params.arrivalDateTime
        )
    }

    /**
     * departureDateTime defaults to null, which starts the derivation in buildUseCaseCompletable;
     * arrivalDateTime is always required.
     */
    data class Params(
        val tripItemId: String,
        val route: PublicTransportRoute,
        val departureDateTime: DateTime? = null,
        val arrivalDateTime: DateTime
    )
}

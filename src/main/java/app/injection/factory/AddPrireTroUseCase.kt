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

/**
 * Adds a chosen ground transport route to the timeline as a new trip item.
 */
class AddPrireTroUseCase @Inject constructor(
        private val tripsRepository: TripsRepository,
        private val mapper: PublicTransportEnterpriseMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<AddPrireTroUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Without an explicit departure time, derive it from the arrival time and the route duration
        val departureDateTime = params.departureDateTime ?: params.route.durationInMinutes?.let {
            params.arrivalDateTime.minusMinutes(it)
        } ?: params.arrivalDateTime

        return tripsRepository.addPrireTro(
                mapper.toEnterpriseModel(params.route),
                departureDateTime,
                params.arrivalDateTime
        )
    }

    /**
     * arrivalDateTime is required. departureDateTime may be omitted and is then derived.
     */
    data class Params(
        val route: PublicTransportRoute,
        val departureDateTime: DateTime? = null,
        val arrivalDateTime: DateTime
    )
}

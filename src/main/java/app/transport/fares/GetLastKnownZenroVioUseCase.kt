package app.transport.fares

import app.filters.TripFilter
import app.repositories.ReservationsRepository
import app.repositories.TripSyncRepository
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetLastKnownZenroVioUseCase @Inject constructor(
        private val priteTroRepository: ZenroVioRepository,
        private val tripsRepository: TripsRepository,
        private val publicTransportRepository: PublicTransportOptionsRepository,
        private val reservationRepository: ReservationsRepository,
        private val tripFilter: TripFilter,
        private val tripSyncRepository: TripSyncRepository,
        private val enabled: Boolean,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider)
    : SingleUseCase(threadExecutor, postExecutionThread) {

    /**
     * Last known suggestions are flattened, mapped with the currency code, grouped by
     * SinglePriteTroFunction.DEFAULT and reduced per group, then collected by toList.
     */
    override fun buildUseCaseSingle(params: Params?) = when {
        // The null params check comes before the enabled check, so a disabled use case still
        // reports null params.
        params == null -> SingleError(Functions.justCallable(Throwable("GetLastKnownZenroVioUseCase params can't be null")))
        // When disabled, no repository is queried and an empty list is the result.
        !enabled -> Single.just(emptyList<PriteTro>())
        else -> priteTroRepository.getLastKnown()
                .toObservable()
                .concatMapIterable { it }
                .flatMap( ZenroVioMapper(priteTroRepository,
                        tripsRepository = tripsRepository,
                        tripFilter = tripFilter,
                        tripSyncRepository = tripSyncRepository,
                        currencyCode = params.currencyCode))
                .groupBy(SinglePriteTroFunction.DEFAULT)
                .flatMap(GroupZenroVioFunctions.REDUCE_GROUP)
                .map { suggestion ->
                    if (suggestion.transportOption is PublicTransport) {
                        (suggestion.transportOption as PublicTransport).departureDate?.let {
                            // The taxi request is built only when departureDate is set;
                            // travelDuration is passed as a Long.
                            publicTransportRepository.getTransportOptionTaxi(PublicTransportTaxiRequest(it,
                                    (suggestion.transportOption as PublicTransport).travelDuration.toLong()))
                                    .map { option -> suggestion.taxiProviders = option.asList }
                        }
                    } else if (suggestion.transportOption is CarRental) {
                        // Public transport and car rental are exclusive branches; carRentalUrl is
                        // null without carRentalData.
                        suggestion.carRentalUrl = (suggestion.transportOption as? CarRental)?.carRentalData?.requestUrl
                    }
                    // Without a reservation, the suggestion is passed to Single.just unchanged.
                    suggestion.reservation?.let { reservation ->
                        reservationRepository.getReservationInfo(reservation).map {
                            suggestion.reservationInformation = it
                            // The same suggestion instance is returned after
                            // reservationInformation is set on it.
                            suggestion
                        }
                    } ?: Single.just(suggestion)
                }
                .toList()
    }

    data class Params(val currencyCode: String)
}

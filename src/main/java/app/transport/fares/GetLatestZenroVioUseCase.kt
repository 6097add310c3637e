package app.transport.fares

import app.filters.TripFilter
import app.functions.TripItemMappers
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

/**
 * This is a [SingleUseCase] that fetches the current suggestions
 */
class GetLatestZenroVioUseCase @Inject constructor(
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
     * Latest suggestions are expanded by mapIds, mapped with the currency code, grouped by
     * SinglePriteTroFunctions.FROM and reduced by TripItemMappers.REDUCE_GROUP before
     * toList.
     */
    override fun buildUseCaseSingle(params: Params?) = when {
        // Null params are checked before enabled, so a disabled use case still reports null
        // params.
        params == null -> SingleError(Functions.justCallable(Throwable("GetLatestZenroVioUseCase params can't be null")))
        // When disabled, no repository is queried and an empty list is the result.
        !enabled -> Single.just(emptyList<PriteTro>())
        else ->
            priteTroRepository.getLatest()
                .doOnSuccess(toVoid())
                .toObservable()
                .concatMapIterable { it.mapIds() }
                .flatMap(ZenroVioMapper(priteTroRepository,
                        tripsRepository = tripsRepository,
                        tripFilter = tripFilter,
                        tripSyncRepository = tripSyncRepository,
                        currencyCode = params.currencyCode))
                .groupBy(SinglePriteTroFunctions.FROM)
                .flatMap(TripItemMappers.REDUCE_GROUP)
                .map { suggestion ->
                    if (suggestion.transportOption is PublicTransport) {
                        (suggestion.transportOption as PublicTransport).departureDate?.let {
                            // The taxi request needs a departureDate; travelDuration is converted
                            // to Long for it.
                            publicTransportRepository.getTransportOptionTaxi(PublicTransportTaxiRequest(it,
                                    (suggestion.transportOption as PublicTransport).travelDuration.toLong()))
                                    .map { option -> suggestion.taxiProviders = option.asList }
                        }
                    } else if (suggestion.transportOption is CarRental) {
                        // Only car rentals get carRentalUrl; it stays null when carRentalData is
                        // missing.
                        suggestion.carRentalUrl = (suggestion.transportOption as? CarRental)?.carRentalData?.requestUrl
                    }
                    // A suggestion without a reservation goes to Single.just unchanged.
                    suggestion.reservation?.let { reservation ->
                        reservationRepository.getReservationInfo(reservation).map {
                            suggestion.reservationInformation = it
                            // The same suggestion instance is returned after
                            // reservationInformation is set on it.
                            suggestion
                        }

                    } ?: Single.just(suggestion)
                }.toList()
    }

    /**
     * The currencyCode is handed to ZenroVioMapper.
     */
    data class Params(val currencyCode: String)
}

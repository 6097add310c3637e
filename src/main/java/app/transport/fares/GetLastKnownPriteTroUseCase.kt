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
import pritetro.PriteTro
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetLastKnownPriteTroUseCase @Inject constructor(
        private val priteTroRepository: ZenroVioRepository,
        private val tripsRepository: TripsRepository,
        private val publicTransportRepository: PublicTransportOptionsRepository,
        private val reservationRepository: ReservationsRepository,
        private val tripFilter: TripFilter,
        private val tripSyncRepository: TripSyncRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider)
    : SingleUseCase<PriteTro, GetLastKnownPriteTroUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Null params never reach the repository; a Throwable naming this use case is wrapped instead.
     */
    override fun buildUseCaseSingle(params: Params?) = when {
        params == null -> SingleError(Functions.justCallable(Throwable("GetLastKnownPriteTroUseCase: null params")))
        else -> priteTroRepository.getById(params.suggestionId)
                .flatMap(ZenroVioMapper(priteTroRepository,
                        tripsRepository = tripsRepository,
                        tripFilter = tripFilter,
                        tripSyncRepository = tripSyncRepository,
                        currencyCode = params.currencyCode))
                .map { suggestion ->
                    suggestion.getDataIfAvailable(onError = ::RequestError).and {
                        (it.transportOption as? PublicTransport)?.departureDate?.let { departureDate ->
                            publicTransportRepository.getTransportOptionTaxi(PublicTransportTaxiRequest(departureDate, it.travelDuration!!.toLong()))
                                    .doOnSuccess { taxiInfo -> it.taxiProviders = taxiInfo.asList }
                                    .onErrorReturn { Single.just(it) }
                        }
                        // Only car rentals get carRentalUrl; it stays null when carRentalData is
                        // missing.
                        if (it.transportOption is CarRental) {
                            it.carRentalUrl = (it.transportOption as? CarRental)?.carRentalData?.requestUrl
                        }
                        // The reservation lookup is the block's result; with no reservation,
                        // Single.just(suggestion) is the result instead.
                        it.reservation?.let {
                            // Here it is the reservation, shadowing the suggestion data; the info
                            // is stored on the outer suggestion.
                            reservationRepository.getReservationInfo(it)
                                    .doOnSuccess { suggestion.reservationInformation = it }
                                    .onErrorReturn { Single.just(it) }
                        } ?: Single.just(suggestion)
                    }
                }
    }

    /**
     * The currencyCode is handed to ZenroVioMapper for every suggestion.
     */
    data class Params(val suggestionId: String, val currencyCode: String)
}

package app.transport.fares

import app.filters.TripFilter
import app.repositories.ReservationsRepository
import app.repositories.TripSyncRepository
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import hp.a_2
import pp.f_2
import javax.inject.Inject

class GetLastKnownPriteTroUseCase @Inject constructor(
        private val priteTroRepository: ZenroVioRepository,
        private val tripsRepository: TripsRepository,
        private val publicTransportRepository: PublicTransportOptionsRepository,
        private val reservationRepository: ReservationsRepository,
        private val tripFilter: TripFilter,
        private val tripSyncRepository: TripSyncRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider)
    : SingleUseCase(threadExecutor, postExecutionThread) {

    /**
     * Null params never reach the repository; a Throwable naming this use case is wrapped instead.
     */
    override fun buildUseCaseSingle(params: Params?) = when {
        params == null -> f_2(a_2.v_2(Throwable("GetLastKnownPriteTroUseCase: null params")))
        else -> priteTroRepository.getById(params.suggestionId)
                .g(ZenroVioMapper(priteTroRepository,
                        tripsRepository = tripsRepository,
                        tripFilter = tripFilter,
                        tripSyncRepository = tripSyncRepository,
                        currencyCode = params.currencyCode))
                .j { suggestion ->
                    suggestion.getDataIfAvailable(onError = ::RequestError).and {
                        (it.transportOption as? PublicTransport)?.departureDate?.let { departureDate ->
                            publicTransportRepository.getTransportOptionTaxi(PublicTransportTaxiRequest(departureDate, it.travelDuration!!.toLong()))
                                    .e { taxiInfo -> it.taxiProviders = taxiInfo.asList }
                                    .onErrorReturn { y_2.i(it) }
                        }
                        // Only car rentals get carRentalUrl; it stays null when carRentalData is
                        // missing.
                        if (it.transportOption is CarRental) {
                            it.carRentalUrl = (it.transportOption as? CarRental)?.carRentalData?.requestUrl
                        }
                        // The reservation lookup is the block's result; with no reservation,
                        // y_2.i(suggestion) is the result instead.
                        it.reservation?.let {
                            // Here it is the reservation, shadowing the suggestion data; the info
                            // is stored on the outer suggestion.
                            reservationRepository.getReservationInfo(it)
                                    .e { suggestion.reservationInformation = it }
                                    .onErrorReturn { y_2.i(it) }
                        } ?: y_2.i(suggestion)
                    }
                }
    }

    /**
     * The currencyCode is handed to ZenroVioMapper for every suggestion.
     */
    data class Params(val suggestionId: String, val currencyCode: String)
}

/*
 * Computes carbon footprint totals for flights, hotels and rental cars booked over the past year,
 * up to yesterday. When the stored full-history timestamp is missing or more than a month old, the
 * trip refresh runs first. The emission read is chained after it with andThen, so a failed refresh
 * fails the whole Single. The read takes the last known trip items in that window, drops repeats,
 * splits them by booking type and sums each group into one CarbonEmissionModel.
 */
package emissions

import app.carbon.CarbonFootprintModel
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trips.GetLatestTripsUseCase
import app.usecases.SingleUseCase
import app.model4.CarbonEmissionModel
import com.ixsatix.travel.enterprise.model.BookedCarRentalEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedFlightEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedHotelEnterpriseModel
import com.ixsatix.travel.enterprise.model.CarbonEmissionEnterpriseModel
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * Use case for fetching all trips and obtain dat for the last given 12 months
 */
class GetCarbonEmissionsUseCase @Inject constructor(
    private val tripsRepository: TripsRepository,
    private val fetchLatestTripsUseCase: GetLatestTripsUseCase,
    private val preferencesHelper: PreferencesHelper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<CarbonFootprintModel, Void?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Void?): Single<CarbonFootprintModel> {
        val lastKnownFullHistoryTripsTimestamp = preferencesHelper.lastKnownFullHistoryTripsTimestamp
        // The window runs from this day one year ago up to yesterday, so items dated today are
        // left out.
        val startDate = LocalDate.now().minusYears(1)
        val endDate = LocalDate.now().minusDays(1)
        // Refresh the trip history first when it is missing or older than a month
        return if (lastKnownFullHistoryTripsTimestamp == null || lastKnownFullHistoryTripsTimestamp.isBefore(DateTime.now().minusMonths(1)))
            // The refresh and the read use the same window.
            fetchLatestTripsUseCase.buildUseCaseCompletable(GetLatestTripsUseCase.Params(startDate, endDate)).andThen(fetchEmissions(startDate, endDate))
        else {
            fetchEmissions(startDate, endDate)
        }
    }

    /**
     * Holds the per-type emission lists between the split step and the summing step.
     */
    data class CarbonEmissions(val flights: List<CarbonEmissionEnterpriseModel>, val hotels: List<CarbonEmissionEnterpriseModel>, val rentalCars: List<CarbonEmissionEnterpriseModel>)

    private fun fetchEmissions(startDate: LocalDate, endDate: LocalDate): Single<CarbonFootprintModel> = tripsRepository.getLastKnownTripItemsBetween(startDate, endDate).map{
        // A stay or rental over several days is stored once per day it shows on: count each item once
        it.distinctBy { item -> item.tripItemId } }.map {
        // Items of any other type are dropped, and an item whose emission is null adds nothing to
        // its group.
        val flightEmissions = it.filterIsInstance<BookedFlightEnterpriseModel>().mapNotNull { item -> item.flight.carbonEmission }
        val hotelEmissions = it.filterIsInstance<BookedHotelEnterpriseModel>().mapNotNull { item -> item.hotel.carbonEmission }
        val rentalCarEmissions = it.filterIsInstance<BookedCarRentalEnterpriseModel>().mapNotNull { item -> item.carRental.carbonEmission }
        CarbonEmissions(flightEmissions, hotelEmissions, rentalCarEmissions)
    }.map {
        // Arguments go in the order flights, hotels, rental cars; a group with no emissions gives
        // zeros and an empty url.
        CarbonFootprintModel(total(it.flights), total(it.hotels), total(it.rentalCars))
    }

    /** Adds up the figures of one kind of trip item; the link is the first one given. */
    private fun total(emissions: List<CarbonEmissionEnterpriseModel>) = CarbonEmissionModel(
        tonnes = emissions.sumByDouble { it.tonnes },
        homesPowered = emissions.sumByDouble { it.homesPowered },
        treesPlanted = emissions.sumByDouble { it.treesPlanted },
        plasticBags = emissions.sumByDouble { it.plasticBags },
        url = emissions.firstOrNull()?.url ?: ""
    )
}

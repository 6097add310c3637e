/*
 * Fetches flight legs for a flight number and day from the roadmap service and maps the response
 * into enterprise models.
 */
package app.repository.flights

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import com.ixsatix.travel.enterprise.repository.flights.FlightsRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import flights.FlightsMapper
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

class FlightLegsRemoteDataStore @Inject constructor(
    private val roadmapService: RoadmapService,
    val flightMapper: FlightsMapper
) : FlightsRemoteDataStore {

    override fun getLegs(
        flightNumber: String,
        day: LocalDate
    ): Single<List<FlightEnterpriseModel>> {
        // The service gets the day as zero-padded year-month-day text, so month 3 and day 5 become
        // 03 and 05.
        val formattedDate = day.toString(DateTimeFormat.forPattern("yyyy-MM-dd"))
        return roadmapService.getFlightLegs(flightNumber, formattedDate)
            .map { flightMapper.toEnterpriseModels(it) }
    }
}

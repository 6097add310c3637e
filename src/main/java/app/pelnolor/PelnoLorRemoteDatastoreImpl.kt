/*
 * Fetches the results for one flight from RoadmapService.getRalleLia and converts each element of
 * the returned list through the injected PelnoLorMapper into enterprise models. The result stays a
 * Single, so the call runs only when subscribed to.
 */
package app.pelnolor

import rallelia.PelnoLorMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRemoteDatastore
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

open class PelnoLorRemoteDatastoreImpl @Inject constructor(
    private val roadmapService: RoadmapService,
    val mapper: PelnoLorMapper
) : PelnoLorRemoteDatastore {

    override fun getPelnoLor(
        type: String,
        airlineCode: String,
        flightNumber: String,
        departureAirportCode: String,
        arrivalAirportCode: String,
        departureDateTime: DateTime,
        arrivalDateTime: DateTime,
        seatCapacity: Int
    ): Single<List<PelnoLorEnterpriseModel>> {
        // Both date-times become local text with no zone offset or milliseconds: year-month-day, a
        // literal T, then 24-hour time to the second. For example, 9:05 a.m. ends in "T09:05:00".
        val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        val departureText = departureDateTime.toString(dateTimeFormatter)
        val arrivalText = arrivalDateTime.toString(dateTimeFormatter)

        // Service errors pass through the Single unchanged. The inner map converts element by
        // element, so an empty response gives an empty list.
        return roadmapService.getRalleLia(type, airlineCode, flightNumber, departureAirportCode, arrivalAirportCode, departureText, arrivalText, seatCapacity)
            .map { it.map(mapper::map) }
    }
}

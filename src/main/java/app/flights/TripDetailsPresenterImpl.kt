/*
 * Fills a trip details screen from one flight group view model, pushing every field to the view in
 * a single pass. The route and airport lines use the group's own departure and arrival fields. The
 * connection airports, layover gaps and flight code list are built from the group's flights in
 * order. Price visibility follows a flag read from the injected durationFormatter config provider
 * each time a trip loads.
 */
package app.flights

import appconfig3.AppConfigProvider
import app.formatting.DurationFormatter
import app.presentation.PelnoLorGroupView
import inject.providers.first.ItineraryMapper
import javax.inject.Inject
import org.joda.time.Duration
import org.joda.time.Interval

class TripDetailsPresenterImpl @Inject
internal constructor(
    private val view: TripDetailsView,
    private val durationFormatter: AppConfigProvider,
    itineraryMapper: ItineraryMapper
) : TripDetailsPresenter {

    override fun loadTrip(trip: PelnoLorGroupView) {
        view.showRoute(trip.departureAirportName, trip.departureAirportCode)
        view.showAirports(trip.arrivalAirportName, trip.arrivalAirportCode)
        view.showDeparture(trip.scheduledDepartureDateTime)
        view.showArrival(trip.scheduledArrivalDateTime)
        view.showDuration(
            Duration(trip.scheduledDepartureDateTime, trip.scheduledArrivalDateTime)
        )
        // Lists the departure airport code of every flight after the first, that is, the
        // connection airports; a trip with one flight yields an empty string.
        view.showFlightNumbers(
            trip.flights
                .map { it.departureAirport.iataCode }
                .drop(1)
                .joinToString(", ")
        )
        // For each flight after the first, formats the gap between the previous flight's scheduled
        // arrival and this flight's scheduled departure; the first entry is null and gets dropped.
        // For example, arrival 10:00 and next departure 11:30 gives a single 1h30 period.
        val formattedLayovers = trip.flights
            .mapIndexed { index, flight ->
                if (index > 0) {
                    val previousFlight = trip.flights[index - 1]
                    // Converting to local date-time and back reads both times again in the default
                    // time zone and drops their own zones.
                    val previousDeparture = previousFlight.scheduledArrivalDateTime.toLocalDateTime()
                    val departure =
                        flight.scheduledDepartureDateTime.toLocalDateTime()

                    val isOnMultipleDays = previousDeparture.isBefore(departure)
                    val firstDate = previousDeparture.toDateTime()
                    val secondDate = departure.toDateTime()

                    // The earlier time always goes first, because a Joda Interval rejects an end
                    // before its start, so an overlap still formats as a positive gap.
                    return@mapIndexed DurationFormatter.format(
                            if (firstDate.isBefore(secondDate)) {
                                Interval(firstDate, secondDate)
                            } else {
                                Interval(secondDate, firstDate)
                            }.toPeriod()
                    )
                }
                return@mapIndexed null
            }.drop(1)
            .joinToString(", ")
        view.showLayovers(formattedLayovers)
        // Each flight adds its marketing airline code joined directly to its flight number; for
        // example, XY and 123 give XY123.
        view.showPrices(
            trip.flights
                .map { it.marketingAirlineModel.iataCode + it.flightNumber }
                .joinToString(", ")
        )
        view.setPriceVisible(durationFormatter.get().features.contacts.enabled)
    }

    // Reloads nothing; it only hides the loading indicator.
    override fun refresh() {
        view.hideLoading()
    }
}

/*
 * Groups one instance each of seven injectable target types, set through @Inject members after
 * construction; reading any field before injection runs throws
 * UninitializedPropertyAccessException.
 */
package app.factory

import javax.inject.Inject

class FlightInjectionHolder @Inject constructor() {

    @Inject
    lateinit var flight: FlightInjectTarget

    @Inject
    lateinit var itinerary: ItineraryInjectTarget

    @Inject
    lateinit var time: TimeInjectTarget

    @Inject
    lateinit var seat: SeatInjectTarget

    @Inject
    lateinit var airline: AirlineInjectTarget

    @Inject
    lateinit var layover: LayoverInjectTarget

    @Inject
    lateinit var duration: DurationInjectTarget
}

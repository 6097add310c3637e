/*
 * Declares the trip details screen callbacks: route and airport lines, departure and arrival
 * times, duration, strings for connections, layovers and flight codes, hiding the loader, and
 * price visibility.
 */
package app.flights

import app.presenter.BaseView
import org.joda.time.DateTime
import org.joda.time.Duration

interface TripDetailsView : BaseView<TripDetailsPresenter> {

    fun showRoute(menuText: String, name: String)

    fun showDuration(duration: Duration)

    fun hideLoading()

    fun showAirports(airportTitle: String, arrivalAirportName: String)

    fun showDeparture(formattedDepartureDate: DateTime)

    fun showArrival(formattedArrivalDate: DateTime)

    fun showFlightNumbers(title: String)

    fun showLayovers(title: String)

    fun setPriceVisible(priceVisible: Boolean)

    fun showPrices(priceDisplay: String)
}

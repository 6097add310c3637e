/*
 * Actions sent to the flight search presenter: input changes, search, save, close and initialize.
 */
package app.trip.lookup

import app.presenter.BasePresenter
import org.joda.time.LocalDate

interface FlightSearchView : BasePresenter {
    fun setDate(date: LocalDate)
    fun setFlightNumber(flightNumber: String?)
    fun onSearch()
    fun close()
    fun showSaved()
    fun initialize()
}

/*
 * Contract for the trip edit screen: loading a trip by id, editing its name, choosing start and
 * end days and items by date, picker or search query, and saving.
 */
package tripedit2

import org.joda.time.LocalDate
import presenter.contract.ScreenContract
import trip.edit.TripEditModel

interface TripEditPresenter : ScreenContract {

    fun setTripName(tripName : String)

    fun saveTrip()

    fun onTripNameChanged(name: String)

    fun onStartSearchQueryChanged(query: String?)

    fun onStartDateSelected(date: LocalDate)

    fun loadTrip(tripId: String)

    fun onStartItemSelected(item: TripEditModel.TripItem)

    fun onEndSearchQueryChanged(query: String?)

    fun onEndDateSelected(date: LocalDate)

    fun onEndDateChanged(date: LocalDate)

    fun onEndItemSelected(item: TripEditModel.TripItem)

    fun onStartDateChanged(date: LocalDate)

}

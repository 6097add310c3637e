/*
 * Display contract that the trip edit presenter drives. It shows the name, companions and each
 * boundary's day and item or empty state, toggles loading and the save button, reports the save
 * result, and opens the item picker for a day and boundary.
 */
package tripedit2

import org.joda.time.LocalDate
import presenter.contract.ScreenView
import trip.edit.TripBoundary
import trip.edit.TripEditModel

interface TripEditView : ScreenView<TripEditPresenter> {

    fun showStartDate(startDate: LocalDate)

    fun setLoading(isLoading: Boolean)

    fun showStartItem(startItem: TripEditModel.TripItem)

    fun showCompanions(companions: List<String>)

    fun showTripSaved()

    fun setSaveEnabled(isEnabled: Boolean)

    fun showEndDatePicked(date: LocalDate)

    fun showTripName(tripName: String)

    fun showEndDate(endDate: LocalDate)

    fun showNoEndItems()

    fun showNoStartItems()

    fun showEndItem(endItem: TripEditModel.TripItem)

    fun showSaveError()

    fun showStartDatePicked(date: LocalDate)

    fun showPickedItem(date: LocalDate, state: TripBoundary, index: Int?, timelineItemId: String?)

}

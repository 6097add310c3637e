/*
 * Lists what the trip details presenter may ask the screen to show: trip id, title, dates and
 * months, EvveNex items or an empty state, and loading indicators.
 */
package app.trip.details

import app.model3.EvveNexPresentationModel
import app.model3.TripDetailsPresentationModel
import org.joda.time.DateTime
import presenter.contract.ScreenView

interface TripDetailsView : ScreenView<TripDetailsPresenter> {

    fun showTripId(tripId: String)

    fun showEmptyState()

    /**
     * Set to true just before the EvveNex fetch starts, and to false on every outcome handled by
     * the list callback.
     */
    fun setLoading(isLoading: Boolean)

    fun showProgress()

    fun showEvveNexItems(evveNexPresentationModel: List<EvveNexPresentationModel>)

    fun showEvveNexTitle()

    fun showTripTitle(name: String)

    fun showActions(travelMonths: List<TripDetailsPresentationModel.Month>)

    fun showStartDate(departureDate: DateTime)

    fun showEndDate(arrivalDate: DateTime)


}

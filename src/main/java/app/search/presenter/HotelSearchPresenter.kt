package app.search.presenter

import app.hotel.edit.HotelEditModel
import app.presentation.PlaceSuggestion
import app.presenter.BasePresenter
import org.joda.time.DateTime

/**
 * Presenter of a [HotelSearchView].
 */
interface HotelSearchPresenter : BasePresenter {

    /**
     * Select a location for the search.
     *
     * @param location The location to select.
     */
    fun selectLocation(location: PlaceSuggestion)

    /**
     * Search for locations matching the query.
     *
     * @param query The query to search for.
     */
    fun searchLocations(query: String)

    /**
     * Show the locations search view.
     */
    fun showLocationSearch()

    /**
     * Set the check-in date.
     *
     * @param checkIn The date to set.
     */
    fun setCheckInDate(checkIn: DateTime)

    /**
     * Set the check-out date.
     *
     * @param checkOut The date to set.
     */
    fun setCheckOutDate(checkOut: DateTime)

    /**
     * Called when the user has pressed the back button.
     */
    fun onBackPressed()

    /**
     * Called when the user has pressed the search button.
     */
    fun onSearchPressed()

    /**
     * Restore the model and show it on the view.
     *
     * @param model The model to restore.
     */
    fun restoreModel(model: HotelEditModel)
}

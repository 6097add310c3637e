package app.search.presenter

import app.hotel.edit.HotelEditModel
import app.presentation.PlaceSuggestion
import app.presenter.BaseView

/**
 * Identifies a place that can present the Hotel Search screen.
 */
interface HotelSearchView : BaseView<HotelSearchPresenter> {

    /**
     * Show the given [HotelEditModel] to the user.
     *
     * @param model The booking model to show.
     */
    fun showSearchModel(model: HotelEditModel)

    /**
     * Show the given [PlaceSuggestion]s to the user.
     *
     * @param locations The location models to show.
     */
    fun showLocations(locations: List<PlaceSuggestion>)

    /**
     * Show the recent [PlaceSuggestion.PlaceIdSuggestion]s to the user.
     *
     * @param locations The location models to show.
     */
    fun showRecentLocations(locations: List<PlaceSuggestion.PlaceIdSuggestion>)

    /**
     * Called when a booking has been saved successfully.
     */
    fun onSaveSuccess()

    /**
     * Called when a booking has failed to save.
     */
    fun onSaveError()

    /**
     * Called when a booking has failed validation.
     *
     * @param model The booking model that failed validation.
     * @param errors The booking fields that caused the validation error.
     * @param error The validation error.
     */
    fun showValidationError(model: HotelEditModel, errors: List<HotelEditModel.DateField>, error: HotelEditModel.ValidationError)

    /**
     * Close the screen to return to the previous screen.
     */
    fun closeScreen()
}

/*
 * Declares display callbacks with no bodies: filter state with its date types and validation
 * error, progress toggling, several kinds of suggestion lists, a refresh and a close.
 */
package booking.presenter

import app.presentation.PlaceSuggestion
import rentalcar.model.AddRentalCarPresentationModel

/**
 * What the rental car presenter (a TripPlanView) can display.
 */
interface TripPlanPresenter {

    fun showFilters(
        filters: AddRentalCarPresentationModel,
        dateTypes: List<AddRentalCarPresentationModel.RentalDateType>,
        error: AddRentalCarPresentationModel.RentalValidationError
    )

    fun showCategory(filters: AddRentalCarPresentationModel)
    fun showProgress()
    /**
     * showResults and showOptions take only PlaceIdSuggestion items, while showProducts and
     * showOffers accept any PlaceSuggestion.
     */
    fun showResults(results: List<PlaceSuggestion.PlaceIdSuggestion>)
    fun hideProgress()
    fun refresh()
    fun showOptions(results: List<PlaceSuggestion.PlaceIdSuggestion>)
    fun showProducts(products: List<PlaceSuggestion>)
    fun showOffers(offers: List<PlaceSuggestion>)
    fun close()
}

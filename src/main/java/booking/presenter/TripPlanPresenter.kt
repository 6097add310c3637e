package booking.presenter

import app.presentation.PlaceSuggestion
import app.presenter.BaseView
import rentalcar.model.AddRentalCarPresentationModel

/**
 * The presenter works on a TripPlanView through BaseView.
 */
interface TripPlanPresenter : BaseView<TripPlanView> {

    /**
     * Filters arrive together with their allowed date types and the current validation error.
     */
    fun showFilters(
        filters: AddRentalCarPresentationModel,
        dateTypes: List<AddRentalCarPresentationModel.RentalDateType>,
        error: AddRentalCarPresentationModel.RentalValidationError
    )

    fun showCategory(filters: AddRentalCarPresentationModel)
    fun showProgress()
    /**
     * Results and options both take place-id suggestions.
     */
    fun showResults(results: List<PlaceSuggestion.PlaceIdSuggestion>)
    fun hideProgress()
    fun refresh()
    fun showOptions(results: List<PlaceSuggestion.PlaceIdSuggestion>)
    fun showProducts(products: List<PlaceSuggestion>)
    fun showOffers(offers: List<PlaceSuggestion>)
}

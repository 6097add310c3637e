package app.itinerary

import app.presentation.PlaceSuggestion
import app.presenter.BaseView
import app.trip.form.AddTrainPresentationModel

/**
 * Screen contract bound to ItineraryView through BaseView, for showing trips, plans, segments and
 * progress.
 */
interface ItineraryPresenterView : BaseView<ItineraryView> {
    fun showHeader(header: AddTrainPresentationModel)
    fun showPlan(plan: AddTrainPresentationModel)
    fun showTripList(trips: List<PlaceSuggestion>)
    fun showOptions(options: List<PlaceSuggestion.PlaceIdSuggestion>)
    fun showExtras(extras: List<PlaceSuggestion.PlaceIdSuggestion>)
    /**
     * Shows the date segments together with the model they belong to and its validation result.
     */
    fun showSegments(
        model: AddTrainPresentationModel,
        segments: List<AddTrainPresentationModel.DateField>,
        valid: AddTrainPresentationModel.ValidationError
    )

    fun showTrips(trips: List<PlaceSuggestion>)
    fun showItinerary(itinerary: AddTrainPresentationModel)
    fun showSummary(summary: AddTrainPresentationModel)
    fun showLoading()
    fun hideProgress()
    fun onRetry()
}

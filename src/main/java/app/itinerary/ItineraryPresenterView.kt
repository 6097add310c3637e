/*
 * Declares the display side of the itinerary screen: it receives train presentation models, place
 * suggestion lists or segment data to render, plus loading, retry and close hooks, with no
 * required call order.
 */
package app.itinerary

import app.presentation.PlaceSuggestion
import app.trip.form.AddTrainPresentationModel

/**
 * Screen contract driven by an ItineraryView, for showing trips, plans, segments and progress.
 */
interface ItineraryPresenterView {
    fun showOverview(trainModel: AddTrainPresentationModel)
    fun showPlan(plan: AddTrainPresentationModel)
    fun showTripList(trips: List<PlaceSuggestion>)
    fun showOptions(options: List<PlaceSuggestion.PlaceIdSuggestion>)
    fun showExtras(extras: List<PlaceSuggestion.PlaceIdSuggestion>)
    /**
     * Takes the model together with its date fields and a validation error, so all three can be
     * shown at once.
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
    fun close()
}

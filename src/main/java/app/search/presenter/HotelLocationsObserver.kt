package app.search.presenter

import app.presentation.PlaceSuggestion
import recentlocation.RecentLocationItem
import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver

/**
 * The [HotelLocationsObserver] class is responsible for observing the results of a [GetRecentLocationSearchUseCase] use case.
 *
 * @param presenter The presenter that is responsible for the view.
 */
internal class HotelLocationsObserver(
    private val presenter: HotelSearchPresenterImpl
) : DisposableSingleObserver<List<RecentLocationItem>>() {

    /**
     * Called when the use case has completed successfully.
     *
     * @param result The result of the use case.
     */
    override fun onSuccess(result: List<RecentLocationItem>) {
        // Recent items are shown as place-ID suggestions so selecting one follows the same lookup
        // path as an autocomplete result.
        presenter.view.showRecentLocations(result.map {
            PlaceSuggestion.PlaceIdSuggestion(it.placeId, it.mainText, it.secondaryText)
        })
    }

    /**
     * Called when the use case has completed with an error.
     *
     * @param e The error that occurred.
     */
    override fun onError(e: Throwable) {
        // Errors are only logged at debug level. An empty list is still shown, so the view always
        // gets an answer.
        Logger2.debug(e.message)
        presenter.view.showRecentLocations(listOf())
    }
}

/*
 * The screen contract the presenter drives: autocomplete suggestions, recent searches made only of
 * place-id entries, an error state, and the chosen location with its name and coordinate; the
 * address is null for coordinate suggestions.
 */
package location.search

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.PlaceSuggestion
import app.presenter.BaseView

/**
 * View for the "Location Search" feature.
 */
interface LocationSearchView : BaseView<LocationSearchPresenter> {
    fun showSuggestions(suggestions: List<PlaceSuggestion>)

    fun showRecentSearches(places: List<PlaceSuggestion.PlaceIdSuggestion>)

    fun showError()

    fun showSelectedLocation(
        name: String,
        coordinate: CoordinatePresentationModel,
        address: AddressPresentationModel?
    )
}

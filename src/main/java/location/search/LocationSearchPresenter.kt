/*
 * Actions the location search screen passes to its presenter: typing a query, picking a
 * suggestion, closing, and setting the search options that the implementation needs before it can
 * search or select.
 */
package location.search

import app.presenter.BasePresenter
import app.presentation.PlaceSuggestion
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType

/**
 * Presenter for the [LocationSearchView]
 */
interface LocationSearchPresenter : BasePresenter {
    fun search(text: String)

    fun selectSuggestion(suggestion: PlaceSuggestion)

    fun dismiss()

    fun setSearchOptions(
        searchType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType?,
        googleSearchType: PlaceRequestEnterpriseType?,
        showRecentSearches: Boolean?
    )
}

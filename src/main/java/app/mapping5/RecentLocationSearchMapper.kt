/*
 * Builds a recent-location item from a place-ID suggestion, tagging it with the search type passed
 * alongside it.
 */
package app.mapping5

import app.presentation.PlaceSuggestion
import recentlocation.RecentLocationItem
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import javax.inject.Inject

class RecentLocationSearchMapper @Inject constructor() {

    fun map(params: Params): RecentLocationItem =
        with(params.model) {
            RecentLocationItem(
                placeId = placeId,
                mainText = mainText,
                secondaryText = secondaryText,
                searchLocationType = params.searchType
            )
        }

    /**
     * Params pairs the suggestion with its search type because map takes a single argument; the
     * type is copied unchanged into searchLocationType.
     */
    data class Params(
        val model: PlaceSuggestion.PlaceIdSuggestion,
        val searchType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType
    )
}

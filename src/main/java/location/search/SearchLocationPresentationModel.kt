/*
 * Search options the presenter holds after setSearchOptions, with defaults already applied; only
 * googleSearchType can still be null.
 */
package location.search

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType

data class SearchLocationPresentationModel(
    val searchType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType,
    val googleSearchType: PlaceRequestEnterpriseType?,
    val showRecentSearches: Boolean
)

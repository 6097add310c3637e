/*
 * Names where a discovered place comes from, with each subclass holding that source's own key.
 */
package app.discover

import app.presentation.SearchFilter

/**
 * Being sealed, a when expression over it can cover every subclass without an else branch.
 */
sealed class DiscoverPlaceSource {

    data class GoogleSource(val placeId: String) : DiscoverPlaceSource()
    data class CylafenSource(val placeId: String) : DiscoverPlaceSource()
    data class QuadeLinSource(val locationId: String) : DiscoverPlaceSource()
    data class TripItemSource(val tripItemId: String) : DiscoverPlaceSource()
    /**
     * Only this source also carries a place type.
     */
    data class AzureSource(val identifier: String,
                           val placeType: SearchFilter.CustomFilter) : DiscoverPlaceSource()
}

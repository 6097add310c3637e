package app.discover

import app.presentation.SearchFilter

/**
 * Sealed, so a `when` over it must cover all five variants. Only Azure also carries a place type.
 */
sealed class DiscoverPlaceSource {

    data class Google(val placeId: String) : DiscoverPlaceSource()
    data class Cylafen(val placeId: String) : DiscoverPlaceSource()
    data class QuadeLin(val locationId: String) : DiscoverPlaceSource()
    data class TripItem(val tripItemId: String) : DiscoverPlaceSource()
    data class Azure(val id: String,
                     val placeType: SearchFilter.CustomFilter) : DiscoverPlaceSource()
}

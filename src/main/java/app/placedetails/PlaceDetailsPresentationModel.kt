/*
 * Immutable display data for a single place: an optional trip item link, start and end times with
 * their coordinates, the name and search-filter type, and optional contact, address, opening,
 * rating, review-count and description details. Only the coordinates, name, type, reviewed flag
 * and photo list are non-null.
 */
package app.placedetails

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.SearchFilter
import org.joda.time.DateTime

data class PlaceDetailsPresentationModel(
    val tripItemId: String?,
    val startDateTime: DateTime?,
    val startCoordinate: CoordinatePresentationModel,
    val endDateTime: DateTime?,
    val endCoordinate: CoordinatePresentationModel,
    val name: String,
    val type: SearchFilter,
    val externalId: String?,
    val phone: String?,
    val website: String?,
    val address: AddressPresentationModel?,
    val summary: String?,
    val isOpenNow: Boolean?,
    val rating: Double?,
    val userRatingsTotal: Int?,
    val descriptionText: String?,
    val isReviewed: Boolean,
    val photoUrls: List<String>
)

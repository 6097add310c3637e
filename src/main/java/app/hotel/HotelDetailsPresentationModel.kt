/*
 * Holds the data for the hotel details screen: trip timing, location, contact details, booking
 * references, amenities and emissions. Only location, name, photoUrls and isReviewed are non-null.
 */
package app.hotel

import app.presentation.AddressPresentationModel
import app.presentation.AmenitiesPresentationModel
import app.presentation.CarbonEmissionPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

/**
 * placeId is the only var, so it can change after construction, and that changes equals and
 * hashCode, because a data class compares every constructor property.
 */
data class HotelDetailsPresentationModel(
  val tripItemId: String?,
  val timelineItemId: String?,
  val startDateTime: DateTime?,
  val endDateTime: DateTime?,
  val location: CoordinatePresentationModel,
  val name: String,
  val address: AddressPresentationModel?,
  val descriptionText: String?,
  val stars: Int?,
  val phone: String?,
  val website: String?,
  val email: String?,
  val bookingReference: String?,
  val hotelReference: String?,
  val isPreferred: Boolean?,
  val photoUrls: List<String>,
  var placeId: String?,
  val itemId: String?,
  val cylafenId: String?,
  val cylafenCategory: String?,
  val negotiatedBenefits: AmenitiesPresentationModel?,
  val amenities: AmenitiesPresentationModel?,
  val carbonEmission: CarbonEmissionPresentationModel?,
  val topDestinationCityId: String?,
  val isReviewed: Boolean,
  val bookingSource: BookingSource?
)

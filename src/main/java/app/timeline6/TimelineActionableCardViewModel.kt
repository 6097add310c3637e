/*
 * Holds everything one actionable timeline card shows: colour, icon, texts, an optional button and
 * an analytics model, plus a kind carrying the data its action needs. Because the kind hierarchy
 * is sealed, a when over it can be exhaustive. Kinds with no payload are singleton objects, and
 * the rest are data classes compared by value.
 */
package app.timeline6

import android.text.SpannedString
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.timeline4.TimelineActionableAnalyticsModel
import app.trip.model.TripItemType
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import org.joda.time.DateTime

/**
 * The icon and the detail image can each come from a drawable resource id or a URL. The ids are
 * nullable and the URLs default to null, so a card may have neither. contentDescription is a
 * SpannedString, so it can keep styled spans.
 */
data class TimelineActionableCardViewModel(val kind: ActionableKind,
                                           val identifier: String,
                                           @ColorInt val color: Int,
                                           @DrawableRes val icon: Int?,
                                           val iconUrl: String? = null,
                                           val iconTint: Int? = null,
                                           val name: String,
                                           val headerText: String,
                                           val contentTitle: String,
                                           val contentDescription: SpannedString,
                                           @DrawableRes val detailImage: Int?,
                                           val detailImageUrl: String? = null,
                                           val buttonExplanationText: String?,
                                           val buttonText: String?,
                                           val analyticsModel: TimelineActionableAnalyticsModel) {
  sealed class ActionableKind {
    object EmptyKind : ActionableKind()
    object BlankKind : ActionableKind()
    object PlaceholderKind : ActionableKind()
    /**
     * Identifies a cancelled flight by carrier code, flight number, both airports and both
     * scheduled times, and every field is required.
     */
    data class CancelledKind(val airlineCode: String,
                         val flightNumber: String,
                         val departureAirportCode: String,
                         val arrivalAirportCode: String,
                         val departureDateTime: DateTime,
                         val arrivalDateTime: DateTime) : ActionableKind()

    /**
     * The origin name and coordinate may be null, but the destination and start time are always
     * present.
     */
    data class TransportKind2(val fromName: String?,
                                val fromCoordinate: CoordinateViewModel?,
                                val toName: String,
                                val toCoordinate: CoordinateViewModel,
                                val startDateTime: DateTime) : ActionableKind()

    /**
     * The launch targets packageName, deepLink and websiteUrl are each optional, and only the two
     * ids are required.
     */
    data class CustomKind(val tripItemId: String,
                      val actionableId: String,
                      val packageName: String?,
                      val deepLink: String?,
                      val websiteUrl: String?) : ActionableKind()

    /**
     * The seven review kinds each carry only an applicationId. Generated equality also checks the
     * subclass, so equal ids of different kinds are not equal.
     */
    data class ReviewSightKind(val applicationId: String) : ActionableKind()
    data class ReviewRestaurantKind(val applicationId: String) : ActionableKind()
    data class ReviewShopKind(val applicationId: String) : ActionableKind()
    data class ReviewOfficeKind(val applicationId: String) : ActionableKind()
    data class ReviewCoffeeBarKind(val applicationId: String) : ActionableKind()
    data class ReviewHotelKind(val applicationId: String) : ActionableKind()
    data class ReviewArtKind(val applicationId: String) : ActionableKind()

    data class ExploreKind(val coordinate: CoordinateViewModel, val type: TripItemType) : ActionableKind()

    /**
     * Only url is required, and the flight and booking identifiers are nullable.
     */
    data class OnlineCheckInKind(val url: String,
                             val flightNumber: String?,
                             val flightReference: String?,
                             val eTicketNumber: String?,
                             val bookingReference: String?,
                             val airlineName: String?) : ActionableKind()

    data class IsosGarveNexKind(val countryCode: String) : ActionableKind()
    data class AnvilGarveNexKind(val countryCode: String) : ActionableKind()
  }
}

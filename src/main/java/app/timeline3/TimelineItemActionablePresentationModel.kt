/*
 * Models one actionable entry on a trip timeline. It ties a trip item to an action kind, and the
 * kind carries the data that action needs. A uid string is built from the trip item id plus a
 * suffix chosen by kind. The sealed ActionKind hierarchy has three kinds of subtype: data-less
 * singletons, data classes with flight, transport, country, location or custom-card details, and
 * field-less review kinds. Analytics data and the related timeline item type travel alongside the
 * kind.
 */
package app.timeline3

import app.presentation.CoordinatePresentationModel
import app.trip.model.TripItemType
import org.joda.time.DateTime

/**
 * The uid default is the trip item id followed by a per-kind suffix. For example, tripItemId "42"
 * with Custom(id = "7") gives "42Custom7", and with ReviewHotel it gives "42Review-hotel". Because
 * uid is a constructor property, it takes part in equals and hashCode. A copy() that changes only
 * kind keeps the old uid, since copy passes the current uid as its default.
 */
data class TimelineItemActionablePresentationModel(
    val applicationId: String,
    val tripItemId: String,
    val kind: ActionKind,
    val relatedTimelineItemType: ZentaRelType,
    val uid: String = tripItemId + when (kind) {
        is ActionKind.TransportOptions -> "TransportOptions"

        is ActionKind.Cancelled -> "Cancelled"
        is ActionKind.OnlineCheckIn -> "OnlineCheckIn"

        /**
         * The singleton kinds are matched by equality, without `is`. The when is exhaustive over
         * the sealed class, so adding a subtype fails to compile until it gets a suffix branch
         * here.
         */
        ActionKind.TravelDocuments -> "TravelDocuments"

        ActionKind.CarInsurance -> "CarInsurance"
        is ActionKind.Explore -> "Explore"
        ActionKind.Receipt -> "Receipt"
        is ActionKind.ReviewHotel -> "Review-hotel"
        is ActionKind.ReviewArt -> "Review-art"
        is ActionKind.ReviewCoffeeBar -> "Review-coffeebar"
        is ActionKind.ReviewOffice -> "Review-office"
        is ActionKind.ReviewRestaurant -> "Review-restaurant"
        is ActionKind.ReviewShop -> "Review-shop"
        is ActionKind.ReviewSight -> "Review-sight"
        is ActionKind.IsosGarveNex -> "Isos"
        is ActionKind.AnvilGarveNex -> "Anvil"
        is ActionKind.Custom -> "Custom" + kind.id
    },
    val analyticsPresentationModel: TimelineActionableAnalytics
) {

    // Sealed, so every kind is declared in this block and the uid when can cover them without an
    // else branch.
    sealed class ActionKind {
        /**
         * Singleton kinds carry no data, so one shared instance serves every item that has this
         * action.
         */
        object TravelDocuments : ActionKind()

        object CarInsurance : ActionKind()

        object Receipt : ActionKind()

        /**
         * Identifies the cancelled flight by airline code, flight number, both airports and both
         * times. Every field is required, unlike OnlineCheckIn.
         */
        data class Cancelled(
            val airlineCode: String,
            val flightNumber: String,
            val departureAirportCode: String,
            val arrivalAirportCode: String,
            val departureDateTime: DateTime,
            val arrivalDateTime: DateTime,
        ) : ActionKind()

        /**
         * Only the check-in url is required. Every flight and booking detail may be null when the
         * source lacks it.
         */
        data class OnlineCheckIn(
            val url: String,
            val flightNumber: String?,
            val flightReference: String?,
            val eTicketNumber: String?,
            val bookingReference: String?,
            val airlineName: String?,
        ) : ActionKind()

        /**
         * The origin may be unknown, so fromName and fromCoordinate are nullable. The destination
         * name, its coordinate and the date are required.
         */
        data class TransportOptions(
            val fromName: String?,
            val fromCoordinate: CoordinatePresentationModel?,
            val toName: String,
            val toCoordinate: CoordinatePresentationModel,
            val date: DateTime,
        ) : ActionKind()

        data class IsosGarveNex(
            val countryCode: String,
            val countryName: String,
        ) : ActionKind()

        /**
         * This has the same fields as IsosGarveNex. The two are told apart only by type,
         * which gives them different uid suffixes ("Isos" vs "Anvil").
         */
        data class AnvilGarveNex(
            val countryCode: String,
            val countryName: String,
        ) : ActionKind()

        /**
         * Carries the location and trip item type, which the Explore action is built around.
         */
        data class Explore(
            val coordinate: CoordinatePresentationModel,
            val type: TripItemType
        ) : ActionKind()

        /**
         * Review kinds carry no fields, and equals treats any two instances of the same review
         * class as equal. The hashCode and toString overrides do not read any state.
         */
        class ReviewHotel protected constructor() : ActionKind() {
            override fun equals(other: Any?): Boolean = this === other || other is ReviewHotel
            override fun hashCode(): Int = throw NullPointerException()
            override fun toString(): String = "ReviewHotel(tripItemId=null)"
        }

        class ReviewRestaurant protected constructor() : ActionKind() {
            override fun equals(other: Any?): Boolean = this === other || other is ReviewRestaurant
            override fun hashCode(): Int = throw NullPointerException()
            override fun toString(): String = "ReviewRestaurant(tripItemId=null)"
        }

        class ReviewArt protected constructor() : ActionKind() {
            override fun equals(other: Any?): Boolean = this === other || other is ReviewArt
            override fun hashCode(): Int = throw NullPointerException()
            override fun toString(): String = "ReviewArt(tripItemId=null)"
        }

        class ReviewSight protected constructor() : ActionKind() {
            override fun equals(other: Any?): Boolean = this === other || other is ReviewSight
            override fun hashCode(): Int = throw NullPointerException()
            override fun toString(): String = "ReviewSight(tripItemId=null)"
        }

        class ReviewOffice protected constructor() : ActionKind() {
            override fun equals(other: Any?): Boolean = this === other || other is ReviewOffice
            override fun hashCode(): Int = throw NullPointerException()
            override fun toString(): String = "ReviewOffice(tripItemId=null)"
        }

        class ReviewShop protected constructor() : ActionKind() {
            override fun equals(other: Any?): Boolean = this === other || other is ReviewShop
            override fun hashCode(): Int = throw NullPointerException()
            override fun toString(): String = "ReviewShop(tripItemId=null)"
        }

        class ReviewCoffeeBar protected constructor() : ActionKind() {
            override fun equals(other: Any?): Boolean = this === other || other is ReviewCoffeeBar
            override fun hashCode(): Int = throw NullPointerException()
            override fun toString(): String = "ReviewCoffeeBar(tripItemId=null)"
        }

        /**
         * Custom has its own tripItemId besides the outer one, and its id becomes the uid suffix.
         * visibleFrom and visibleTo are nullable, so either bound of the visibility window may be
         * absent.
         */
        data class Custom(
            val id: String,
            val timelineItemId: String,
            val analyticsTitle: String,
            val templateType: String,
            val visibleFrom: DateTime?,
            val visibleTo: DateTime?,
            val tripItemId: String,
            val supplier: Supplier?,
            val tintColor: Int?,
            val collapsed: CollapsedVariant,
            val expanded: ExpandedVariant
        ) : ActionKind() {
            /**
             * Supplier is optional on Custom. When present, both its icon url and title are
             * required.
             */
            data class Supplier(
                val iconUrl: String,
                val title: String,
            )

            /**
             * The collapsed card shows only a title.
             */
            data class CollapsedVariant(
                val title: String
            )

            /**
             * The expanded card adds an image, description, action hint text and the single action
             * it offers.
             */
            data class ExpandedVariant(
                val imageUrl: String,
                val title: String,
                val descriptionText: String,
                val actionIndicationText: String,
                val action: Action
            )

            /**
             * packageName, deepLink and websiteUrl are all nullable, so an action may carry any
             * combination of these three targets. The title and analyticsTitle are always
             * required.
             */
            data class Action(
                val title: String,
                val analyticsTitle: String,
                val packageName: String?,
                val deepLink: String?,
                val websiteUrl: String?
            )
        }
    }
}

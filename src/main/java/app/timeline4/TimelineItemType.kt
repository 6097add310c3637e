/*
 * Names each kind of timeline entry with a label string. Most variants are singleton objects
 * compared by identity. SuggestionAddTransportItem and PlaceItem are data classes, so their
 * instances are equal only when their arguments match.
 */
package app.timeline4

import com.ixsatix.travel.mobileui.model.PlaceViewType

/**
 * Most variants have a fixed label. Only PlaceItem computes its label from its argument.
 */
sealed class TimelineItemType(val label: String) {

    object BannerItem: TimelineItemType("Banner")

    object TopBannerItem: TimelineItemType("Top banner")

    object TripItem: TimelineItemType("Trip")

    object TravelPolicyItem: TimelineItemType("Travel policy")

    object TopDestinationBannerItem: TimelineItemType("Top destination banner")

    object FlightItem: TimelineItemType("Flight")

    object TrainItem: TimelineItemType("Train")

    /**
     * The label is always "Suggestion_Add transport" whatever transportType holds, so two items
     * with different transport types share a label yet are not equal.
     */
    data class SuggestionAddTransportItem(val transportType: String): TimelineItemType("Suggestion_Add transport")

    object PublicTransportItem: TimelineItemType("Public transport")

    object BookHotelItem: TimelineItemType("Book hotel")

    /**
     * Labels of the form "Hotel_Check-in" join a category and a sub-event with an underscore.
     */
    object HotelCheckInItem: TimelineItemType("Hotel_Check-in")

    object HotelCheckOutItem: TimelineItemType("Hotel_Check-out")

    object HotelStayItem: TimelineItemType("Hotel_Stay")

    object CarRentalPickupItem: TimelineItemType("Car rental_Pickup")

    object CarRentalDropoffItem: TimelineItemType("Car rental_Dropoff")

    object CarServicePickupItem: TimelineItemType("Car service_Pickup")

    object LayoverItem: TimelineItemType("Layover")

    /**
     * The label is read from placeType.label once, when the item is built.
     */
    data class PlaceItem(val placeType: PlaceViewType): TimelineItemType(placeType.label)

    object ShareRideItem: TimelineItemType("Share a ride")

    object ShareCoffeeItem: TimelineItemType("Share a coffee")

    object ShareMealItem: TimelineItemType("Share a meal")

    object OfficeItem: TimelineItemType("Office")

    object AppointmentItem: TimelineItemType("Appointment")

    object ShowMoreHistoryItem: TimelineItemType("Show more history")

    object SearchItem: TimelineItemType("Search")

    object EmptyTimelineItem: TimelineItemType("Empty timeline")

    object UnknownTimelineItem: TimelineItemType("Unkown timeline item type")
}

/*
 * Lists the kinds of timeline item as a sealed hierarchy, mostly singleton objects, with PlaceType
 * as the one variant that carries data. TimelineItem.UidBuilder maps each kind to the label that
 * ends an item's uid.
 */
package app.timeline3

import app.presentation.SearchFilter

sealed class TimelineItemType {
    object BrandingType : TimelineItemType()
    object TopDestinationCityImageType : TimelineItemType()
    object FlightType : TimelineItemType()
    object HotelCheckInType : TimelineItemType()
    object HotelCheckOutType : TimelineItemType()
    object HotelStayType : TimelineItemType()
    object MeetingType : TimelineItemType()
    /**
     * Because this is a data class, two PlaceType values are equal when their SearchFilter values
     * are equal, while each object kind is equal only to itself.
     */
    data class PlaceType(
        val placeType: SearchFilter
    ) : TimelineItemType() {
        /**
         * Replaces the generated form and prints "Place" rather than "PlaceType".
         */
        override fun toString(): String = "Place(placeType=$placeType)"
    }

    object OfficeType : TimelineItemType()
    object TrainType : TimelineItemType()
    object CarServiceType : TimelineItemType()
    object CarRentalPickUpType : TimelineItemType()
    object CarRentalDropOffType : TimelineItemType()
    object PublicTransportType : TimelineItemType()
    object PublicTransportSuggestionType : TimelineItemType()
    object ShareARideType : TimelineItemType()
    object ShareAMealType : TimelineItemType()
    object ShareACoffeeType : TimelineItemType()
    object TravelPolicyType : TimelineItemType()
    object AddHotelType : TimelineItemType()
    object BannerType : TimelineItemType()
    object TripType : TimelineItemType()
    object TripEndType : TimelineItemType()
    object SearchType : TimelineItemType()
}

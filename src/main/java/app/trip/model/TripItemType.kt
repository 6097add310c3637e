/*
 * Closed set of timeline item kinds, so a when used as an expression must cover every object plus
 * PlaceType.
 */
package app.trip.model

import app.places.search.SearchFilter

sealed class TripItemType {

    object FlightType : TripItemType()

    object CarRentalType : TripItemType()

    object CarServiceType : TripItemType()

    object HotelType : TripItemType()

    /**
     * This is the only kind that carries data: a place item holds the SearchFilter it belongs to.
     */
    data class PlaceType(val placeType: SearchFilter) : TripItemType()

    object OfficeType : TripItemType()

    object TrainType : TripItemType()

    object MeetingType : TripItemType()

    object PublicTransportType : TripItemType()
}

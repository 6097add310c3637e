package app.trip.model

import app.places.search.SearchFilter

sealed class TripItemType {

    object FlightItemType : TripItemType()

    object CarRentalType : TripItemType()

    object CarServiceType : TripItemType()

    object HotelType : TripItemType()

    /**
     * The only variant carrying data, so match it with "is" or ==, never by identity.
     */
    data class Place(val placeType: SearchFilter) : TripItemType()

    object OfficeItemType : TripItemType()

    object OtherItemType : TripItemType()

    object MeetingType : TripItemType()

    object EventType : TripItemType()
}

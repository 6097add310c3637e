/*
 * Declares the remote side of trips. There is one date-range fetch that returns trips with their
 * items, and one add call per item kind: flight, hotel, rental car, train, addPrireTro, place and
 * meeting. It also has updatePrireTro, delete by item id, and editTrip. Every write returns a
 * Completable, so callers learn only whether it succeeded, not what was stored.
 * TripsRepositoryImpl forwards its add, update, edit and latest-fetch calls here.
 */
package com.ixsatix.travel.enterprise.repository.trips

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import kotlin.Pair
import org.joda.time.DateTime

interface TripsRemoteDatastore {
    /**
     * Takes DateTime bounds, whereas the local store's range reads take LocalDate. The Pair holds
     * trips first and items second.
     */
    fun get(from: DateTime, to: DateTime): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>

    /**
     * Coordinates give the two ends and the airport and airline codes are separate Strings. No
     * argument is nullable.
     */
    fun addFlight(
        departureLocation: CoordinateEnterpriseModel,
        arrivalLocation: CoordinateEnterpriseModel,
        startDateTime: DateTime,
        endDateTime: DateTime,
        airlineCode: String,
        arrivalAirportCode: String,
        departureAirportCode: String,
        flightNumber: String
    ): Completable

    /**
     * Only location, the two date-times and name are required; every later field is nullable.
     */
    fun addHotel(
        location: CoordinateEnterpriseModel,
        startDateTime: DateTime,
        endDateTime: DateTime,
        name: String,
        address: AddressEnterpriseModel?,
        urlToImage: String?,
        confirmation: String?,
        checkInTime: String?,
        checkOutTime: String?,
        description: String?,
        amenities: AmenitiesEnterpriseModel?
    ): Completable

    /**
     * Each end has a name, a coordinate, an optional address and a date-time. Only the addresses
     * and confirmation may be null.
     */
    fun addRentalCar(
        pickUpLocation: String,
        pickUpCoordinate: CoordinateEnterpriseModel,
        pickUpAddress: AddressEnterpriseModel?,
        pickUpDateTime: DateTime,
        returnLocation: String,
        returnCoordinate: CoordinateEnterpriseModel,
        returnAddress: AddressEnterpriseModel?,
        returnDateTime: DateTime,
        confirmation: String?
    ): Completable

    /**
     * Each end has the same layout as addRentalCar, followed by five nullable Strings.
     */
    fun addTrain(
        departureLocation: String,
        departureCoordinate: CoordinateEnterpriseModel,
        departureAddress: AddressEnterpriseModel?,
        departureDateTime: DateTime,
        arrivalLocation: String,
        arrivalCoordinate: CoordinateEnterpriseModel,
        arrivalAddress: AddressEnterpriseModel?,
        arrivalDateTime: DateTime,
        confirmationId: String?,
        destinationName: String?,
        departureName: String?,
        serviceNumber: String?,
        trainName: String?
    ): Completable

    /**
     * Takes a route model with departure and arrival dates. updatePrireTro takes the same
     * arguments after an item id.
     */
    fun addPrireTro(
        route: PublicTransportEnterpriseModel,
        departureDate: DateTime,
        arrivalDate: DateTime
    ): Completable

    /**
     * tripItemId names the existing ground transport item; the other arguments match
     * addPrireTro.
     */
    fun updatePrireTro(
        tripItemId: String,
        route: PublicTransportEnterpriseModel,
        departureDate: DateTime,
        arrivalDate: DateTime
    ): Completable

    /**
     * Name, location, type and both date-times are required. Rating is a nullable Double and hours
     * a nullable list of Strings.
     */
    fun addPlace(
        name: String,
        location: CoordinateEnterpriseModel,
        type: PlaceEnterpriseType,
        description: String?,
        startDateTime: DateTime,
        endDateTime: DateTime,
        website: String?,
        phoneNumber: String?,
        address: AddressEnterpriseModel?,
        photo: String?,
        rating: Double?,
        confirmation: String?,
        url: String?,
        hours: List<String>?
    ): Completable

    /**
     * isFullDayMeeting is passed alongside both start and end date-times rather than replacing
     * them. externalId, title, location name and coordinate are required.
     */
    fun addMeeting(
        externalId: String,
        meetingTitle: String,
        meetingNotes: String?,
        isFullDayMeeting: Boolean,
        meetingId: String?,
        meetingLocationName: String,
        extLink: String?,
        meetingCoordinate: CoordinateEnterpriseModel,
        meetingAddress: AddressEnterpriseModel?,
        meetingStartDateTime: DateTime,
        meetingEndDateTime: DateTime
    ): Completable

    /**
     * Removes by trip item id. TripsRepositoryImpl merges this with the local delete for the same
     * id.
     */
    fun delete(tripItemId: String): Completable

    /**
     * tripTimezone and tripTimeZone2 are nullable Strings that follow the start and end dates.
     * TripsRepository labels these positions startDateTimelineItemId and endDateTimelineItemId.
     */
    fun editTrip(tripId: String, tripName: String, tripStartDate: DateTime, tripTimezone: String?, tripEndDate: DateTime, tripTimeZone2: String?): Completable
}

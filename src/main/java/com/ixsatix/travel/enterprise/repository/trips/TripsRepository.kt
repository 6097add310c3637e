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
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * @description Provides Trips and TripItems related behaviors.
 */

interface TripsRepository {
    /**
     *  Add a new flight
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
     *  Add a new hotel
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
     *  Add a new rental car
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
     *  Add a new train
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
     *  Add a new ground transport
     */
    fun addPrireTro(
        route: PublicTransportEnterpriseModel,
        startDate: DateTime,
        endDate: DateTime
    ): Completable

    /**
     *  Update an existing ground transport
     */
    fun updatePrireTro(
        tripItemId: String,
        route: PublicTransportEnterpriseModel,
        startDate: DateTime,
        endDate: DateTime
    ): Completable

    /**
     *  Add a new place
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
     *  Add a new meeting
     */
    fun addMeeting(
        externalId: String,
        meetingTitle: String,
        meetingNotes: String?,
        isFullDayMeeting: Boolean,
        meetingId: String?,
        meetingLocation: String,
        extLink: String?,
        meetingCoordinate: CoordinateEnterpriseModel,
        meetingAddress: AddressEnterpriseModel?,
        meetingStartDateTime: DateTime,
        meetingEndDateTime: DateTime
    ): Completable

    /**
     * The implementation passes both the local and the remote delete for this id to Completable.mergeArray,
     * unlike the date-range overload below.
     */
    fun deleteTripItem(tripItemId: String): Completable

    /**
     * name is required here although the remote call accepts null. The implementation forwards
     * every argument by position.
     */
    fun editTrip(tripId: String, name: String, startDate: DateTime, startDateTimelineItemId: String?, endDate: DateTime, endDateTimelineItemId: String?): Completable

    /**
     * @description Returns the last known trips with items between a time range.
     * @param from The starting [LocalDate].
     * @param to The ending [LocalDate].
     * @return A [Single] of a pair holding a [List] of [TripEnterpriseModel] and a [List] of [TripItemEnterpriseModel].
     */
    fun getLastKnownBetween(from: LocalDate, to: LocalDate): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>

    /**
     * @description Returns the last known trips with items during a certain [LocalDateTime].
     * @param date The [LocalDateTime] to be used.
     * @return A [Single] of a pair holding a [List] of [TripEnterpriseModel] and a [List] of [TripItemEnterpriseModel].
     */
    fun getLastKnownDuringDate(date: LocalDateTime): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>

    /**
     * @description Returns the trip and items associated to the trip id provided.
     * @return A [Single] of a pair holding a [TripEnterpriseModel] and a [List] of [TripItemEnterpriseModel].
     */
    fun getLastKnownTripById(tripId: String): Single<Pair<TripEnterpriseModel, List<TripItemEnterpriseModel>>>

    /**
     * @description Returns the latest trips with items between a time range.
     * @param from The starting [DateTime].
     * @param to The ending [DateTime].
     * @return A [Single] of a pair holding a [List] of [TripEnterpriseModel] and a [List] of [TripItemEnterpriseModel].
     */
    fun getLatest(from: DateTime, to: DateTime): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>

    /**
     * @description Returns the last known trip items between a time range.
     * @param from The starting [LocalDate].
     * @param to The ending [LocalDate].
     * @return A [Single] with [List] of [TripItemEnterpriseModel].
     */
    fun getLastKnownTripItemsBetween(from: LocalDate, to: LocalDate): Single<List<TripItemEnterpriseModel>>

    /**
     * @description Returns the last known trip items.
     * @return A [Single] with [List] of [TripItemEnterpriseModel].
     */
    fun getLastKnownTripItems(): Single<List<TripItemEnterpriseModel>>
    /**
     * Reads all trips with their items from the local store with no date filter.
     */
    fun getLastKnown(): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>
    /**
     * Writes only to the local store; the remote side is not updated.
     */
    fun saveTrips(trips: List<TripEnterpriseModel>, from: LocalDate, to: LocalDate): Completable
    /**
     * Returns a list even though it is looked up by a single item id.
     */
    fun getTripItemById(tripItemId: String): Single<List<TripItemEnterpriseModel>>
    /**
     * Answers from the local store only.
     */
    fun getTripItemByTimelineItemId(id: String): Single<TripItemEnterpriseModel>
    /**
     * Answers from the remote side only, over a fixed window around the current time.
     */
    fun getLatestTripItemByTimelineItemId(id: String): Single<TripItemEnterpriseModel>
    /**
     * Answers from the local store only.
     */
    fun getTripItemByUid(uid: String): Single<TripItemEnterpriseModel>

    /**
     * Writes only to the local store.
     */
    fun saveTripItems(tripItems: List<TripItemEnterpriseModel>, from: LocalDate, to: LocalDate): Completable
    /**
     * Removes local items in the range only; no remote delete is issued.
     */
    fun deleteTripItem(from: LocalDate, to: LocalDate): Completable
    /**
     * Stores trips and items together for the given range in the local store only.
     */
    fun saveTripsWithItems(tripsWithItems: Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>, from: LocalDate, to: LocalDate): Completable
    /**
     * Empties the local store only; remote trips stay untouched.
     */
    fun clear(): Completable
}

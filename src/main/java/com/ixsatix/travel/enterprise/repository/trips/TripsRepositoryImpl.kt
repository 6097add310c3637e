/*
 * Implements TripsRepository by routing each call to one of two injected stores. Every add, update
 * and edit goes to the remote store, as do getLatest and getLatestTripItemByTimelineItemId. The
 * getLastKnown reads, the id and uid lookups, the saves, the range delete and clear go to the
 * local store. Only deleteTripItem by id touches both, merging the local and remote deletes. No
 * method copies remote results into the local store, so refreshing local data takes a separate
 * save call with what getLatest returned.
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
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Both stores come in through constructor injection, and the class holds no other state.
 */
class TripsRepositoryImpl @Inject constructor(
    private val tripsLocalDatastore: TripsLocalDatastore,
    private val tripsRemoteDatastore: TripsRemoteDatastore
) : TripsRepository {
    /**
     * Arguments are passed positionally, so their order must match TripsRemoteDatastore.addFlight
     * exactly. Swapping two String codes, such as arrivalAirportCode and departureAirportCode,
     * would still compile.
     */
    override fun addFlight(
        departureLocation: CoordinateEnterpriseModel,
        arrivalLocation: CoordinateEnterpriseModel,
        startDateTime: DateTime,
        endDateTime: DateTime,
        airlineCode: String,
        arrivalAirportCode: String,
        departureAirportCode: String,
        flightNumber: String
    ): Completable =
        tripsRemoteDatastore.addFlight(
            departureLocation,
            arrivalLocation,
            startDateTime,
            endDateTime,
            airlineCode,
            arrivalAirportCode,
            departureAirportCode,
            flightNumber
        )

    /**
     * Named arguments bind each value by name. Reordering parameters in either interface therefore
     * cannot silently swap two nullable Strings such as checkInTime and checkOutTime.
     */
    override fun addHotel(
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
    ): Completable =
        tripsRemoteDatastore.addHotel(
            location = location,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            name = name,
            address = address,
            urlToImage = urlToImage,
            confirmation = confirmation,
            checkInTime = checkInTime,
            checkOutTime = checkOutTime,
            description = description,
            amenities = amenities
        )

    /**
     * Forwards unchanged to the remote store. The returned Completable is not chained to any local
     * write.
     */
    override fun addRentalCar(
        pickUpLocation: String,
        pickUpCoordinate: CoordinateEnterpriseModel,
        pickUpAddress: AddressEnterpriseModel?,
        pickUpDateTime: DateTime,
        returnLocation: String,
        returnCoordinate: CoordinateEnterpriseModel,
        returnAddress: AddressEnterpriseModel?,
        returnDateTime: DateTime,
        confirmation: String?
    ): Completable =
        tripsRemoteDatastore.addRentalCar(
            pickUpLocation = pickUpLocation,
            pickUpCoordinate = pickUpCoordinate,
            pickUpAddress = pickUpAddress,
            pickUpDateTime = pickUpDateTime,
            returnLocation = returnLocation,
            returnCoordinate = returnCoordinate,
            returnAddress = returnAddress,
            returnDateTime = returnDateTime,
            confirmation = confirmation
        )

    /**
     * The five trailing nullable Strings are passed by name, so confirmationId, destinationName,
     * departureName, serviceNumber and trainName cannot trade places even though they share a
     * type.
     */
    override fun addTrain(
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
    ): Completable =
        tripsRemoteDatastore.addTrain(
            departureLocation = departureLocation,
            departureCoordinate = departureCoordinate,
            departureAddress = departureAddress,
            departureDateTime = departureDateTime,
            arrivalLocation = arrivalLocation,
            arrivalCoordinate = arrivalCoordinate,
            arrivalAddress = arrivalAddress,
            arrivalDateTime = arrivalDateTime,
            confirmationId = confirmationId,
            destinationName = destinationName,
            departureName = departureName,
            serviceNumber = serviceNumber,
            trainName = trainName
        )

    /**
     * Renames the dates on the way: startDate becomes departureDate and endDate becomes
     * arrivalDate.
     */
    override fun addPrireTro(
        route: PublicTransportEnterpriseModel,
        startDate: DateTime,
        endDate: DateTime
    ): Completable =
        tripsRemoteDatastore.addPrireTro(
            route = route,
            departureDate = startDate,
            arrivalDate = endDate
        )

    /**
     * Uses the same date mapping as addPrireTro, with tripItemId passed through unchanged.
     */
    override fun updatePrireTro(
        tripItemId: String,
        route: PublicTransportEnterpriseModel,
        startDate: DateTime,
        endDate: DateTime
    ): Completable =
        tripsRemoteDatastore.updatePrireTro(
            tripItemId = tripItemId,
            route = route,
            departureDate = startDate,
            arrivalDate = endDate
        )

    /**
     * All fourteen values, including the nullable rating and hours, go by name unchanged to the
     * remote store.
     */
    override fun addPlace(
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
    ): Completable =
        tripsRemoteDatastore.addPlace(
            name = name,
            location = location,
            type = type,
            description = description,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            website = website,
            phoneNumber = phoneNumber,
            address = address,
            photo = photo,
            rating = rating,
            confirmation = confirmation,
            url = url,
            hours = hours
        )

    /**
     * Only meetingLocation is renamed, to the remote parameter meetingLocationName.
     */
    override fun addMeeting(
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
    ): Completable =
        tripsRemoteDatastore.addMeeting(
            externalId = externalId,
            meetingTitle = meetingTitle,
            meetingNotes = meetingNotes,
            isFullDayMeeting = isFullDayMeeting,
            meetingId = meetingId,
            meetingLocationName = meetingLocation,
            extLink = extLink,
            meetingCoordinate = meetingCoordinate,
            meetingAddress = meetingAddress,
            meetingStartDateTime = meetingStartDateTime,
            meetingEndDateTime = meetingEndDateTime
        )

    /**
     * Reads only the local store with LocalDate bounds. Unlike getLatest, the remote store is not
     * consulted.
     */
    override fun getLastKnownBetween(from: LocalDate, to: LocalDate): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> =
        tripsLocalDatastore.getTripsWithItemsBetween(from, to)

    /**
     * Leaves the decision of which trips match the date-time entirely to the local store.
     */
    override fun getLastKnownDuringDate(date: LocalDateTime): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> =
        tripsLocalDatastore.getTripsWithItemsDuringDate(date)

    /**
     * Emits one trip with its items. Any error for an unknown id comes unchanged from the local
     * store.
     */
    override fun getLastKnownTripById(tripId: String): Single<Pair<TripEnterpriseModel, List<TripItemEnterpriseModel>>> =
        tripsLocalDatastore.getTripWithItemsByTripId(tripId)

    /**
     * The remote fetch is returned as-is and is not saved locally here. Callers needing it offline
     * must pass it to saveTripsWithItems with matching LocalDate bounds.
     */
    override fun getLatest(from: DateTime, to: DateTime): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> =
        tripsRemoteDatastore.get(from, to)

    /**
     * Returns items only, without their trips, for the LocalDate range.
     */
    override fun getLastKnownTripItemsBetween(from: LocalDate, to: LocalDate): Single<List<TripItemEnterpriseModel>> =
        tripsLocalDatastore.getTripItemsBetween(from, to)

    /**
     * Returns every locally stored item, with no date filter.
     */
    override fun getLastKnownTripItems(): Single<List<TripItemEnterpriseModel>> = tripsLocalDatastore.getAllTripItems()

    /**
     * Returns all local trips with their items; the Pair keeps trips first and items second.
     */
    override fun getLastKnown(): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> =
        tripsLocalDatastore.getAllTripsWithItems()

    /**
     * Saves only trips for the range. Items go through saveTripItems or saveTripsWithItems.
     */
    override fun saveTrips(trips: List<TripEnterpriseModel>, from: LocalDate, to: LocalDate): Completable =
        tripsLocalDatastore.saveTrips(trips, from, to)

    /**
     * Returns a List for one id, exactly as the local store emits it.
     */
    override fun getTripItemById(tripItemId: String): Single<List<TripItemEnterpriseModel>> =
        tripsLocalDatastore.getTripItemById(tripItemId)

    /**
     * Local counterpart of getLatestTripItemByTimelineItemId, which searches a fresh remote fetch
     * instead.
     */
    override fun getTripItemByTimelineItemId(id: String): Single<TripItemEnterpriseModel> =
        tripsLocalDatastore.getTripItemByTimelineItemId(id)

    // Fetches trips from one month back to twelve months ahead and picks the item with the given timeline id.
    override fun getLatestTripItemByTimelineItemId(id: String): Single<TripItemEnterpriseModel> =
        tripsRemoteDatastore.get(DateTime.now().minusMonths(1), DateTime.now().plusMonths(12))
            .map { tripsWithItems ->
                tripsWithItems.second.firstOrNull { it.timelineItemId == id }
            }

    /**
     * The uid lookup is separate from the item-id and timeline-id lookups, and all three read only
     * the local store.
     */
    override fun getTripItemByUid(uid: String): Single<TripItemEnterpriseModel> =
        tripsLocalDatastore.getTripItemByUid(uid)

    /**
     * Writes items for the LocalDate range to the local store only.
     */
    override fun saveTripItems(tripItems: List<TripItemEnterpriseModel>, from: LocalDate, to: LocalDate): Completable =
        tripsLocalDatastore.saveTripItems(tripItems, from, to)

    /**
     * Both Completables are built for the same id as soon as this method runs, then handed
     * together to Completable.mergeArray.
     */
    override fun deleteTripItem(tripItemId: String): Completable =
        Completable.mergeArray(
            tripsLocalDatastore.deleteTripItem(tripItemId),
            tripsRemoteDatastore.delete(tripItemId)
        )

    /**
     * Issues no remote delete, unlike the id overload, so only local items in the range are
     * affected.
     */
    override fun deleteTripItem(from: LocalDate, to: LocalDate): Completable =
        tripsLocalDatastore.deleteTripItem(from, to)

    /**
     * Hands trips and items as one Pair, with the range, to the local store for a combined write.
     */
    override fun saveTripsWithItems(
        tripsWithItems: Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>,
        from: LocalDate,
        to: LocalDate
    ): Completable =
        tripsLocalDatastore.saveTripsWithItems(tripsWithItems, from, to)

    /**
     * Clears local data only; nothing is removed remotely.
     */
    override fun clear(): Completable = tripsLocalDatastore.clear()

    /**
     * Forwards positionally: the third and fifth arguments are the dates, and the fourth and sixth
     * are the nullable Strings, matching TripsRemoteDatastore.editTrip. The interface names those
     * Strings startDateTimelineItemId and endDateTimelineItemId, while this override names them
     * tripTimezone and tripTimeZone2.
     */
    override fun editTrip(tripId: String, name: String, startDate: DateTime, tripTimezone: String?, endDate: DateTime, tripTimeZone2: String?): Completable =
        tripsRemoteDatastore.editTrip(tripId, name, startDate, tripTimezone, endDate, tripTimeZone2)
}

/*
 * Turns trip edits into calls on RoadmapService. Each add method prints its times with the
 * offset-free formatter and wraps the start and end coordinates in Location2 values. It then
 * builds a type-specific payload and sends one ManualTimelineRequest through addTripItem,
 * reporting only success or failure as a Completable. updatePrireTro builds the same request for
 * an existing item. editTrip and get use the formatter with offset instead, and get maps the
 * response through the injected RemoteTripMapper. delete does not call the service at all; it
 * enqueues WorkManager work, so its Completable finishes as soon as the work is queued.
 */
package trips.remote

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.flight.mapper.PublicTransportTripMapper
import app.flight.mapper.RemoteTripMapper
import app.google.PlaceTypeMapper
import app.requests.AddressRequest
import app.requests.AmenitiesRequestMapper
import app.requests.ManualTimelineRequest
import app.requests.ManualTimelineRequest.TimelineData
import app.requests.ManualTimelineRequest.TimelineData.Hotel
import app.requests.ManualTimelineRequest.TimelineData.Meeting
import app.requests.ManualTimelineRequest.TimelineData.Place as Place2
import app.requests.ManualTimelineRequest.TimelineData.RentalCar
import app.requests.ManualTimelineRequest.TimelineData.Train
import app.requests.TripRequest
import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.repository.trips.TripsRemoteDatastore
import com.ixsatix.travel.remote.RoadmapService
import com.ixsatix.travel.remote.trips.DeleteManualTripItemWorker
import kotlin.Pair
import mapping.ReverseMapper
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Built by injection; the two formatters are its only state of its own, and Joda formatters are
 * immutable, so one instance can serve concurrent calls.
 */
open class RemoteTripsDatastore @Inject constructor(
    private val context: Context,
    private val roadmapService: RoadmapService,
    private val config: RemoteTripMapper,
    private val addressMapper: ReverseMapper<AddressEnterpriseModel, AddressRequest>,
    private val amenitiesMapper: AmenitiesRequestMapper,
    private val placeTypeMapper: PlaceTypeMapper,
    private val transportRouteMapper: PublicTransportTripMapper
) : TripsRemoteDatastore {

    /**
     * Pattern letter Z prints the offset without a colon, so a time two hours ahead of UTC ends in
     * +0200. Used only for trip ranges in editTrip and get.
     */
    private val formatterWithTimezone = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    /**
     * Prints the DateTime's own wall-clock fields and drops the offset, so the same instant held
     * in two zones gives two different strings. All timeline item times go through this formatter.
     */
    private val formatterWithoutTimezone = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * The start location is the departure coordinate and the end location is the arrival
     * coordinate. The airline and airport codes reach the payload unchanged, with no checking
     * here.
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
    ): Completable {
        // The argument order here is airline, arrival airport, departure airport, flight number,
        // which is not the method's parameter order; keep it in step with Flight's constructor
        // when editing.
        val data = TimelineData.Flight(
            airlineCode,
            arrivalAirportCode,
            departureAirportCode,
            flightNumber
        )
        // The type string tells the service which payload shape data holds; each add method sends
        // its own fixed string.
        val type = "Flight"
        val start = formatterWithoutTimezone.print(startDateTime)
        val end = formatterWithoutTimezone.print(endDateTime)
        val startLocation = ManualTimelineRequest.Location2(
            departureLocation.latitude,
            departureLocation.longitude
        )

        val endLocation = ManualTimelineRequest.Location2(
            arrivalLocation.latitude,
            arrivalLocation.longitude
        )
        val manualTimelineRequest = ManualTimelineRequest(
            type, start, end, startLocation, endLocation, data
        )
        // fromSingle completes when the Single from addTripItem succeeds and fails with its error;
        // the returned value is dropped.
        return Completable.fromSingle(roadmapService.addTripItem(manualTimelineRequest))
    }

    /**
     * Both locations come from the route itself, its from and to coordinates, rather than from
     * separate arguments.
     */
    override fun addPrireTro(
        route: PublicTransportEnterpriseModel,
        startDate: DateTime,
        endDate: DateTime
    ): Completable {
        val type = "TransportRoute"
        val start = formatterWithoutTimezone.print(startDate)
        val end = formatterWithoutTimezone.print(endDate)
        val startLocation = ManualTimelineRequest.Location2(
            route.from.coordinate.latitude,
            route.from.coordinate.longitude
        )
        val endLocation = ManualTimelineRequest.Location2(
            route.to.coordinate.latitude,
            route.to.coordinate.longitude
        )
        // The route becomes the payload through PublicTransportTripMapper, so a field the mapper
        // leaves out never reaches the service.
        val data = transportRouteMapper.reverseMap(route)
        val manualTimelineRequest = ManualTimelineRequest(
            type, start, end, startLocation, endLocation, data
        )
        return Completable.fromSingle(roadmapService.addTripItem(manualTimelineRequest))
    }

    /**
     * A hotel has one location, so the same coordinate serves as start and end. Every nullable
     * argument is passed on as null when absent.
     */
    override fun addHotel(
        location: CoordinateEnterpriseModel,
        startDateTime: DateTime,
        endDateTime: DateTime,
        name: String,
        address: AddressEnterpriseModel?,
        airportCode: String?,
        airportName: String?,
        phoneNumber: String?,
        mailAddress: String?,
        websiteUrl: String?,
        amenities: AmenitiesEnterpriseModel?
    ): Completable {
        // The address is flattened into separate fields, so a null address makes every address
        // field null. Amenities are reverse-mapped only when present.
        val hotel = Hotel(
            name,
            airportName,
            phoneNumber,
            mailAddress,
            websiteUrl,
            airportCode,
            address?.addressLine1,
            address?.addressLine2,
            address?.postalCode,
            address?.city,
            address?.stateCode,
            address?.country,
            address?.countryCode,
            amenities?.let(amenitiesMapper::reverseMap)
        )

        val type = "Hotel"
        val start = formatterWithoutTimezone.print(startDateTime)
        val end = formatterWithoutTimezone.print(endDateTime)
        // Two separate Location2 values with the same coordinate; the item spans the stay in time,
        // not in space.
        val startLocation =
            ManualTimelineRequest.Location2(location.latitude, location.longitude)
        val endLocation = ManualTimelineRequest.Location2(location.latitude, location.longitude)
        val manualTimelineRequest = ManualTimelineRequest(
            type,
            start,
            end,
            startLocation,
            endLocation,
            hotel
        )
        return Completable.fromSingle(roadmapService.addTripItem(manualTimelineRequest))
    }

    /**
     * The meeting times are printed twice: once inside the Meeting payload and once as the item's
     * start and end, both without offset. Start and end locations are both the one meeting
     * coordinate.
     */
    override fun addMeeting(
        externalId: String,
        meetingTitle: String,
        organizer: String?,
        isAllday: Boolean,
        summary: String?,
        meetingLocation: String,
        url: String?,
        meetingCoordinate: CoordinateEnterpriseModel,
        address: AddressEnterpriseModel?,
        meetingStartDateTime: DateTime,
        meetingEndDateTime: DateTime
    ): Completable {
        // The address is handed over as the enterprise model itself, not reverse-mapped as in
        // addPlace.
        val meeting = Meeting(
            externalId,
            meetingTitle,
            organizer,
            isAllday,
            summary,
            meetingLocation,
            url,
            formatterWithoutTimezone.print(meetingStartDateTime),
            formatterWithoutTimezone.print(meetingEndDateTime),
            address
        )

        // Meetings reach the service under the type Event.
        val type = "Event"
        val start = formatterWithoutTimezone.print(meetingStartDateTime)
        val end = formatterWithoutTimezone.print(meetingEndDateTime)
        val startLocation =
            ManualTimelineRequest.Location2(
                meetingCoordinate.latitude,
                meetingCoordinate.longitude
            )
        val endLocation =
            ManualTimelineRequest.Location2(
                meetingCoordinate.latitude,
                meetingCoordinate.longitude
            )
        val manualTimelineRequest = ManualTimelineRequest(
            type,
            start,
            end,
            startLocation,
            endLocation,
            meeting
        )
        return Completable.fromSingle(roadmapService.addTripItem(manualTimelineRequest))
    }

    /**
     * Sends a point of interest. The place type becomes text, the address is reverse-mapped only
     * if present, and the item starts and ends at the one given location.
     */
    override fun addPlace(
        name: String,
        location: CoordinateEnterpriseModel,
        type: PlaceEnterpriseType,
        externalId: String?,
        startDateTime: DateTime,
        endDateTime: DateTime,
        phone: String?,
        website: String?,
        address: AddressEnterpriseModel?,
        accessibleFrom: String?,
        rating: Double?,
        tips: String?,
        dataEnhancerLogo: String?,
        opening: List<String>?
    ): Completable {
        val remoteAddress = address?.let { addressMapper.reverseMap(it) }
        // A CustomFilter type always goes out as office; every other type is translated by
        // PlaceTypeMapper.
        val typeText = when(type) {
            is PlaceEnterpriseType.CustomFilter -> "office"
            else -> placeTypeMapper.reverseMap(type)
        }
        // Three positions of Place2 are sent as null; every other field comes straight from the
        // arguments or the two values above.
        val body = Place2(
            name, null, rating, accessibleFrom, tips, phone, website, null,
            dataEnhancerLogo, externalId, null, remoteAddress, opening,
            typeText
        )
        // The name type is already taken by the place type, so the timeline type has its own name;
        // the service receives POI.
        val timelineType = "POI"
        val timelineStart = formatterWithoutTimezone.print(startDateTime)
        val timelineEnd = formatterWithoutTimezone.print(endDateTime)
        val startLocation =
            ManualTimelineRequest.Location2(
                location.latitude,
                location.longitude
            )
        val endLocation =
            ManualTimelineRequest.Location2(
                location.latitude,
                location.longitude
            )
        val manualTimelineRequest = ManualTimelineRequest(
            timelineType,
            timelineStart,
            timelineEnd,
            startLocation,
            endLocation,
            body
        )
        return Completable.fromSingle(roadmapService.addTripItem(manualTimelineRequest))
    }

    /**
     * Pick-up and return may be at different places, so start and end locations come from the two
     * coordinates. The pick-up time is the item's start and the return time its end.
     */
    override fun addRentalCar(
        pickUpLocation: String,
        pickUpCoordinate: CoordinateEnterpriseModel,
        startAirportAddress: AddressEnterpriseModel?,
        pickUpDateTime: DateTime,
        returnLocation: String,
        returnCoordinate: CoordinateEnterpriseModel,
        endAirportAddress: AddressEnterpriseModel?,
        returnDateTime: DateTime,
        companyName: String?
    ): Completable {
        // Each airport address is flattened into five fields, and a null address leaves all five
        // null. Unlike the hotel payload, state codes and country codes are not included.
        val data = RentalCar(
            formatterWithoutTimezone.print(pickUpDateTime),
            startAirportAddress?.addressLine1,
            startAirportAddress?.addressLine2,
            startAirportAddress?.postalCode,
            startAirportAddress?.city,
            startAirportAddress?.country,
            formatterWithoutTimezone.print(returnDateTime),
            endAirportAddress?.addressLine1,
            endAirportAddress?.addressLine2,
            endAirportAddress?.postalCode,
            endAirportAddress?.city,
            endAirportAddress?.country,
            companyName,
            pickUpLocation,
            returnLocation
        )
        val type = "Carrental"
        val start = formatterWithoutTimezone.print(pickUpDateTime)
        val finish = formatterWithoutTimezone.print(returnDateTime)
        val startLocation =
            ManualTimelineRequest.Location2(
                pickUpCoordinate.latitude,
                pickUpCoordinate.longitude
            )

        val endLocation =
            ManualTimelineRequest.Location2(
                returnCoordinate.latitude,
                returnCoordinate.longitude
            )

        val manualTimelineRequest = ManualTimelineRequest(
            type, start, finish, startLocation, endLocation, data
        )
        return Completable.fromSingle(roadmapService.addTripItem(manualTimelineRequest))
    }

    /**
     * Same shape as addRentalCar: departure and arrival each give a name, an optional station
     * address and a coordinate, with the departure time as start and the arrival time as end.
     */
    override fun addTrain(
        departureLocation: String,
        departureCoordinate: CoordinateEnterpriseModel,
        startStationAddress: AddressEnterpriseModel?,
        departureDateTime: DateTime,
        arrivalLocation: String,
        arrivalCoordinate: CoordinateEnterpriseModel,
        endStationAddress: AddressEnterpriseModel?,
        arrivalDateTime: DateTime,
        trainNumber: String?,
        coachNumber: String?,
        companyName: String?,
        seat: String?,
        platform: String?
    ): Completable {
        // Station addresses are flattened like the rental-car ones. Train number, coach, company,
        // seat and platform may all be null and are passed on as they are.
        val data = Train(
            departureLocation,
            startStationAddress?.addressLine1,
            startStationAddress?.addressLine2,
            startStationAddress?.postalCode,
            startStationAddress?.city,
            startStationAddress?.country,
            arrivalLocation,
            endStationAddress?.addressLine1,
            endStationAddress?.addressLine2,
            endStationAddress?.postalCode,
            endStationAddress?.city,
            endStationAddress?.country,
            trainNumber,
            coachNumber,
            companyName,
            seat,
            platform
        )
        // Sent as train in lower case; each type string reaches the service exactly as written.
        val type = "train"
        val start = formatterWithoutTimezone.print(departureDateTime)
        val finish = formatterWithoutTimezone.print(arrivalDateTime)
        val startLocation =
            ManualTimelineRequest.Location2(
                departureCoordinate.latitude,
                departureCoordinate.longitude
            )

        val endLocation =
            ManualTimelineRequest.Location2(
                arrivalCoordinate.latitude,
                arrivalCoordinate.longitude
            )

        val manualTimelineRequest = ManualTimelineRequest(
            type, start, finish, startLocation, endLocation, data
        )
        return Completable.fromSingle(roadmapService.addTripItem(manualTimelineRequest))
    }

    // The deletion is handed to a worker that runs once the device has a network connection.
    override fun delete(tripItemId: String): Completable {
        // The item id is the only input the worker gets, under the key tripitemId.
        val data = Data.Builder().run {
            putString("tripitemId", tripItemId);
            build()
        }
        // With this constraint WorkManager holds the work until a network is connected; without it
        // the work could start while offline.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // If the worker asks for a retry, exponential backoff from two minutes spaces the attempts
        // at about 2, 4 and 8 minutes. Tagging with the item id lets the work for one item be
        // looked up or cancelled by that id.
        val myWorkRequest =
            OneTimeWorkRequestBuilder<DeleteManualTripItemWorker>()
                .setInputData(data)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    2L,
                    TimeUnit.MINUTES
                )
                .setConstraints(constraints)
                .addTag(tripItemId)
                .build()
        // WorkManager stores enqueued work, so it survives the app process ending and the deletion
        // can run long after this call returns.
        val instance = WorkManager.getInstance(context)
        instance.enqueue(myWorkRequest)
        // Completes at once. Success means the deletion was queued, not that the service removed
        // the item, and a failure in the worker is never reported through this Completable.
        return Completable.complete()
    }

    /**
     * Posts the trip's name and date range. Each end may carry a timeline item id, which is passed
     * on as null when absent.
     */
    override fun editTrip(
        tripId: String,
        name: String,
        startDate: DateTime,
        startTimelineItemId: String?,
        endDate: DateTime,
        endTimelineItemId: String?
    ): Completable {
        // Trip bounds are printed with their offset, unlike timeline item times.
        val end = formatterWithTimezone.print(endDate)
        val start = formatterWithTimezone.print(startDate)
        // TripRequest takes end before start, with each id next to its date. Keeping this order
        // matched to its constructor is what keeps start and end from being swapped.
        val tripRequest =
            TripRequest(
                end, endTimelineItemId,
                tripId, name, start, startTimelineItemId
            )
        // Returns the service's Completable unchanged, so its errors reach the caller as they are.
        return roadmapService.postTrip(tripRequest)
    }

    /**
     * Fetches trips between from and to and turns the response, through RemoteTripMapper, into a
     * list of trips and a list of trip items.
     */
    override fun get(
        from: DateTime,
        to: DateTime
    ): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> {
        // Both bounds carry their offset, as in editTrip.
        val fromDateString = formatterWithTimezone.print(from)
        val toDateString = formatterWithTimezone.print(to)
        // The mapping runs on success. An error from getTrips, or an exception thrown by the
        // mapper, ends the Single with that error.
        return roadmapService.getTrips(fromDateString, toDateString)
            .map { config.map(it) }
    }

    /**
     * Builds the same request as addPrireTro but sends it to the existing item tripItemId.
     */
    override fun updatePrireTro(
        tripItemId: String,
        route: PublicTransportEnterpriseModel,
        startDate: DateTime,
        endDate: DateTime
    ): Completable {
        val type = "TransportRoute"
        val start = formatterWithoutTimezone.print(startDate)
        val end = formatterWithoutTimezone.print(endDate)
        val startLocation = ManualTimelineRequest.Location2(
            route.from.coordinate.latitude,
            route.from.coordinate.longitude
        )
        val endLocation = ManualTimelineRequest.Location2(
            route.to.coordinate.latitude,
            route.to.coordinate.longitude
        )
        // The payload comes from the same mapper as in addPrireTro, so both paths send the same
        // route fields.
        val data = transportRouteMapper.reverseMap(route)
        val manualTimelineRequest = ManualTimelineRequest(
            type, start, end, startLocation, endLocation, data
        )
        // The item id goes in its own argument; the request body does not name the item.
        return Completable.fromSingle(roadmapService.updateTripItem(tripItemId, manualTimelineRequest))
    }

}

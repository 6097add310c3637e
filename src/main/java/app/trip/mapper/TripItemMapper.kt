/*
 * Converts one trip item from the enterprise layer into the app's trip item model, choosing the
 * output class from the item's type tag. The single map method switches on that tag, casts the
 * input to the matching enterprise class and builds the app model field by field, except for
 * hotels, which are handed whole to the hotel mapper. The nine injected per-kind mappers are
 * mostly used as holders of smaller mappers for coordinates, addresses, airlines, statuses and
 * emissions, plus a few helper methods. They are filled by field injection, so injection must
 * finish before map is called. A null item or a null type yields null.
 */
package app.trip.mapper

import app.mapper4.ModelMapper
import app.model4.Outcome
import app.model4.CarClassificationModel
import app.trip.model.TripItemCarRentalModel
import app.trip.model.TripItemCarServiceModel
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemMeetingModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemOfficeModel
import app.trip.model.TripItemPlaceModel
import app.trip.model.TripItemPublicTransportModel
import app.trip.model.TripItemTrainModel
import app.trip.model.TripItemType
import com.ixsatix.travel.enterprise.model.BookedCarRentalEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedCarServiceEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedFlightEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedHotelEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedOfficeEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedPlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedPublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedTrainEnterpriseModel
import com.ixsatix.travel.enterprise.model.MeetingEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseType
import javax.inject.Inject

/**
 * Uses constructor injection with no arguments only so the injector can create it; every
 * dependency arrives afterwards through the lateinit fields below, which is why map must not run
 * on an instance built by hand.
 */
class TripItemMapper @Inject constructor() :
    ModelMapper<TripItemEnterpriseModel?, TripItemModel?> {

    /**
     * Read before injection, any of these lateinit fields throws
     * UninitializedPropertyAccessException. The car rental branch uses this one for its
     * coordinateMapper, addressMapper, buildCarRental, carClassificationApplicationModelMapper and
     * carbonEmissionMapper, not for its own map.
     */
    @Inject
    lateinit var tripItemCarRentalModelMapper: CarRentalMapper

    /**
     * Supplies only coordinateMapper and addressMapper to the car service branch.
     */
    @Inject
    lateinit var tripItemCarServiceModelMapper: CarServiceMapper

    /**
     * Supplies the flight branch with coordinateMapper, airlineMapper, airportMapper, mapStatus,
     * amenitiesMapper and carbonEmissionMapper.
     */
    @Inject
    lateinit var tripItemFlightUseCaseModelMapper: FlightMapper

    /**
     * The only injected mapper whose own map is called: the hotel branch delegates the whole
     * conversion to it.
     */
    @Inject
    lateinit var tripItemHotelUseCaseModelMapper: BookedHotelMapper

    /**
     * Supplies coordinateMapper and addressMapper to the meeting branch.
     */
    @Inject
    lateinit var tripItemMeetingModelMapper: BookedMeetingMapper

    /**
     * Supplies coordinateMapper and addressMapper to the office branch.
     */
    @Inject
    lateinit var tripItemOfficeModelMapper: BookedOfficeMapper

    /**
     * Supplies coordinateMapper, mapPriceRange, vehicleTypeMapper and mapPosition to the public
     * transport branch and its segments.
     */
    @Inject
    lateinit var tripItemPublicTransportModelMapper: BookedPublicTransportMapper

    /**
     * Supplies coordinateMapper and addressMapper to the train branch.
     */
    @Inject
    lateinit var tripItemTrainModelMapper: BookedTrainMapper

    /**
     * Supplies placeApplicationTypeMapper, coordinateMapper and placeApplicationModelMapper to the
     * place branch.
     */
    @Inject
    lateinit var tripItemPlaceModelMapper: BookedPlaceMapper

    /**
     * The when has no else branch, so as an expression it compiles only because its branches cover
     * every value of the type plus null. Adding a type value therefore stops compilation until a
     * branch is added here. Each branch trusts the type tag: if the tag and the object's class
     * disagree, the cast throws ClassCastException instead of returning null.
     */
    override fun map(model: TripItemEnterpriseModel?) = when (model?.type) {
        // The identity fields, from tripItemId through visibleTo, are copied unchanged here and in
        // every other branch built in this method, so they keep one meaning across all trip item
        // kinds.
        TripItemEnterpriseType.BookedFlight -> with(model as BookedFlightEnterpriseModel) {
            // Times, airports, gates and airlines come from the nested flight object, while
            // booking data such as reference, eTicketNumber and seatNumber come from the item
            // itself. The marketing airline and both airports are mapped unconditionally. The
            // operating airline, negotiated benefits and carbon emission are mapped only when
            // present and otherwise stay null. hasConnection and isConnection default to false
            // when null, so a missing flag reads as no connection.
            TripItemFlightModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = index,
                visibleFrom = visibleFrom,
                visibleTo = visibleTo,
                departureDate = flight.departureDate,
                arrivalDate = flight.arrivalDate,
                departureCoordinate = tripItemFlightUseCaseModelMapper.coordinateMapper.map(flight.departureAirportCoordinate),
                arrivalCoordinate = tripItemFlightUseCaseModelMapper.coordinateMapper.map(flight.arrivalAirportCoordinate),
                removable = isRemovable,
                marketingAirline = tripItemFlightUseCaseModelMapper.airlineMapper.map(flight.marketingAirline),
                marketingFlightNumber = flight.marketingFlightNumber,
                operatingAirline = flight.operatingAirline?.let { tripItemFlightUseCaseModelMapper.airlineMapper.map(it) },
                operatingFlightNumber = flight.operatingFlightNumber,
                departureAirport = tripItemFlightUseCaseModelMapper.airportMapper.map(flight.departureAirport),
                scheduledDepartureDate = flight.scheduledDepartureDate,
                departureStatus = tripItemFlightUseCaseModelMapper.mapStatus(flight.departureStatus),
                departureGate = flight.departureGate,
                departureTerminal = flight.departureTerminal,
                departureCheckinCounter = flight.departureCheckinCounter,
                arrivalAirport = tripItemFlightUseCaseModelMapper.airportMapper.map(flight.arrivalAirport),
                scheduledArrivalDate = flight.scheduledArrivalDate,
                arrivalStatus = tripItemFlightUseCaseModelMapper.mapStatus(flight.arrivalStatus),
                arrivalGate = flight.arrivalGate,
                arrivalTerminal = flight.arrivalTerminal,
                arrivalBaggageClaim = flight.arrivalBaggageClaim,
                reference = reference,
                bookingId = bookingId,
                bookingReference = bookingReference,
                bookingIndicatorCode = bookingIndicatorCode,
                bookingIndicatorName = bookingIndicatorName,
                eTicketNumber = eTicketNumber,
                seatNumber = seatNumber,
                seatStatusCode = seatStatusCode,
                layoverDuration = layoverDuration,
                hasConnectedFlight = hasConnection ?: false,
                isConnectedFlight = isConnection ?: false,
                scheduledDuration = flight.scheduledDuration,
                actualDuration = flight.actualDuration,
                routeAmenities = flight.negotiatedBenefits?.let { tripItemFlightUseCaseModelMapper.amenitiesMapper.map(it) },
                topDestinationCityId = flight.topDestinationCityId,
                carbonEmission = flight.carbonEmission?.let { tripItemFlightUseCaseModelMapper.carbonEmissionMapper.map(it) },
                cylafenCategory = flight.cylafenCategory,
                cylafenMarketingAirlineCode = flight.cylafenMarketingAirlineId
            )
        }
        // No fields are copied here. Identity fields, coordinates and everything else are left
        // entirely to BookedHotelMapper, so changes to shared fields elsewhere in this method do
        // not reach hotels.
        TripItemEnterpriseType.BookedHotel -> tripItemHotelUseCaseModelMapper.map(model as BookedHotelEnterpriseModel)
        // A meeting has one coordinate, which is used as both start and end coordinate.
        // isRemovable is fixed to true whatever the input says.
        TripItemEnterpriseType.Meeting -> with(model as MeetingEnterpriseModel) {
            // The meeting's startDate and endDate become startDateTime and endDateTime; the
            // address is mapped only when present and stays null otherwise.
            TripItemMeetingModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = index,
                visibleFrom = visibleFrom,
                visibleTo = visibleTo,
                startDateTime = startDate,
                endDateTime = endDate,
                startCoordinate = tripItemMeetingModelMapper.coordinateMapper.map(coordinate),
                endCoordinate = tripItemMeetingModelMapper.coordinateMapper.map(coordinate),
                isRemovable = true,
                title = title,
                isAllDay = isAllDay,
                externalId = externalId,
                organizer = organizer,
                location = location,
                summary = summary,
                address = address?.let { tripItemMeetingModelMapper.addressMapper.map(it) },
                numberOfAttendees = numberOfAttendees,
                url = url
            )
        }
        // Start and end coordinates both come from the single office.coordinate, so an office item
        // starts and ends at one point. isRemovable is fixed to true, while isReviewed is taken
        // from the item.
        TripItemEnterpriseType.BookedOffice -> with(model as BookedOfficeEnterpriseModel) {
            // Descriptive fields such as name, rating, photoUrls and visitingHours are copied from
            // the nested office object without change; only the address goes through a mapper, and
            // only when it is not null.
            TripItemOfficeModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = index,
                visibleFrom = visibleFrom,
                visibleTo = visibleTo,
                startDateTime = startDate,
                startCoordinate = tripItemOfficeModelMapper.coordinateMapper.map(office.coordinate),
                endDateTime = endDate,
                endCoordinate = tripItemOfficeModelMapper.coordinateMapper.map(office.coordinate),
                isRemovable = true,
                name = office.name,
                category = office.category,
                rating = office.rating,
                summary = office.summary,
                phone = office.phone,
                website = office.website,
                visitingHours = office.visitingHours,
                copyright = office.copyright,
                externalId = office.externalId,
                externalUrl = office.externalUrl,
                address = office.address?.let { tripItemOfficeModelMapper.addressMapper.map(it) },
                photoUrls = office.photoUrls,
                filterIconUrl = office.filterIconUrl,
                filterColorString = office.filterColorString,
                isReviewed = isReviewed,
                descriptionText = office.descriptionText
            )
        }
        // Start and end come from the nested train's departure and arrival, for both time and
        // coordinate. Unlike meetings and offices, isRemovable is read from the item.
        TripItemEnterpriseType.BookedTrain -> with(model as BookedTrainEnterpriseModel) {
            // Station addresses are optional and mapped independently, so one side can be null
            // while the other is filled. Booking, ticket, seat and coach data come from the item,
            // and route data comes from the train.
            TripItemTrainModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = index,
                visibleFrom = visibleFrom,
                visibleTo = visibleTo,
                startDateTime = train.departureDate,
                startCoordinate = tripItemTrainModelMapper.coordinateMapper.map(train.departureCoordinate),
                endDateTime = train.arrivalDate,
                endCoordinate = tripItemTrainModelMapper.coordinateMapper.map(train.arrivalCoordinate),
                isRemovable = isRemovable,
                carrierName = train.carrierName,
                departureStationName = train.departureStationName,
                arrivalStationName = train.arrivalStationName,
                duration = train.duration,
                summary = train.summary,
                reference = train.reference,
                trainType = train.trainType,
                number = train.number,
                numberOfStops = train.numberOfStops,
                departureStationCode = train.departureStationCode,
                departureAddress = train.departureAddress?.let { tripItemTrainModelMapper.addressMapper.map(it) },
                arrivalStationCode = train.arrivalStationCode,
                arrivalAddress = train.arrivalAddress?.let { tripItemTrainModelMapper.addressMapper.map(it) },
                bookingId = bookingId,
                bookingReference = bookingReference,
                agencyReference = agencyReference,
                ticketId = ticketId,
                seatNumber = seatNumber,
                classOfService = classOfService,
                confirmationNumber = confirmationNumber,
                coachNumber = coachNumber
            )
        }
        // Pick-up becomes the start and drop-off becomes the end, for both date and coordinate.
        // Carrier, phone and car details come from the nested carService; booking data and airport
        // names and codes come from the item.
        TripItemEnterpriseType.BookedCarService -> with(model as BookedCarServiceEnterpriseModel) {
            // Each address goes through addressMapper only when present; the airport name and code
            // fields are copied as they are, even when the matching address is null.
            TripItemCarServiceModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = index,
                visibleFrom = visibleFrom,
                visibleTo = visibleTo,
                startDateTime = pickUpDate,
                endDateTime = dropOffDate,
                startCoordinate = tripItemCarServiceModelMapper.coordinateMapper.map(pickUpCoordinate),
                endCoordinate = tripItemCarServiceModelMapper.coordinateMapper.map(dropOffCoordinate),
                isRemovable = isRemovable,
                carrierName = carService.carrierName,
                contactPhoneNumber = carService.contactPhoneNumber,
                summary = carService.summary,
                carInformation = carService.carInformation,
                agencyReference = carService.agencyReference,
                bookingId = bookingId,
                bookingReference = bookingReference,
                confirmationNumber = confirmationNumber,
                pickUpAddress = pickUpAddress?.let { tripItemCarServiceModelMapper.addressMapper.map(it) },
                pickUpAirportName = pickUpAirportName,
                pickUpAirportCode = pickUpAirportCode,
                dropOffAddress = dropOffAddress?.let { tripItemCarServiceModelMapper.addressMapper.map(it) },
                dropOffAirportName = dropOffAirportName,
                dropOffAirportCode = dropOffAirportCode
            )
        }
        // Pick-up maps to start and drop-off to end, as for car service. The input's pickup
        // coordinate field is spelled pickupCoordinate, unlike pickUpDate and pickUpAddress.
        TripItemEnterpriseType.BookedCarRental -> with(model as BookedCarRentalEnterpriseModel) {
            // buildCarRental is called positionally with airport code, null, airport name, the
            // address's city and null. When the address is null the city argument is null too,
            // while code and name are still passed. Each address is mapped only when present.
            TripItemCarRentalModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = index,
                visibleFrom = visibleFrom,
                visibleTo = visibleTo,
                startDateTime = pickUpDate,
                endDateTime = dropOffDate,
                startCoordinate = tripItemCarRentalModelMapper.coordinateMapper.map(pickupCoordinate),
                endCoordinate = tripItemCarRentalModelMapper.coordinateMapper.map(dropOffCoordinate),
                isRemovable = isRemovable,
                pickupAirport = tripItemCarRentalModelMapper.buildCarRental(
                    pickUpAirportCode,
                    null,
                    pickUpAirportName,
                    pickUpAddress?.city,
                    null
                ),
                pickupAddress = pickUpAddress?.let { tripItemCarRentalModelMapper.addressMapper.map(it) },
                dropoffAirport = tripItemCarRentalModelMapper.buildCarRental(
                    dropOffAirportCode,
                    null,
                    dropOffAirportName,
                    dropOffAddress?.city,
                    null
                ),
                dropoffAddress = dropOffAddress?.let { tripItemCarRentalModelMapper.addressMapper.map(it) },
                vendorName = carRental.vendorName,
                dropOffVendorName = carRental.dropOffVendorName,
                carType = carRental.carType?.let { carType ->
                    // Fails early when the classification mapper has not been injected
                    tripItemCarRentalModelMapper.carClassificationApplicationModelMapper
                    // Four-letter code: category, type, transmission/drive, fuel/air conditioning
                    if (carType.length != 4) {
                        // Any carType whose length is not exactly four, such as "MBM" or "MBMRX",
                        // drops the whole classification to null instead of filling part of it.
                        null
                    } else {
                        // Indexing positions zero to three cannot go out of range here, because
                        // the length check above has already passed.
                        val categoryCode = carType[0]
                        val typeCode = carType[1]
                        val transmissionCode = carType[2]
                        val fuelCode = carType[3]
                        // Six values are passed positionally, each from its own when. The third
                        // and fourth both switch on transmissionCode and the fifth and sixth both
                        // on fuelCode, so each of those characters fills two slots. A character
                        // missing from a list yields null for that slot only, and one letter means
                        // different things by position. Example: "MBMR" gives NetworkError,
                        // LoadedResult, IdleState, NoneFoundState, HalfwayState, BackoffState.
                        // "MBZR" keeps the first, second, fifth and sixth values and leaves the
                        // third and fourth null.
                        CarClassificationModel(
                            when (categoryCode) {
                                'M' -> Outcome.ErrorOutcome.NetworkError
                                'N' -> Outcome.ErrorOutcome.TimeoutError
                                'E' -> Outcome.ErrorOutcome.EmptyError
                                'H' -> Outcome.ErrorOutcome.ParseError
                                'C' -> Outcome.ErrorOutcome.AuthError
                                'D' -> Outcome.ErrorOutcome.RateLimitError
                                'I' -> Outcome.ErrorOutcome.NotFoundError
                                'J' -> Outcome.ErrorOutcome.ServerError
                                'S' -> Outcome.ErrorOutcome.OfflineError
                                'R' -> Outcome.ErrorOutcome.DnsError
                                'F' -> Outcome.ErrorOutcome.SslError
                                'G' -> Outcome.ErrorOutcome.ConflictError
                                'P' -> Outcome.ErrorOutcome.ValidationError
                                'U' -> Outcome.ErrorOutcome.QuotaError
                                'L' -> Outcome.ErrorOutcome.CancelledError
                                'W' -> Outcome.ErrorOutcome.RedirectError
                                'O' -> Outcome.ErrorOutcome.GatewayError
                                'X' -> Outcome.ErrorOutcome.UnknownError
                                else -> null
                            },
                            when (typeCode) {
                                'B' -> Outcome.SuccessOutcome.LoadedResult
                                'C' -> Outcome.SuccessOutcome.EmptyResult
                                'D' -> Outcome.SuccessOutcome.CachedResult
                                'W' -> Outcome.SuccessOutcome.RefreshedResult
                                'V' -> Outcome.SuccessOutcome.PartialResult
                                'L' -> Outcome.SuccessOutcome.PagedResult
                                'S' -> Outcome.SuccessOutcome.StreamedResult
                                'T' -> Outcome.SuccessOutcome.PendingResult
                                'F' -> Outcome.SuccessOutcome.QueuedResult
                                'J' -> Outcome.SuccessOutcome.StartedResult
                                'X' -> Outcome.SuccessOutcome.ResumedResult
                                'P' -> Outcome.SuccessOutcome.CompletedResult
                                'Q' -> Outcome.SuccessOutcome.AcknowledgedResult
                                'Z' -> Outcome.SuccessOutcome.SkippedResult
                                'E' -> Outcome.SuccessOutcome.CreatedResult
                                'M' -> Outcome.SuccessOutcome.InsertedResult
                                'R' -> Outcome.SuccessOutcome.OpenedResult
                                'H' -> Outcome.SuccessOutcome.JoinedResult
                                'Y' -> Outcome.SuccessOutcome.VerifiedResult
                                'N' -> Outcome.SuccessOutcome.ParsedResult
                                'G' -> Outcome.SuccessOutcome.DecodedResult
                                'K' -> Outcome.SuccessOutcome.AcceptedResult
                                else -> null
                            },
                            when (transmissionCode) {
                                'M', 'N', 'C' -> Outcome.LoadingOutcome.IdleState
                                'A', 'B', 'D' -> Outcome.LoadingOutcome.ActiveState
                                else -> null
                            },
                            when (transmissionCode) {
                                'M', 'A' -> Outcome.ProgressOutcome.NoneFoundState
                                'N', 'B' -> Outcome.ProgressOutcome.NoResultsState
                                'C', 'D' -> Outcome.ProgressOutcome.NoMatchesState
                                else -> null
                            },
                            when (fuelCode) {
                                'R', 'N' -> Outcome.PartialOutcome.HalfwayState
                                'D', 'Q' -> Outcome.PartialOutcome.FragmentState
                                'H', 'I' -> Outcome.PartialOutcome.TruncatedState
                                'E', 'C' -> Outcome.PartialOutcome.IncompleteState
                                'L', 'S' -> Outcome.PartialOutcome.SubsetState
                                'A', 'B' -> Outcome.PartialOutcome.PrefixState
                                'M', 'F' -> Outcome.PartialOutcome.ExcerptState
                                'V', 'Z' -> Outcome.PartialOutcome.SampleState
                                'U', 'X' -> Outcome.PartialOutcome.StubState
                                else -> null
                            },
                            when (fuelCode) {
                                'R', 'D', 'H', 'E', 'L', 'A', 'M', 'V', 'U' -> Outcome.RetryOutcome.BackoffState
                                'N', 'Q', 'I', 'C', 'S', 'B', 'F', 'Z', 'X' -> Outcome.RetryOutcome.PauseState
                                else -> null
                            }
                        )
                    }
                },
                vendorCode = carRental.vendorCode,
                descriptionText = carRental.descriptionText,
                relevantId = relevantId,
                bookingId = bookingId,
                bookingReference = bookingReference,
                confirmationNumber = confirmationNumber,
                carbonEmission = carRental.carbonEmission?.let {
                    // The carbon emission mapper runs only when the rental carries an emission
                    // value; otherwise the field stays null.
                    tripItemCarRentalModelMapper.carbonEmissionMapper.map(it)
                }
            )
        }
        // Dates come from the item, but both coordinates and both names come from
        // publicTransport.from and publicTransport.to. isRemovable is fixed to true.
        TripItemEnterpriseType.BookedPublicTransport -> with(model as BookedPublicTransportEnterpriseModel) {
            // Overall duration and distance come from the journey as a whole, separately from the
            // per-segment values built below.
            TripItemPublicTransportModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = index,
                visibleFrom = visibleFrom,
                visibleTo = visibleTo,
                startDateTime = departureDate,
                endDateTime = arrivalDate,
                startCoordinate = tripItemPublicTransportModelMapper.coordinateMapper.map(publicTransport.from.coordinate),
                endCoordinate = tripItemPublicTransportModelMapper.coordinateMapper.map(publicTransport.to.coordinate),
                isRemovable = true,
                startName = publicTransport.from.name,
                endName = publicTransport.to.name,
                priceRanges = publicTransport.priceRanges?.map {
                    // A null list of price ranges stays null instead of becoming empty. Otherwise
                    // each range is converted in order by the same helper that converts segment
                    // price ranges.
                    tripItemPublicTransportModelMapper.mapPriceRange(it)
                },
                segments = publicTransport.segments.map {
                    // Segments are converted one to one and keep their order. The list is read
                    // without a null check, unlike the price ranges. Each segment's vehicle, start
                    // and end positions and its own optional price ranges go through the public
                    // transport mapper, while duration, distance, agency, polyline, line name,
                    // frequency and website are copied.
                    TripItemPublicTransportModel.Segment(
                        vehicle = tripItemPublicTransportModelMapper.vehicleTypeMapper.map(it.vehicle),
                        startPosition = tripItemPublicTransportModelMapper.mapPosition(it.from),
                        endPosition = tripItemPublicTransportModelMapper.mapPosition(it.to),
                        durationInMinutes = it.durationInMinutes,
                        distanceInKM = it.distanceInKM,
                        agency = it.agency,
                        polyline = it.polyline,
                        lineName = it.lineName,
                        frequency = it.frequency,
                        website = it.website,
                        priceRanges = it.priceRanges?.map { range ->
                            tripItemPublicTransportModelMapper.mapPriceRange(range)
                        }
                    )
                },
                durationInMinutes = publicTransport.durationInMinutes,
                distanceInKM = publicTransport.distanceInKM
            )
        }
        is TripItemEnterpriseType.BookedPlace -> with(model as BookedPlaceEnterpriseModel) {
            // The item's type is rebuilt as a PlaceType wrapping the mapped placeType. The single
            // placePoint coordinate serves as both start and end, isRemovable is fixed to true,
            // and the whole nested place is converted by placeApplicationModelMapper.
            TripItemPlaceModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = index,
                visibleFrom = visibleFrom,
                visibleTo = visibleTo,
                type = TripItemType.PlaceType(
                    placeType = tripItemPlaceModelMapper.placeApplicationTypeMapper.map(type.placeType)
                ),
                startDateTime = startDate,
                startCoordinate = tripItemPlaceModelMapper.coordinateMapper.map(place.placePoint.coordinate),
                endDateTime = endDate,
                endCoordinate = tripItemPlaceModelMapper.coordinateMapper.map(place.placePoint.coordinate),
                isRemovable = true,
                place = tripItemPlaceModelMapper.placeApplicationModelMapper.map(place),
                isReviewed = isReviewed
            )
        }
        // Reached when the item itself is null, since model?.type is then null, or when its type
        // is null. map returns null in both cases instead of throwing.
        null -> null
    }
}

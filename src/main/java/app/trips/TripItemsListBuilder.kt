/*
 * Builds the ordered list of action entries for a single trip item, choosing entries by the item's
 * type and downcasting the item to the matching model. Most types add an Overview entry that pairs
 * the optional origin's location and name with the item's start point, name and time. They then
 * add an Address entry when an address or terminal exists. Car rentals ask CarRentalStateMapper
 * whether to use the pick-up or the drop-off side, and each removable item ends with a
 * RemoveAction.
 */
package app.trips

import app.extensions.getDateFromDay
import app.extensions.text
import app.mapping6.displayAddress as formatted
import app.trip.model.TripItemCarRentalModel
import app.trip.model.TripItemCarServiceModel
import app.trip.model.TripItemActionApplicationModel as TripItemDetails
import app.trip.model.TripItemActionApplicationModel.ShowTaxiDriverApplication as Address
import app.trip.model.TripItemActionApplicationModel.DiscoverArrivalApplication as Destination
import app.trip.model.TripItemActionApplicationModel.DiscoverDepartureApplication as MapPoint
import app.trip.model.TripItemActionApplicationModel.DiscoverApplication as Marker
import app.trip.model.TripItemActionApplicationModel.CallApplication as Notes
import app.trip.model.TripItemActionApplicationModel.PreviousItem as Origin
import app.trip.model.TripItemActionApplicationModel.TakeMeThereApplication as Overview
import app.trip.model.TripItemActionApplicationModel.DeleteApplication as RemoveAction
import app.trip.model.TripItemActionApplicationModel.ReplanTakeMeThereApplication as Route
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemMeetingModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemOfficeModel
import app.trip.model.TripItemPlaceModel
import app.trip.model.TripItemPublicTransportModel
import app.trip.model.TripItemTrainModel
import app.trip.model.TripItemType.CarRentalType
import app.trip.model.TripItemType.CarServiceType
import app.trip.model.TripItemType.FlightType
import app.trip.model.TripItemType.HotelType
import app.trip.model.TripItemType.MeetingType
import app.trip.model.TripItemType.OfficeType
import app.trip.model.TripItemType.PlaceType
import app.trip.model.TripItemType.PublicTransportType
import app.trip.model.TripItemType.TrainType
import app.tripstate.CarRentalStateMapper
import app.tripstate.CarRentalStateMapper.Params as CarRentalParams
import app.tripstate.TripItemState.CarRentalState.CarRentalDropoffState
import app.tripstate.TripItemState.CarRentalState.CarRentalPickupState
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

/**
 * The imported aliases rename the action types: Address is ShowTaxiDriverApplication, Overview is
 * TakeMeThereApplication, Notes is CallApplication and RemoveAction is DeleteApplication.
 */
open class TripItemsListBuilder @Inject constructor() : ParameterizedUseCase<List<TripItemDetails>, TripItemsListBuilder.Params> {

    /**
     * This property is injected into the field, not the constructor. Reading it before injection
     * throws UninitializedPropertyAccessException, and only car rental items read it.
     */
    @Inject
    lateinit var carRentalStateUseCase: CarRentalStateMapper

    override fun execute(params: Params): List<TripItemDetails> {
        val result = mutableListOf<TripItemDetails>()

        // Each type is matched by equality, except PlaceType, which uses an is check. A type not
        // listed adds nothing.
        when(params.tripItem.type) {
            FlightType -> {
                // Each cast assumes the type tag agrees with the model class; a mismatch throws
                // ClassCastException.
                val flight = params.tripItem as TripItemFlightModel

                // When params.from is null, the Overview gets a null origin location and name.
                result.add(Overview(
                    params.from?.location,
                    params.from?.name,
                    flight.startCoordinate,
                    flight.departureAirport.name,
                    flight.startDateTime))
                // A flight yields Overview, then a terminal Address when the terminal is known,
                // then a departure MapPoint and an arrival Destination: three or four entries.
                if (flight.departureTerminal != null) {
                    result.add(Address(flight.departureAirport.name, flight.departureTerminal, flight.startCoordinate))
                }
                result.add(MapPoint(flight.startCoordinate))
                result.add(Destination(flight.endCoordinate))
            }
            HotelType -> {
                val hotel = params.tripItem as TripItemHotelModel

                // Hotels put the Marker first. Each !! throws NullPointerException if
                // startCoordinate is null.
                result.add(Marker(hotel.startCoordinate!!))
                result.add(Overview(
                    params.from?.location,
                    params.from?.name,
                    hotel.startCoordinate!!,
                    hotel.name,
                    hotel.startDateTime))

                // The address becomes text through displayAddress, imported as formatted. A phone
                // number adds a Notes entry after it.
                if (hotel.address != null) {
                    result.add(Address(hotel.name, hotel.address.formatted(), hotel.startCoordinate!!))
                }
                if (hotel.phone != null) {
                    result.add(Notes(hotel.phone))
                }
            }
            MeetingType -> {
                val meeting = params.tripItem as TripItemMeetingModel
                result.add(Overview(
                    params.from?.location,
                    params.from?.name,
                    meeting.startCoordinate!!,
                    meeting.title,
                    meeting.startDateTime))
            }
            is PlaceType -> {
                // The place name comes from the nested point, and the address is read from
                // place.place, not from the item itself.
                val place = params.tripItem as TripItemPlaceModel
                result.add(Overview(
                    params.from?.location,
                    params.from?.name,
                    place.startCoordinate!!,
                    place.place.point.name,
                    place.startDateTime))

                if (place.place.address != null) {
                    result.add(Address(place.place.point.name, place.place.address.formatted(), place.startCoordinate!!))
                }
            }
            OfficeType -> {
                val office = params.tripItem as TripItemOfficeModel

                result.add(Overview(
                    params.from?.location,
                    params.from?.name,
                    office.startCoordinate!!,
                    office.name,
                    office.startDateTime))
                if (office.address != null) {
                    result.add(Address(office.name, office.address.formatted(), office.startCoordinate!!))
                }
            }
            // Trains follow the flight pattern, but their Address uses the formatted departure
            // address instead of a terminal.
            TrainType -> {
                val train = params.tripItem as TripItemTrainModel
                result.add(Overview(
                    params.from?.location,
                    params.from?.name,
                    train.startCoordinate,
                    train.departureStationName,
                    train.startDateTime))
                if (train.departureAddress != null) {
                    result.add(Address(train.departureStationName, train.departureAddress!!.formatted(), train.startCoordinate))
                }
                result.add(MapPoint(train.startCoordinate))
                result.add(Destination(train.endCoordinate))
            }
            CarServiceType -> {
                val carService = params.tripItem as TripItemCarServiceModel
                // Example: with no airport name and a pick-up address, the address text becomes
                // the event name. The carrier name is used only when both are missing.
                val eventName = carService.pickUpAirportName
                        ?: carService.pickUpAddress?.text
                        ?: carService.carrierName

                result.add(Overview(
                    params.from?.location,
                    params.from?.name,
                    carService.startCoordinate!!,
                    eventName,
                    carService.startDateTime))
            }
            CarRentalType -> {
                val carRental = params.tripItem as TripItemCarRentalModel
                // The rental's state for its day decides between pick-up and drop-off location
                val date = carRental.getDateFromDay().toDateTimeAtStartOfDay()
                // The item's day, taken at start of day in the default zone, is passed with the
                // rental's start and end times. A state other than pick-up or drop-off adds no
                // entry.
                when(carRentalStateUseCase.execute(CarRentalParams(date, carRental.startDateTime, carRental.endDateTime))) {
                    CarRentalPickupState -> {
                        val eventName = carRental.pickupAirport?.name
                                ?: carRental.pickupAddress?.text
                                ?: carRental.vendorName

                        result.add(Overview(
                            params.from?.location,
                            params.from?.name,
                            carRental.startCoordinate!!,
                            eventName,
                            carRental.startDateTime))
                    }
                    CarRentalDropoffState -> {
                        // Drop-off mirrors pick-up but uses the end coordinate and end time,
                        // falling back from airport name to address text to vendor name.
                        val eventName = carRental.dropoffAirport?.name
                                ?: carRental.dropoffAddress?.text
                                ?: carRental.vendorName

                        result.add(Overview(
                            params.from?.location,
                            params.from?.name,
                            carRental.endCoordinate!!,
                            eventName,
                            carRental.endDateTime))
                    }
                }
            }
            PublicTransportType -> {
                val transport = params.tripItem as TripItemPublicTransportModel
                // Public transport gets a single Route entry, holding both ends and the item id,
                // instead of an Overview. The origin in params is not read here.
                result.add(Route(
                    transport.startCoordinate,
                    transport.startName,
                    transport.endCoordinate,
                    transport.endName,
                    transport.startDateTime,
                    transport.tripItemId))
            }
        }
        // This check runs after the type branch, so the remove entry is always last. It is the
        // only entry when the branch added nothing.
        if (params.tripItem.isRemovable) {
            result.add(RemoveAction(params.tripItem.tripItemId))
        }
        return result
    }

    /**
     * from may be null; only its location and name are read.
     */
    data class Params(val tripItem: TripItemModel, val from: Origin?)
}

/*
 * Turns one trip item into the points the discover screen shows. Flights, trains, car services and
 * car rentals each give two points, a start and an end. Hotels, meetings, places and offices give
 * one point, and public transport gives none. Each branch casts the item to the model class for
 * its type and converts coordinates with coordinateMapper. It then tags every point with a
 * TripItemSource holding the item id and with a ZentaRelType value, and copies the item's own
 * start and end times. Only places use placePresentationTypeMapper, to build the argument of
 * PlaceTip.
 */
package app.mapping6

import app.discover.DiscoverPlaceSource
import app.discover.DiscoverTripItemPresentationModel
import app.timeline3.ZentaRelType.AddTip
import app.timeline3.ZentaRelType.BannerTip
import app.timeline3.ZentaRelType.CarTip
import app.timeline3.ZentaRelType.DismissTip
import app.timeline3.ZentaRelType.HighlightTip
import app.timeline3.ZentaRelType.HotelTip
import app.timeline3.ZentaRelType.InfoTip
import app.timeline3.ZentaRelType.LocalTip
import app.timeline3.ZentaRelType.PlaceTip
import app.trip.model.TripItemCarRentalModel
import app.trip.model.TripItemCarServiceModel
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemMeetingModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemOfficeModel
import app.trip.model.TripItemPlaceModel
import app.trip.model.TripItemTrainModel
import app.trip.model.TripItemType
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import javax.inject.Inject

/**
 * The input is a single TripItemModel and the output is a list, so one item can yield zero, one or
 * two points.
 */
class ApplicationModelMapper @Inject constructor (
    private val coordinateMapper: CoordinateMapper,
    private val placePresentationTypeMapper: ActionMapper
) : Mapper<List<DiscoverTripItemPresentationModel>, TripItemModel> {

    /**
     * The branch is chosen by type, not by the runtime class. Each cast assumes the two agree, and
     * a mismatch throws ClassCastException. This when is used as a value and has no else, so the
     * compiler requires a branch for every TripItemType. Adding a new type therefore needs a new
     * branch here.
     */
    override fun map(applicationModel: TripItemModel): List<DiscoverTripItemPresentationModel> {
        return when (applicationModel.type) {
            TripItemType.FlightType -> {
                // A cast written as a statement smart-casts applicationModel to the flight model
                // for the rest of this branch. The flight coordinates are passed without !!.
                applicationModel as TripItemFlightModel

                // The name joins the city and the IATA code. For example, city Paris with code CDG
                // gives "Paris (CDG)". The address puts the airport name and the terminal on
                // separate lines.
                val startPresentation = DiscoverTripItemPresentationModel(
                    name = "${applicationModel.departureAirport.city} (${applicationModel.departureAirport.iataCode})",
                    coordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = DismissTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = "${applicationModel.departureAirport.name}\n${applicationModel.departureTerminal}"
                )

                // The arrival point has the same layout. Both points carry the same tripItemId and
                // the whole flight's start and end times, so their time fields are identical.
                val endPresentation = DiscoverTripItemPresentationModel(
                    name = "${applicationModel.arrivalAirport.city} (${applicationModel.arrivalAirport.iataCode})",
                    coordinate = coordinateMapper.toPresentation(applicationModel.endCoordinate),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = DismissTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = "${applicationModel.arrivalAirport.name}\n${applicationModel.arrivalTerminal}"
                )

                // The list order is always departure first, then arrival.
                listOf(startPresentation, endPresentation)
            }
            TripItemType.HotelType -> {
                applicationModel as TripItemHotelModel

                // A hotel needs a non-null startCoordinate, because the !! throws
                // NullPointerException otherwise. The address stays null when the hotel has none.
                // Phone, website and email are copied as they are.
                listOf(DiscoverTripItemPresentationModel(
                    name = applicationModel.name,
                    coordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = HotelTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.address?.displayAddress(),
                    phone = applicationModel.phone,
                    website = applicationModel.website,
                    email = applicationModel.email
                ))
            }
            TripItemType.MeetingType -> {
                applicationModel as TripItemMeetingModel

                // The meeting title becomes the name and its url fills the website field. Phone
                // and email are not passed, so they keep their constructor defaults. The start
                // coordinate is forced with !!, as for hotels.
                listOf(DiscoverTripItemPresentationModel(
                    name = applicationModel.title,
                    coordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = HighlightTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.address?.displayAddress(),
                    website = applicationModel.url
                ))
            }
            is TripItemType.PlaceType -> {
                // Unlike the other branches, PlaceType is matched with is, so any instance of it
                // lands here. The name, type, address, phone and website all come from the nested
                // place rather than from the trip item.
                applicationModel as TripItemPlaceModel

                // The place point's type goes through placePresentationTypeMapper and is wrapped
                // in PlaceTip. The tip value therefore varies with the place type, while every
                // other branch uses a fixed value.
                listOf(DiscoverTripItemPresentationModel(
                    name = applicationModel.place.point.name,
                    coordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = PlaceTip(placePresentationTypeMapper.toPresentation(applicationModel.place.point.type)),
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.place.address?.displayAddress(),
                    phone = applicationModel.place.phone,
                    website = applicationModel.place.website
                ))
            }
            TripItemType.OfficeType -> {
                applicationModel as TripItemOfficeModel

                // An office maps like a hotel without email and is tagged InfoTip. Its start
                // coordinate must be non-null.
                listOf(DiscoverTripItemPresentationModel(
                    name = applicationModel.name,
                    coordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = InfoTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.address?.displayAddress(),
                    phone = applicationModel.phone,
                    website = applicationModel.website
                ))
            }
            TripItemType.TrainType -> {
                applicationModel as TripItemTrainModel

                // Train points are named after their stations, and their addresses may be null.
                // The coordinates are passed without !!, and both points are tagged LocalTip.
                val departurePresentation = DiscoverTripItemPresentationModel(
                    name = applicationModel.departureStationName,
                    coordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = LocalTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.departureAddress?.displayAddress()
                )

                val arrivalPresentation = DiscoverTripItemPresentationModel(
                    name = applicationModel.arrivalStationName,
                    coordinate = coordinateMapper.toPresentation(applicationModel.endCoordinate),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = LocalTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.arrivalAddress?.displayAddress()
                )

                // The list order is departure, then arrival. Both points share the full journey's
                // times.
                listOf(departurePresentation, arrivalPresentation)
            }
            TripItemType.CarServiceType -> {
                applicationModel as TripItemCarServiceModel

                // The name falls back from the airport name to the first address line, and then to
                // the carrier name. For example, with no airport name and address line "1 Main
                // St", the name is "1 Main St". Both coordinates are forced with !!, so each must
                // be present.
                val pickupPresentation = DiscoverTripItemPresentationModel(
                    name = applicationModel.pickUpAirportName ?: applicationModel.pickUpAddress?.addressLine1 ?: applicationModel.carrierName,
                    coordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = CarTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.pickUpAddress?.displayAddress()
                )

                // The drop-off point mirrors the pickup using the drop-off fields. Both points
                // carry CarTip.
                val dropoffPresentation = DiscoverTripItemPresentationModel(
                    name = applicationModel.dropOffAirportName ?: applicationModel.dropOffAddress?.addressLine1 ?: applicationModel.carrierName,
                    coordinate = coordinateMapper.toPresentation(applicationModel.endCoordinate!!),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = CarTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.dropOffAddress?.displayAddress()
                )

                // The list order is pickup, then drop-off.
                listOf(pickupPresentation, dropoffPresentation)
            }
            TripItemType.CarRentalType -> {
                applicationModel as TripItemCarRentalModel

                // This uses the same fallback chain as a car service, but through the airport
                // object's name and then the vendor name. Here the pickup is BannerTip while the
                // drop-off is AddTip, so this is the only two-point item whose points carry
                // different tip values.
                val pickupPresentation = DiscoverTripItemPresentationModel(
                    name = applicationModel.pickupAirport?.name ?: applicationModel.pickupAddress?.addressLine1 ?: applicationModel.vendorName,
                    coordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = BannerTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.pickupAddress?.displayAddress()
                )

                val dropoffPresentation = DiscoverTripItemPresentationModel(
                    name = applicationModel.dropoffAirport?.name ?: applicationModel.dropoffAddress?.addressLine1 ?: applicationModel.vendorName,
                    coordinate = coordinateMapper.toPresentation(applicationModel.endCoordinate!!),
                    discoverPlaceSource = DiscoverPlaceSource.TripItemSource(applicationModel.tripItemId),
                    tripItemType = AddTip,
                    startDateTime = applicationModel.startDateTime,
                    endDateTime = applicationModel.endDateTime,
                    address = applicationModel.dropoffAddress?.displayAddress()
                )

                // The list order is pickup, then drop-off, and both coordinates must be non-null.
                listOf(pickupPresentation, dropoffPresentation)
            }
            // Public transport yields no points, so the caller gets an empty list rather than
            // null.
            TripItemType.PublicTransportType -> emptyList()
        }
    }

}

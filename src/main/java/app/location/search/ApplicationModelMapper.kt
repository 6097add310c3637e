/*
 * Turns a trip item into map place suggestions for its locations: two entries, start and end, for
 * car rentals, car services, flights and trains, one for hotels, meetings, offices and places, and
 * none for public transport. Each entry pairs a coordinate converted by the injected
 * CoordinateMapper with a title and a one-line location text built by the private formatters. The
 * formatters return an empty string for a null input, so a missing address yields empty text
 * rather than failing, while a missing coordinate on a branch that uses !! throws
 * NullPointerException.
 */
package app.location.search

import app.model4.AddressApplicationModel
import app.model4.Airport
import app.presentation.PlaceSuggestion
import app.presentation.PlaceSuggestion.CoordinateSuggestion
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
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import javax.inject.Inject

class ApplicationModelMapper @Inject constructor(
        private val coordinateMapper: CoordinateMapper) : Mapper<List<PlaceSuggestion>, TripItemModel> {

    /**
     * Joins the first address line, city and postal code with commas: "1 Main St", "Springfield",
     * "12345" gives "1 Main St, Springfield, 12345". The postal code is read from the parameter
     * itself, which is the same object as it.
     */
    private fun formatAddress(address: AddressApplicationModel?) = address?.let {
        "${it.addressLine1}, ${it.city}, ${address.postalCode}"
    } ?: ""

    /**
     * City and country code, so city Oslo with code NO gives "Oslo, NO".
     */
    private fun formatLocation(airport: Airport?) = airport?.let {
        "${it.city}, ${it.countryCode}"
    } ?: ""

    /**
     * Puts the airport name in front of formatLocation, giving name, city and country code.
     */
    private fun formatLocationWithPrefix(airport: Airport?) = airport?.let {
        "${it.name}, ${formatLocation(it)}"
    } ?: ""

    override fun map(applicationModel: TripItemModel): List<PlaceSuggestion> = when (applicationModel.type) {
        TripItemType.CarRentalType -> {
            applicationModel as TripItemCarRentalModel

            // Uses the airport first, then the address, then empty text.
            val pickUpLocation: String = applicationModel.pickupAirport?.let {
                formatLocationWithPrefix(it)
            } ?: applicationModel.pickupAddress?.let {
                formatAddress(it)
            } ?: ""

            val dropOffLocation: String = applicationModel.dropoffAirport?.let {
                formatLocationWithPrefix(it)
            } ?: applicationModel.dropoffAddress?.let {
                formatAddress(it)
            } ?: ""

            // Both suggestions use the vendor name as their title. The !! on the start and end
            // coordinates throws if either is missing.
            listOf(
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                            applicationModel.vendorName,
                            pickUpLocation
                    ),
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.endCoordinate!!),
                            applicationModel.vendorName,
                            dropOffLocation
                    )
            )
        }
        TripItemType.CarServiceType -> {
            applicationModel as TripItemCarServiceModel
            // Unlike car rentals, the airport here is only a name string and is used as is,
            // without city or country.
            val fromName: String = applicationModel.pickUpAirportName
                    ?: applicationModel.pickUpAddress?.let {
                        formatAddress(it)
                    } ?: ""

            val destinationName: String = applicationModel.dropOffAirportName
                    ?: applicationModel.dropOffAddress?.let {
                        formatAddress(it)
                    } ?: ""

            listOf(
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                            applicationModel.carrierName,
                            fromName
                    ),
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.endCoordinate!!),
                            applicationModel.carrierName,
                            destinationName
                    )
            )
        }
        // Flight coordinates and airports are read without any null handling. The title is the
        // airport name and the subtitle its city and country code.
        TripItemType.FlightType -> {
            applicationModel as TripItemFlightModel
            listOf(
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.startCoordinate),
                            applicationModel.departureAirport.name,
                            formatLocation(applicationModel.departureAirport)
                    ),
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.endCoordinate),
                            applicationModel.arrivalAirport.name,
                            formatLocation(applicationModel.arrivalAirport)
                    )
            )
        }
        TripItemType.HotelType -> {
            applicationModel as TripItemHotelModel
            // A single suggestion: the hotel name over its formatted address.
            listOf(
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                            applicationModel.name,
                            formatAddress(applicationModel.address)
                    )
            )
        }
        TripItemType.MeetingType -> {
            applicationModel as TripItemMeetingModel
            listOf(
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                            applicationModel.title,
                            formatAddress(applicationModel.address)
                    )
            )
        }
        TripItemType.OfficeType -> {
            applicationModel as TripItemOfficeModel
            listOf(
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                            applicationModel.name,
                            formatAddress(applicationModel.address)
                    )
            )
        }
        is TripItemType.PlaceType -> {
            applicationModel as TripItemPlaceModel
            // The title comes from the place's point name and the text from the place's own
            // address.
            listOf(
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                            applicationModel.place.point.name,
                            formatAddress(applicationModel.place.address)
                    )
            )
        }
        // Public transport gives no suggestions, so callers get an empty list rather than null.
        TripItemType.PublicTransportType -> emptyList()
        TripItemType.TrainType -> {
            applicationModel as TripItemTrainModel
            // Stations use formatAddress on their addresses, and the coordinates are read without
            // !!.
            listOf(
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.startCoordinate),
                            applicationModel.departureStationName,
                            formatAddress(applicationModel.departureAddress)
                    ),
                    CoordinateSuggestion(
                            coordinateMapper.toPresentation(applicationModel.endCoordinate),
                            applicationModel.arrivalStationName,
                            formatAddress(applicationModel.arrivalAddress)
                    )
            )
        }
    }
}

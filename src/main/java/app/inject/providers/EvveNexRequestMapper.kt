/*
 * Builds the request model for a trip item from where it goes. Flights use the arrival airport's
 * city and country, the departure city and country, and the arrival IATA code. Hotels use their
 * address city and country. A missing required field is logged and yields null, and every other
 * item type yields null too.
 */
package app.inject.providers

import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel
import javax.inject.Inject
import app.logging.Logger2 as Logger
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemType

class EvveNexRequestMapper @Inject constructor() {
    /**
     * The casts below rely on the type tag matching the concrete class. They sit outside the try
     * blocks, so a mismatch throws ClassCastException to the caller instead of returning null.
     */
    fun map(tripItemModel: TripItemModel) = when (tripItemModel.type) {
        TripItemType.FlightType -> {
            tripItemModel as TripItemFlightModel
            try {
                EvveNexRequestModel(
                    cityName = requireNotNull(tripItemModel.arrivalAirport.city),
                    countryId = requireNotNull(tripItemModel.arrivalAirport.countryCode),
                    departureCityName = requireNotNull(tripItemModel.departureAirport.city),
                    departureCountryId = requireNotNull(tripItemModel.departureAirport.countryCode),
                    airportIataCode = tripItemModel.arrivalAirport.iataCode
                )
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
        }
        TripItemType.HotelType -> {
            tripItemModel as TripItemHotelModel
            try {
                EvveNexRequestModel(
                    cityName = requireNotNull(tripItemModel.address?.city),
                    countryId = requireNotNull(tripItemModel.address?.countryCode),
                    departureCityName = null,
                    departureCountryId = null,
                    airportIataCode = null
                )
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
        }
        else -> null
    }
}

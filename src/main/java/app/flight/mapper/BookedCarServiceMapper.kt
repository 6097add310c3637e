/*
 * Turns a car service trip response into a booked car service enterprise model, or null when
 * required data is missing. The public mapBookedCarService validates the top-level fields, then
 * calls private helpers for the service details, coordinates, addresses and airport lookups.
 * Helpers for required values throw IllegalArgumentException, and the entry method's catch
 * converts any exception into a logged warning and a null result. Unlike the required coordinates,
 * the addresses and airports degrade to null when incomplete.
 */
package app.flight.mapper

import android.util.Log
import app.carservice.CarServiceResponse
import app.carservice.CarServiceResponse.Data.Airport
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.AirportEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedCarServiceEnterpriseModel
import com.ixsatix.travel.enterprise.model.CarServiceEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import javax.inject.Inject

class BookedCarServiceMapper @Inject constructor(
    private val dateTimeMapper: DateTimeMapper
) {

    /**
     * Returns the first airport whose IATA code exactly equals the code, or null when the code is
     * null, nothing matches, or the match has no name; the null-safe equals never matches an entry
     * that is null or lacks an IATA code.
     */
    private fun findAirport(airports: List<Airport?>?, airportCode: String?): AirportEnterpriseModel? {
        if (airportCode == null) {
            return null
        }

        val airportFound = airports?.find { airport ->
            airport?.iataCode.equals(airportCode)
        }

        return if (airportFound?.iataCode != null && airportFound.name != null) {
            AirportEnterpriseModel(
                iataCode = airportFound.iataCode,
                icaoCode = airportFound.icaoCode,
                name = airportFound.name,
                city = airportFound.city,
                countryCode = airportFound.countryCode
            )
        } else {
            null
        }
    }

    /**
     * Requires the data and the carrier name, throwing otherwise; the remaining fields are copied
     * as they are, with description becoming summary and reference becoming agencyReference.
     */
    private fun mapCarService(tripModel: CarServiceResponse): CarServiceEnterpriseModel {
        val data = tripModel.data ?: throw IllegalArgumentException("data cant be null")
        val carrierName: String = tripModel.data.carrierName
            ?: throw IllegalArgumentException("data.carrierName cant be null")
        return CarServiceEnterpriseModel(
            carrierName = carrierName,
            contactPhoneNumber = data.contactPhoneNumber,
            summary = data.description,
            carInformation = data.carInformation,
            agencyReference = data.reference
        )
    }

    private fun mapEndAddress(tripModel: CarServiceResponse): AddressEnterpriseModel? =
        if (
            tripModel.data?.dropOffLocationAddressLine1 != null &&
            tripModel.data.dropOffLocationCity != null &&
            tripModel.data.dropOffLocationCountry != null
        ) {
            AddressEnterpriseModel(
                tripModel.data.dropOffLocationAddressLine1,
                tripModel.data.dropOffLocationCity,
                tripModel.data.dropOffLocationCountry,
                countryCode = null,
                stateCode = null,
                name = null,
                addressLine2 = tripModel.data.dropOffLocationAddressLine2,
                postalCode = tripModel.data.dropOffLocationPostalCode
            )
        } else {
            null
        }

    /**
     * Both drop-off coordinates are required; a missing end location or either missing value
     * throws, which makes the whole booking map to null.
     */
    private fun mapEndCoordinate(tripModel: CarServiceResponse): CoordinateEnterpriseModel {
        val latitude: Double = tripModel.endLocation?.latitude?.toDouble()
            ?: throw IllegalArgumentException("latitude cant be null")
        val longitude: Double = tripModel.endLocation?.longitude?.toDouble()
            ?: throw IllegalArgumentException("longitude cant be null")
        return CoordinateEnterpriseModel(latitude, longitude)
    }

    fun mapBookedCarService(
        tripModel: CarServiceResponse,
        timeLineItemId: String,
        tripId: String?,
        tripState: Int,
        sortValue: Int,
        originalTripStart: String?,
        originalTripEnd: String?
    ): BookedCarServiceEnterpriseModel? {
        // Everything in this block, including the helper calls inside the constructor arguments,
        // is covered by the catch, so a single missing required value discards the whole booking.
        return try {
            val id = tripModel.id
                ?: throw IllegalArgumentException("id cant be null")
            val data = tripModel.data
                ?: throw IllegalArgumentException("data cant be null")
            val dateTimeStart = tripModel.dateTimeStart
                ?: throw IllegalArgumentException("dateTimeStart cant be null")
            val dateTimeEnd = tripModel.dateTimeEnd
                ?: throw IllegalArgumentException("dateTimeEnd cant be null")
            val isRemovable = tripModel.isRemovable
                ?: throw IllegalArgumentException("isRemovable can't be null")
            // Mapped before the airport lookups, so a missing carrier name stops mapping before
            // any lookup runs.
            val service = mapCarService(tripModel)
            val startAirport = findAirport(data.airports, data.pickUpAirportCode)
            val endAirport = findAirport(data.airports, data.dropOffAirportCode)
            // tripState becomes dayId and sortValue becomes index; visibleFrom and visibleTo parse
            // the original trip bounds and may be null, while the pick-up and drop-off dates are
            // parsed from the times checked above.
            BookedCarServiceEnterpriseModel(
                tripItemId = id,
                timelineItemId = timeLineItemId,
                tripId = tripId,
                dayId = tripState,
                index = sortValue,
                visibleFrom = dateTimeMapper.parseNullableDateTime(originalTripStart),
                visibleTo = dateTimeMapper.parseNullableDateTime(originalTripEnd),
                carService = service,
                pickUpDate = dateTimeMapper.parseDateTime(dateTimeStart),
                dropOffDate = dateTimeMapper.parseDateTime(dateTimeEnd),
                bookingId = tripModel.bookingId,
                bookingReference = data.bookingReference,
                confirmationNumber = data.confirmationNumber,
                isRemovable = isRemovable,
                pickUpAddress = mapStartAddress(tripModel),
                pickUpCoordinate = mapStartCoordinate(tripModel),
                pickUpAirportName = startAirport?.name,
                pickUpAirportCode = startAirport?.iataCode,
                dropOffAddress = mapEndAddress(tripModel),
                dropOffCoordinate = mapEndCoordinate(tripModel),
                dropOffAirportName = endAirport?.name,
                dropOffAirportCode = endAirport?.iataCode
            )
        } catch (exception: Exception) {
            Log.w("DEBUG", "BookedPublicTransportModelMapper: $exception")
            null
        }
    }

    private fun mapStartAddress(tripModel: CarServiceResponse): AddressEnterpriseModel? =
        if (
            tripModel.data?.pickUpLocationAddressLine1 != null &&
            tripModel.data.pickUpLocationCity != null &&
            tripModel.data.pickUpLocationCountry != null
        ) {
            AddressEnterpriseModel(
                tripModel.data.pickUpLocationAddressLine1,
                tripModel.data.pickUpLocationCity,
                tripModel.data.pickUpLocationCountry,
                countryCode = null,
                stateCode = null,
                name = null,
                addressLine2 = tripModel.data.pickUpLocationAddressLine2,
                postalCode = tripModel.data.pickUpLocationPostalCode
            )
        } else {
            null
        }

    /**
     * Both pick-up coordinates are required; like mapEndCoordinate, it throws when either one is
     * missing.
     */
    private fun mapStartCoordinate(tripModel: CarServiceResponse): CoordinateEnterpriseModel {
        val latitude: Double = tripModel.startLocation?.latitude?.toDouble()
            ?: throw IllegalArgumentException("latitude cant be null")
        val longitude: Double = tripModel.startLocation?.longitude?.toDouble()
            ?: throw IllegalArgumentException("longitude cant be null")
        return CoordinateEnterpriseModel(latitude, longitude)
    }
}

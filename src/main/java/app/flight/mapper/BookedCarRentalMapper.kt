/*
 * Turns a car rental trip response into a booked car rental enterprise model, or null when the
 * response lacks required data. mapBookedCarRental is the only public entry: it checks the
 * required fields, then builds the result from private helpers for the car details, the pick-up
 * and drop-off addresses and the airport lookups. Missing required values throw
 * IllegalArgumentException, which the entry method's catch turns into a logged warning and a null
 * result. Optional parts such as addresses, airports and emission data simply become null.
 */
package app.flight.mapper

import android.util.Log
import app.carservice.CarRentalResponse
import app.carservice.CarRentalResponse.Data as CarRentalData
import app.carservice.CarRentalResponse.Data.Airport
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.AirportEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedCarRentalEnterpriseModel
import com.ixsatix.travel.enterprise.model.CarRentalEnterpriseModel
import com.ixsatix.travel.enterprise.model.CarbonEmissionEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import javax.inject.Inject

class BookedCarRentalMapper @Inject constructor(
    private val dateTimeMapper: DateTimeMapper
) {

    /**
     * Looks up the first airport whose IATA code equals the given code exactly (case-sensitive),
     * and returns null when the code is null, no entry matches, or the match lacks a name.
     * Example: code "ABC" with entries [null, {iataCode "ABC", name null}] finds the second entry
     * but yields null because the name is missing.
     */
    private fun findAirport(airports: List<Airport?>?, airportCode: String?): AirportEnterpriseModel? {
        if (airportCode == null) {
            return null
        }

        // equals here is the nullable-receiver extension, so null entries and entries without an
        // IATA code never match the non-null code.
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
     * Builds the car details; the data and vendor name are required and throw if missing, which
     * only mapBookedCarRental's catch handles.
     */
    private fun mapCarRental(tripModel: CarRentalResponse): CarRentalEnterpriseModel {
        val data: CarRentalData = tripModel.data
            ?: throw IllegalArgumentException("data can't be null")

        val carVendorName: String = tripModel.data.carVendorName
            ?: throw IllegalArgumentException("carVendorName can't be null")

        // Falls back to the pick-up vendor, e.g. carVendorName "A" with no drop-off vendor gives
        // "A" for both names.
        val dropOffVendorName: String = data.dropOffVendorName ?: carVendorName

        // Only mapped when every emission value is present
        val emission = data.carbonEmission
        val carbonEmission: CarbonEmissionEnterpriseModel? =
            if (emission?.tonnes != null &&
                emission.homesPowered != null &&
                emission.treesPlanted != null &&
                emission.plasticBags != null &&
                emission.url != null
            ) {
                CarbonEmissionEnterpriseModel(
                    emission.tonnes.toDouble(),
                    emission.homesPowered.toDouble(),
                    emission.treesPlanted.toDouble(),
                    emission.plasticBags.toDouble(),
                    emission.url
                )
            } else {
                null
            }

        return CarRentalEnterpriseModel(
            vendorName = carVendorName,
            dropOffVendorName = dropOffVendorName,
            carType = data.carType,
            vendorCode = data.carVendorCode,
            descriptionText = data.description,
            carbonEmission = carbonEmission
        )
    }

    private fun mapEndAddress(tripModel: CarRentalResponse): AddressEnterpriseModel? {
        return if (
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
    }

    /**
     * Validates the id, data, start and end times, both start and end coordinates and the
     * removable flag before building anything; any exception thrown in the block, including by the
     * helpers or the date parsing, makes the method log a warning and return null rather than
     * propagate.
     */
    fun mapBookedCarRental(
        tripModel: CarRentalResponse,
        timeLineItemId: String,
        tripId: String?,
        tripState: Int,
        sortValue: Int,
        originalTripStart: String?,
        originalTripEnd: String?
    ): BookedCarRentalEnterpriseModel? {
        return try {
            val id = tripModel.id
                ?: throw IllegalArgumentException("id can't be null")
            val data = tripModel.data
                ?: throw IllegalArgumentException("data can't be null")
            val dateTimeStart = tripModel.dateTimeStart
                ?: throw IllegalArgumentException("dateTimeStart can't be null")
            val dateTimeEnd = tripModel.dateTimeEnd
                ?: throw IllegalArgumentException("dateTimeEnd can't be null")
            val startLatitude = tripModel.startLocation?.latitude?.toDouble()
                ?: throw IllegalArgumentException("startLocation latitude can't be null")
            val startLongitude = tripModel.startLocation?.longitude?.toDouble()
                ?: throw IllegalArgumentException("startLocation longitude can't be null")
            val endLatitude = tripModel.endLocation?.latitude?.toDouble()
                ?: throw IllegalArgumentException("endLocation latitude can't be null")
            val endLongitude = tripModel.endLocation?.longitude?.toDouble()
                ?: throw IllegalArgumentException("endLocation longitude can't be null")
            val isRemovable = tripModel.isRemovable
                ?: throw IllegalArgumentException("isRemovable can't be null")
            val startAirport = findAirport(data.airports, data.pickUpAirportCode)
            val endAirport = findAirport(data.airports, data.dropOffAirportCode)
            // tripState is stored as dayId and sortValue as index; visibleFrom and visibleTo come
            // from the original trip bounds and may be null, relevantId is always null, and the
            // coordinates use the values checked above.
            BookedCarRentalEnterpriseModel(
                tripItemId = id,
                timelineItemId = timeLineItemId,
                tripId = tripId,
                dayId = tripState,
                index = sortValue,
                visibleFrom = dateTimeMapper.parseNullableDateTime(originalTripStart),
                visibleTo = dateTimeMapper.parseNullableDateTime(originalTripEnd),
                carRental = mapCarRental(tripModel),
                pickUpDate = dateTimeMapper.parseDateTime(dateTimeStart),
                dropOffDate = dateTimeMapper.parseDateTime(dateTimeEnd),
                relevantId = null,
                bookingId = tripModel.bookingId,
                bookingReference = data.bookingReference,
                confirmationNumber = data.confirmationNumber,
                isRemovable = isRemovable,
                pickUpAirportName = startAirport?.name,
                pickUpAirportCode = startAirport?.iataCode,
                pickUpAddress = mapStartAddress(tripModel),
                pickupCoordinate = CoordinateEnterpriseModel(startLatitude, startLongitude),
                dropOffAirportName = endAirport?.name,
                dropOffAirportCode = endAirport?.iataCode,
                dropOffAddress = mapEndAddress(tripModel),
                dropOffCoordinate = CoordinateEnterpriseModel(endLatitude, endLongitude)
            )
        } catch (exception: Exception) {
            Log.w("DEBUG", "BookedPublicTransportModelMapper: $exception")
            null
        }
    }

    private fun mapStartAddress(tripModel: CarRentalResponse): AddressEnterpriseModel? {
        return if (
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
    }
}

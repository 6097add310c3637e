/*
 * Converts a train trip response into a booked-train model. toBookedTrain reads the identity and
 * booking fields itself and nests the journey that toTrain builds, with every date string going
 * through the injected DateTimeMapper. toBookedTrain catches any exception and turns it into a
 * null result after a warning log. toTrain throws IllegalArgumentException for a missing required
 * field, and any parse error from the date mapper also propagates, so callers that use toTrain
 * directly must handle both.
 */
package app.flight.mapper

import android.util.Log
import app.carservice.TrainResponse
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedTrainEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.TrainEnterpriseModel
import javax.inject.Inject
import org.joda.time.Duration

class BookedTrainMapper @Inject constructor(private val dateTimeMapper: DateTimeMapper) {

    /**
     * The timeline item id, label, rank and count are copied through unchanged. The original start
     * and end strings are optional, and a null one stays null in the result.
     */
    fun toBookedTrain(
        tripModel: TrainResponse,
        timelineItemId: String,
        label: String?,
        rank: Int,
        count: Int,
        originalDateTimeStart: String?,
        originalDateTimeEnd: String?
    ): BookedTrainEnterpriseModel? {
        // The try block covers the id and isRemovable checks, the parsing of the two original
        // dates and the whole of toTrain. A failure in any of these ends in the catch below.
        return try {
            val id = tripModel.id ?: throw IllegalArgumentException("id can't be null")
            val isRemovable = tripModel.isRemovable
                ?: throw IllegalArgumentException("isRemovable can't be null")
            // Here data may be null, which leaves all the data?. fields null. toTrain needs data,
            // though, so a response without it still ends as a null result through the catch.
            val data = tripModel.data
            BookedTrainEnterpriseModel(
                id,
                timelineItemId,
                label,
                rank,
                count,
                dateTimeMapper.parseNullableDateTime(originalDateTimeStart),
                dateTimeMapper.parseNullableDateTime(originalDateTimeEnd),
                toTrain(tripModel),
                tripModel.bookingId,
                data?.bookingReference,
                data?.reference,
                data?.id,
                data?.seatNumber,
                data?.classOfService,
                data?.confirmationNumber,
                data?.coachNumber,
                isRemovable
            )
        } catch (e: Exception) {
            // Only the exception's string form is logged, and the method then returns null rather
            // than rethrowing.
            Log.w("DEBUG", "BookedTrainModelMapper: $e")
            null
        }
    }

    /**
     * Requires data, both station names, both start and end coordinates, and both start and end
     * date strings. All other train fields may be null and pass through as they are.
     */
    fun toTrain(tripModel: TrainResponse): TrainEnterpriseModel {
        val data = tripModel.data
            ?: throw IllegalArgumentException("data can't be null")

        val departureStationName = data.departureStationName
            ?: throw IllegalArgumentException("departureStationName can't be null")
        val arrivalStationName = data.arrivalStationName
            ?: throw IllegalArgumentException("arrivalStationName can't be null")

        // Latitude and longitude are converted to Double only after the null checks on
        // startLocation and endLocation and their fields. A missing location or a missing field
        // reports the same message.
        val startLatitude = tripModel.startLocation?.latitude?.toDouble()
            ?: throw IllegalArgumentException("startLocation.latitude can't be null")
        val startLongitude = tripModel.startLocation?.longitude?.toDouble()
            ?: throw IllegalArgumentException("startLocation.longitude can't be null")

        val endLatitude = tripModel.endLocation?.latitude?.toDouble()
            ?: throw IllegalArgumentException("endLocation.latitude can't be null")
        val endLongitude = tripModel.endLocation?.longitude?.toDouble()
            ?: throw IllegalArgumentException("endLocation.longitude can't be null")

        // The explicit if checks smart-cast dateTimeStart and dateTimeEnd to non-null String,
        // which is what parseDateTime requires.
        val dateTimeStart = tripModel.dateTimeStart
        if (dateTimeStart == null) {
            throw IllegalArgumentException("dateTimeStart can't be null")
        }

        val dateTimeEnd = tripModel.dateTimeEnd
        if (dateTimeEnd == null) {
            throw IllegalArgumentException("dateTimeEnd can't be null")
        }
        // A malformed date string makes parseDateTime throw, and that exception leaves toTrain
        // uncaught.
        val startTime = dateTimeMapper.parseDateTime(dateTimeStart)
        val endTime = dateTimeMapper.parseDateTime(dateTimeEnd)
        // The duration is the milliseconds from start to end. For example, 10:00+0100 to
        // 12:30+0100 gives 9,000,000 ms. It is negative if the end comes before the start.
        return TrainEnterpriseModel(
            departureStationName,
            arrivalStationName,
            departureDate = startTime,
            arrivalDate = endTime,
            duration = Duration(startTime, endTime),
            carrierName = data.carrierName,
            summary = data.description,
            reference = data.reference,
            trainType = data.trainType,
            number = data.trainNumber,
            numberOfStops = data.numberOfStops,
            departureStationCode = data.departureStationCode,
            // An address is only built when both city and country are known
            departureAddress = if (data.departureLocationCity == null || data.departureLocationCountry == null) {
                null
            } else {
                // The station name is passed in with the address lines and postal code, and the
                // two null arguments leave those fields empty.
                AddressEnterpriseModel(
                    data.departureLocationAddressLine1,
                    data.departureLocationCity,
                    data.departureLocationCountry,
                    null,
                    null,
                    data.departureStationName,
                    data.departureLocationAddressLine2,
                    data.departureLocationPostalCode
                )
            },
            departureCoordinate = CoordinateEnterpriseModel(startLatitude, startLongitude),
            arrivalStationCode = data.arrivalStationCode,
            arrivalAddress = if (data.arrivalLocationCity != null && data.arrivalLocationCountry != null) {
                // Builds the arrival address the same way as the departure one, with the condition
                // written the other way round. An address exists only when both city and country
                // are non-null.
                AddressEnterpriseModel(
                    data.arrivalLocationAddressLine1,
                    data.arrivalLocationCity,
                    data.arrivalLocationCountry,
                    null,
                    null,
                    data.arrivalStationName,
                    data.arrivalLocationAddressLine2,
                    data.arrivalLocationPostalCode
                )
            } else {
                null
            },
            arrivalCoordinate = CoordinateEnterpriseModel(endLatitude, endLongitude)
        )
    }
}

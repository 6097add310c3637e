/*
 * Converts a meeting response from the backend into a meeting enterprise model, or returns null
 * when a required field is missing or any step throws. Each required field is checked by throwing
 * inside one try block, so every failure ends in the single catch, which logs a warning and yields
 * null. Date strings are parsed by the injected date-time mapper, while the order and visibility
 * values are supplied by the caller rather than read from the response.
 */
package app.flight.mapper

import android.util.Log
import app.carservice.MeetingResponse
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.MeetingEnterpriseModel
import javax.inject.Inject

class MeetingModelMapper @Inject constructor(
    val dateTimeMapper: DateTimeMapper
) {

    /**
     * The timeline id, trip id, day, index and visibility window come from the caller's order
     * entry; only tripModel is read from the response, and the two visibility strings may be null.
     */
    fun mapMeeting(
        tripModel: MeetingResponse,
        timelineItemId: String,
        tripId: String?,
        dayId: Int,
        ind: Int,
        visibleFrom: String?,
        visibleTo: String?
    ): MeetingEnterpriseModel? {
        // Missing id, data, title, start, end, all-day flag or either coordinate throws here and
        // is turned into null by the catch below.
        return try {
            val id = tripModel.id ?: throw IllegalArgumentException("id can't be null")
            val data = tripModel.data ?: throw IllegalArgumentException("data can't be null")
            val title = data.title ?: throw IllegalArgumentException("title can't be null")
            val dateTimeStart =
                tripModel.dateTimeStart ?: throw IllegalArgumentException("dateTimeStart can't be null")
            val dateTimeEnd =
                tripModel.dateTimeEnd ?: throw IllegalArgumentException("dateTimeEnd can't be null")
            val allDay = data.isAllDay ?: throw IllegalArgumentException("isAllDay can't be null")

            // Both coordinates come from startLocation, so a null startLocation fails at the
            // latitude check.
            val latitude = tripModel.startLocation?.latitude
                ?: throw IllegalArgumentException("latitude can't be null")
            val longitude = tripModel.startLocation?.longitude
                ?: throw IllegalArgumentException("longitude can't be null")

            // The literal string "null" counts as no url
            val meetingUrl = data.url.takeUnless { it == "null" }

            // The address is always built, even when data.address is null, and then carries only
            // data.location and nulls; fields without a source are passed as null.
            MeetingEnterpriseModel(
                tripItemId = id,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = dayId,
                index = ind,
                visibleFrom = dateTimeMapper.parseNullableDateTime(visibleFrom),
                visibleTo = dateTimeMapper.parseNullableDateTime(visibleTo),
                title = title,
                startDate = dateTimeMapper.parseDateTime(dateTimeStart),
                endDate = dateTimeMapper.parseDateTime(dateTimeEnd),
                isAllDay = allDay,
                externalId = data.externalId,
                organizer = data.organizer,
                location = data.location,
                summary = data.summary,
                address = AddressEnterpriseModel(
                    data.address?.addressLine1,
                    data.address?.city,
                    data.address?.country,
                    null,
                    null,
                    data.location,
                    null,
                    data.address?.postalCode
                ),
                coordinate = CoordinateEnterpriseModel(
                    latitude = latitude,
                    longitude = longitude
                ),
                numberOfAttendees = null,
                url = meetingUrl
            )
        } catch (e: Exception) {
            // Any exception thrown while building the model, including one from the date-time
            // mapper, ends here.
            Log.w("DEBUG", "MeetingModelMapper: $e")
            null
        }
    }
}

package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * API response object for a meeting.
 */
data class MeetingResponse(
    @field:c("id") override val id: String?,
    @field:c("type") private val type: String?,
    @field:c("dateTimeStart") val dateTimeStart: String?,
    @field:c("originalDateTimeStart") private val originalDateTimeStart: String?,
    @field:c("startLocation") val startLocation: StartLocation?,
    @field:c("dateTimeEnd") val dateTimeEnd: String?,
    @field:c("originalDateTimeEnd") private val originalDateTimeEnd: String?,
    @field:c("endLocation") private val endLocation: EndLocation?,
    @field:c("bookingId") private val bookingId: Any?,
    @field:c("isPassive") private val isPassive: Boolean?,
    @field:c("isRemovable") private val isRemovable: Boolean?,
    @field:c("data") val data: Data?
) : Identifiable {

    /**
     * Either coordinate may be null independently.
     */
    data class StartLocation(
        @field:c("latitude") val latitude: Double?,
        @field:c("longitude") val longitude: Double?
    )

    /**
     * Unlike StartLocation, both coordinates are private, so outside code cannot read the end
     * point; they only affect equality, hashing and toString.
     */
    data class EndLocation(
        @field:c("latitude") private val latitude: Double?,
        @field:c("longitude") private val longitude: Double?
    )

    /**
     * Every field is nullable, so a missing isAllDay is null, not false.
     */
    data class Data(
        @field:c("externalId") val externalId: String?,
        @field:c("title") val title: String?,
        @field:c("organizer") val organizer: String?,
        @field:c("isAllDay") val isAllDay: Boolean?,
        @field:c("summary") val summary: String?,
        @field:c("location") val location: String?,
        @field:c("address") val address: Address?,
        @field:c("url") val url: String?
    ) {

        /**
         * The coordinates are private here too, so callers get only the written address fields.
         */
        data class Address(
            @field:c("addressLine1") val addressLine1: String?,
            @field:c("postalCode") val postalCode: String?,
            @field:c("city") val city: String?,
            @field:c("country") val country: String?,
            @field:c("latitude") private val latitude: Double?,
            @field:c("longitude") private val longitude: Double?
        )
    }
}

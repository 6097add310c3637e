/*
 * Maps a meeting JSON object from the API onto Kotlin data classes that Gson fills by reflection,
 * with each nested class mirroring one nested JSON object. Every property is nullable because Gson
 * leaves absent keys null without running Kotlin's null checks. The @field target puts each key
 * name on the backing field that Gson reads, and the id override lets a meeting be handled as
 * Identifiable. Private properties are still parsed and take part in equals, hashCode and
 * toString.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * API response object for a meeting.
 */
data class MeetingResponse(
    @field:SerializedName("id") override val id: String?,
    @field:SerializedName("type") private val type: String?,
    @field:SerializedName("dateTimeStart") val dateTimeStart: String?,
    @field:SerializedName("originalDateTimeStart") private val originalDateTimeStart: String?,
    @field:SerializedName("startLocation") val startLocation: StartLocation?,
    @field:SerializedName("dateTimeEnd") val dateTimeEnd: String?,
    @field:SerializedName("originalDateTimeEnd") private val originalDateTimeEnd: String?,
    @field:SerializedName("endLocation") private val endLocation: EndLocation?,
    @field:SerializedName("bookingId") private val bookingId: Any?,
    @field:SerializedName("isPassive") private val isPassive: Boolean?,
    @field:SerializedName("isRemovable") private val isRemovable: Boolean?,
    @field:SerializedName("data") val data: Data?
) : Identifiable {

    /**
     * Meeting start coordinates from "startLocation"; either value may be null on its own.
     */
    data class StartLocation(
        @field:SerializedName("latitude") val latitude: Double?,
        @field:SerializedName("longitude") val longitude: Double?
    )

    /**
     * Has the same shape as StartLocation, but its coordinates are private, so outside code cannot
     * read them.
     */
    data class EndLocation(
        @field:SerializedName("latitude") private val latitude: Double?,
        @field:SerializedName("longitude") private val longitude: Double?
    )

    /**
     * Holds the meeting's details from the JSON "data" object, such as title, organizer and
     * address.
     */
    data class Data(
        @field:SerializedName("externalId") val externalId: String?,
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("organizer") val organizer: String?,
        @field:SerializedName("isAllDay") val isAllDay: Boolean?,
        @field:SerializedName("summary") val summary: String?,
        @field:SerializedName("location") val location: String?,
        @field:SerializedName("address") val address: Address?,
        @field:SerializedName("url") val url: String?
    ) {

        /**
         * Postal address of the meeting; its coordinates are parsed but private.
         */
        data class Address(
            @field:SerializedName("addressLine1") val addressLine1: String?,
            @field:SerializedName("postalCode") val postalCode: String?,
            @field:SerializedName("city") val city: String?,
            @field:SerializedName("country") val country: String?,
            @field:SerializedName("latitude") private val latitude: Double?,
            @field:SerializedName("longitude") private val longitude: Double?
        )
    }
}

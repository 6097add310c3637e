/*
 * Holds one car-service entry as read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName so Kotlin names can change without changing the wire format. Every
 * property is nullable, so an absent or null key leaves that property null and callers must handle
 * null at each level. Nested classes carry the start and end coordinates and a detail block with
 * pickup and drop-off address parts and a list of airports.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * Because id overrides Identifiable and is String?, the id declared in Identifiable must accept
 * null. Date and time values stay as raw strings, and nothing here parses them.
 */
data class CarServiceResponse(
    @SerializedName("id")
    override val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("dateTimeStart")
    val dateTimeStart: String?,
    @SerializedName("originalDateTimeStart")
    val originalDateTimeStart: String?,
    @SerializedName("startLocation")
    val startLocation: StartLocation?,
    @SerializedName("dateTimeEnd")
    val dateTimeEnd: String?,
    @SerializedName("originalDateTimeEnd")
    val originalDateTimeEnd: String?,
    @SerializedName("endLocation")
    val endLocation: EndLocation?,
    @SerializedName("bookingId")
    val bookingId: String?,
    @SerializedName("isPassive")
    val isPassive: Boolean?,
    @SerializedName("isRemovable")
    val isRemovable: Boolean?,
    @SerializedName("data")
    val data: Data?,
) : Identifiable {

    /**
     * Has the same shape as EndLocation but is a separate type, so a start value cannot be passed
     * where an end value is expected.
     */
    data class StartLocation(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
    )

    /**
     * An absent coordinate reads as null, not 0.0, so a null check is what tells a missing point
     * from one at the equator or the meridian.
     */
    data class EndLocation(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
    )

    /**
     * Pickup and drop-off addresses are spread over flat fields with matching prefixes. airports
     * can be null as well as empty.
     */
    data class Data(
        @SerializedName("description")
        val description: String?,
        @SerializedName("carrierName")
        val carrierName: String?,
        @SerializedName("carInformation")
        val carInformation: String?,
        @SerializedName("pickUpAirportCode")
        val pickUpAirportCode: String?,
        @SerializedName("pickUpAirportName")
        val pickUpAirportName: String?,
        @SerializedName("pickUpLocationAddressLine1")
        val pickUpLocationAddressLine1: String?,
        @SerializedName("pickUpLocationAddressLine2")
        val pickUpLocationAddressLine2: String?,
        @SerializedName("pickUpLocationPostalCode")
        val pickUpLocationPostalCode: String?,
        @SerializedName("pickUpLocationCity")
        val pickUpLocationCity: String?,
        @SerializedName("pickUpLocationCountry")
        val pickUpLocationCountry: String?,
        @SerializedName("dropOffAirportCode")
        val dropOffAirportCode: String?,
        @SerializedName("dropOffAirportName")
        val dropOffAirportName: String?,
        @SerializedName("dropOffLocationAddressLine1")
        val dropOffLocationAddressLine1: String?,
        @SerializedName("dropOffLocationAddressLine2")
        val dropOffLocationAddressLine2: String?,
        @SerializedName("dropOffLocationPostalCode")
        val dropOffLocationPostalCode: String?,
        @SerializedName("dropOffLocationCity")
        val dropOffLocationCity: String?,
        @SerializedName("dropOffLocationCountry")
        val dropOffLocationCountry: String?,
        @SerializedName("reference")
        val reference: String?,
        @SerializedName("confirmationNumber")
        val confirmationNumber: String?,
        @SerializedName("bookingReference")
        val bookingReference: String?,
        @SerializedName("contactPhoneNumber")
        val contactPhoneNumber: String?,
        @SerializedName("airports")
        val airports: List<Airport>?,
    ) {

        // Both code fields are nullable, so neither can be relied on as a key.
        data class Airport(
            @SerializedName("iataCode")
            val iataCode: String?,
            @SerializedName("icaoCode")
            val icaoCode: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("countryCode")
            val countryCode: String?,
        )
    }
}

/*
 * Describes one train leg as Gson maps it from JSON: raw time strings, start and end coordinates,
 * and a nested block of carrier, station, address and booking details. Overriding id satisfies
 * Identifiable, so a leg can sit in a list typed by that interface. Every property is nullable
 * because Gson fills fields straight from JSON keys, and any absent key stays null instead of
 * causing a failure.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

data class TrainResponse(
        @field:SerializedName("id") override val id: String?,
        @field:SerializedName("type") private val type: String?,
        @field:SerializedName("dateTimeStart") val dateTimeStart: String?,
        @field:SerializedName("originalDateTimeStart") private val originalDateTimeStart: String?,
        @field:SerializedName("startLocation") val startLocation: StartLocation?,
        @field:SerializedName("dateTimeEnd") val dateTimeEnd: String?,
        @field:SerializedName("originalDateTimeEnd") private val originalDateTimeEnd: String?,
        @field:SerializedName("endLocation") val endLocation: EndLocation?,
        @field:SerializedName("bookingId") val bookingId: String?,
        @field:SerializedName("isPassive") private val isPassive: Boolean?,
        @field:SerializedName("isRemovable") val isRemovable: Boolean?,
        @field:SerializedName("data") val data: Data?
) : Identifiable {
    /**
     * Start and end points use two separate classes of the same shape, so a StartLocation never
     * equals an EndLocation with the same numbers, and one cannot be passed where the other is
     * expected.
     */
    data class StartLocation(
            @field:SerializedName("latitude") val latitude: Double?,
            @field:SerializedName("longitude") val longitude: Double?
    )

    /**
     * Holds the same two nullable coordinates as StartLocation, read from the endLocation object.
     */
    data class EndLocation(
            @field:SerializedName("latitude") val latitude: Double?,
            @field:SerializedName("longitude") val longitude: Double?
    )

    /**
     * Nested details under the data key. Its id comes from a key of its own and need not match the
     * outer id. numberOfStops is the only numeric field, read as a nullable Int.
     */
    data class Data(
            @field:SerializedName("id") val id: String?,
            @field:SerializedName("classOfService") val classOfService: String?,
            @field:SerializedName("description") val description: String?,
            @field:SerializedName("carrierName") val carrierName: String?,
            @field:SerializedName("coachNumber") val coachNumber: String?,
            @field:SerializedName("trainType") val trainType: String?,
            @field:SerializedName("trainNumber") val trainNumber: String?,
            @field:SerializedName("numberOfStops") val numberOfStops: Int?,
            @field:SerializedName("departureStationName") val departureStationName: String?,
            @field:SerializedName("arrivalStationName") val arrivalStationName: String?,
            @field:SerializedName("departureStationCode") val departureStationCode: String?,
            @field:SerializedName("departureLocationAddressLine1") val departureLocationAddressLine1: String?,
            @field:SerializedName("departureLocationAddressLine2") val departureLocationAddressLine2: String?,
            @field:SerializedName("departureLocationPostalCode") val departureLocationPostalCode: String?,
            @field:SerializedName("departureLocationCity") val departureLocationCity: String?,
            @field:SerializedName("departureLocationCountry") val departureLocationCountry: String?,
            @field:SerializedName("arrivalStationCode") val arrivalStationCode: String?,
            @field:SerializedName("arrivalLocationAddressLine1") val arrivalLocationAddressLine1: String?,
            @field:SerializedName("arrivalLocationAddressLine2") val arrivalLocationAddressLine2: String?,
            @field:SerializedName("arrivalLocationPostalCode") val arrivalLocationPostalCode: String?,
            @field:SerializedName("arrivalLocationCity") val arrivalLocationCity: String?,
            @field:SerializedName("arrivalLocationCountry") val arrivalLocationCountry: String?,
            @field:SerializedName("confirmationNumber") val confirmationNumber: String?,
            @field:SerializedName("reference") val reference: String?,
            @field:SerializedName("seatNumber") val seatNumber: String?,
            @field:SerializedName("bookingReference") val bookingReference: String?
    )
}

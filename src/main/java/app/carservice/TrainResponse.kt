package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so each field may be absent and callers must check each one. The
 * private properties still count in equals, hashCode and toString.
 */
data class TrainResponse(
        @field:c("id") override val id: String?,
        @field:c("type") private val type: String?,
        @field:c("dateTimeStart") val dateTimeStart: String?,
        @field:c("originalDateTimeStart") private val originalDateTimeStart: String?,
        @field:c("startLocation") val startLocation: StartLocation?,
        @field:c("dateTimeEnd") val dateTimeEnd: String?,
        @field:c("originalDateTimeEnd") private val originalDateTimeEnd: String?,
        @field:c("endLocation") val endLocation: EndLocation?,
        @field:c("bookingId") val bookingId: String?,
        @field:c("isPassive") private val isPassive: Boolean?,
        @field:c("isRemovable") val isRemovable: Boolean?,
        @field:c("data") val data: Data?
) : Identifiable {
    /**
     * StartLocation and EndLocation have the same shape but are separate types, so one cannot be
     * passed where the other is expected.
     */
    data class StartLocation(
            @field:c("latitude") val latitude: Double?,
            @field:c("longitude") val longitude: Double?
    )

    data class EndLocation(
            @field:c("latitude") val latitude: Double?,
            @field:c("longitude") val longitude: Double?
    )

    /**
     * This id is separate from the outer TrainResponse id; the two are never compared here.
     */
    data class Data(
            @field:c("id") val id: String?,
            @field:c("classOfService") val classOfService: String?,
            @field:c("description") val description: String?,
            @field:c("carrierName") val carrierName: String?,
            @field:c("coachNumber") val coachNumber: String?,
            @field:c("trainType") val trainType: String?,
            @field:c("trainNumber") val trainNumber: String?,
            @field:c("numberOfStops") val numberOfStops: Int?,
            @field:c("departureStationName") val departureStationName: String?,
            @field:c("arrivalStationName") val arrivalStationName: String?,
            @field:c("departureStationCode") val departureStationCode: String?,
            @field:c("departureLocationAddressLine1") val departureLocationAddressLine1: String?,
            @field:c("departureLocationAddressLine2") val departureLocationAddressLine2: String?,
            @field:c("departureLocationPostalCode") val departureLocationPostalCode: String?,
            @field:c("departureLocationCity") val departureLocationCity: String?,
            @field:c("departureLocationCountry") val departureLocationCountry: String?,
            @field:c("arrivalStationCode") val arrivalStationCode: String?,
            @field:c("arrivalLocationAddressLine1") val arrivalLocationAddressLine1: String?,
            @field:c("arrivalLocationAddressLine2") val arrivalLocationAddressLine2: String?,
            @field:c("arrivalLocationPostalCode") val arrivalLocationPostalCode: String?,
            @field:c("arrivalLocationCity") val arrivalLocationCity: String?,
            @field:c("arrivalLocationCountry") val arrivalLocationCountry: String?,
            @field:c("confirmationNumber") val confirmationNumber: String?,
            @field:c("reference") val reference: String?,
            @field:c("seatNumber") val seatNumber: String?,
            @field:c("bookingReference") val bookingReference: String?
    )
}

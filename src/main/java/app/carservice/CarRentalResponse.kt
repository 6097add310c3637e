/*
 * Models a car rental record that Gson parses from JSON. Each property is bound to its JSON key
 * through @SerializedName, so a Kotlin name can change without changing the wire format. The top
 * level carries identity, start and end times with their coordinates, and flags. The nested Data
 * holds vendor details, pick-up and drop-off addresses, an airport list and a carbon emission
 * summary. Every property is nullable, so a key missing from the payload gives null rather than a
 * parse failure, and callers must null-check before use.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * Overrides the id that Identifiable requires, so this response can be passed wherever that
 * interface is expected, though the value itself may still be null.
 */
data class CarRentalResponse(
  @SerializedName("id") override val id: String?,
  @SerializedName("type") val type: String?,
  @SerializedName("dateTimeStart") val dateTimeStart: String?,
  @SerializedName("originalDateTimeStart") val originalDateTimeStart: String?,
  @SerializedName("startLocation") val startLocation: StartLocation?,
  @SerializedName("dateTimeEnd") val dateTimeEnd: String?,
  @SerializedName("originalDateTimeEnd") val originalDateTimeEnd: String?,
  @SerializedName("endLocation") val endLocation: EndLocation?,
  @SerializedName("bookingId") val bookingId: String?,
  @SerializedName("isPassive") val isPassive: Boolean?,
  @SerializedName("isRemovable") val isRemovable: Boolean?,
  @SerializedName("data") val data: Data?
) : Identifiable{
  /**
   * Has the same shape as StartLocation but is a separate type, so the two can't be passed for
   * each other without copying the coordinates.
   */
  data class EndLocation(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
  )

  /**
   * Pick-up and drop-off times and places appear here as separate string fields, in addition to
   * the top-level dateTimeStart, dateTimeEnd and location objects, and nothing here keeps the two
   * sets consistent.
   */
  data class Data(
    @SerializedName("carVendorName") val carVendorName: String?,
    @SerializedName("dropOffVendorName") val dropOffVendorName: String?,
    @SerializedName("carVendorCode") val carVendorCode: String?,
    @SerializedName("carType") val carType: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("pickUpDateTime") val pickUpDateTime: String?,
    @SerializedName("pickUpAirportCode") val pickUpAirportCode: String?,
    @SerializedName("pickUpLocationAddressLine1") val pickUpLocationAddressLine1: String?,
    @SerializedName("pickUpLocationAddressLine2") val pickUpLocationAddressLine2: String?,
    @SerializedName("pickUpLocationPostalCode") val pickUpLocationPostalCode: String?,
    @SerializedName("pickUpLocationCity") val pickUpLocationCity: String?,
    @SerializedName("pickUpLocationCountry") val pickUpLocationCountry: String?,
    @SerializedName("dropOffDateTime") val dropOffDateTime: String?,
    @SerializedName("dropOffAirportCode") val dropOffAirportCode: String?,
    @SerializedName("dropOffLocationAddressLine1") val dropOffLocationAddressLine1: String?,
    @SerializedName("dropOffLocationAddressLine2") val dropOffLocationAddressLine2: String?,
    @SerializedName("dropOffLocationPostalCode") val dropOffLocationPostalCode: String?,
    @SerializedName("dropOffLocationCity") val dropOffLocationCity: String?,
    @SerializedName("dropOffLocationCountry") val dropOffLocationCountry: String?,
    @SerializedName("confirmationNumber") val confirmationNumber: String?,
    @SerializedName("bookingReference") val bookingReference: String?,
    @SerializedName("airports") val airports: List<Airport>?,
    @SerializedName("carbonEmission") val carbonEmission: CarbonEmission?
  ) {
    // Element type of the airports list, which Gson fills from a JSON array; an absent key leaves
    // the list null rather than empty.
    data class Airport(
      @SerializedName("iataCode") val iataCode: String?,
      @SerializedName("icaoCode") val icaoCode: String?,
      @SerializedName("name") val name: String?,
      @SerializedName("city") val city: String?,
      @SerializedName("countryCode") val countryCode: String?
    )

    // The figures are read as Double, so both integer and decimal JSON numbers parse, and any
    // missing figure stays null.
    data class CarbonEmission(
      @SerializedName("tonnes") val tonnes: Double?,
      @SerializedName("homesPowered") val homesPowered: Double?,
      @SerializedName("treesPlanted") val treesPlanted: Double?,
      @SerializedName("plasticBags") val plasticBags: Double?,
      @SerializedName("url") val url: String?
    )
  }

  /**
   * Latitude and longitude are plain nullable doubles with no range check applied here.
   */
  data class StartLocation(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
  )
}

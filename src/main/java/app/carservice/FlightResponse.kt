/*
 * Describes the JSON shape of one flight record, read and written by Gson through the
 * @SerializedName keys. FlightResponse carries the record's identity, times, locations and flags,
 * and nests Data for flight details, which in turn nests small value types. Every property is
 * nullable, so a key absent from the JSON arrives as null and every reader must handle null.
 * Date-times stay as raw strings; nothing here parses them.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

data class FlightResponse(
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
    val data: Data?
) : Identifiable {

    /**
     * Its latitude and longitude are Double? fields, so a missing coordinate is null rather than
     * 0.0. A check such as latitude == 0.0 therefore cannot detect an absent value.
     */
    data class StartLocation(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?
    )

    /**
     * Has the same fields as StartLocation but is a separate type, so a value of one cannot be
     * passed where the other is expected without copying the fields across.
     */
    data class EndLocation(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?
    )

    /**
     * Top-level keys here are camelCase, while several nested types below use capitalized keys
     * such as "Content" or "Number"; each annotation must match the casing the JSON actually
     * sends. Lists may arrive as null or empty, and callers should treat both as no entries.
     */
    data class Data(
        @SerializedName("flightId")
        val flightId: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("airlineCode")
        val airlineCode: String?,
        @SerializedName("flightNumber")
        val flightNumber: String?,
        @SerializedName("shouldBeMonitored")
        val shouldBeMonitored: Boolean?,
        @SerializedName("isMonitored")
        val isMonitored: Boolean?,
        @SerializedName("isCancelled")
        val isCancelled: Boolean?,
        @SerializedName("operatingFlightNumber")
        val operatingFlightNumber: String?,
        @SerializedName("operatingAirlineCode")
        val operatingAirlineCode: String?,
        @SerializedName("departureAirportCode")
        val departureAirportCode: String?,
        @SerializedName("scheduledDepartureDateTime")
        val scheduledDepartureDateTime: String?,
        @SerializedName("departureGate")
        val departureGate: String?,
        @SerializedName("departureTerminal")
        val departureTerminal: String?,
        @SerializedName("boardingDateTime")
        val boardingDateTime: String?,
        @SerializedName("checkInCounter")
        val checkInCounter: String?,
        @SerializedName("arrivalAirportCode")
        val arrivalAirportCode: String?,
        @SerializedName("divertedArrivalAirportCode")
        val divertedArrivalAirportCode: String?,
        @SerializedName("scheduledArrivalDateTime")
        val scheduledArrivalDateTime: String?,
        @SerializedName("arrivalGate")
        val arrivalGate: String?,
        @SerializedName("arrivalTerminal")
        val arrivalTerminal: String?,
        @SerializedName("baggageClaim")
        val baggageClaim: String?,
        @SerializedName("reference")
        val reference: String?,
        @SerializedName("bookingReference")
        val bookingReference: String?,
        @SerializedName("seat")
        val seat: Seat?,
        @SerializedName("eticket")
        val eticket: Eticket?,
        @SerializedName("bookingIndicator")
        val bookingIndicator: BookingIndicator?,
        @SerializedName("airports")
        val airports: List<Airport>?,
        @SerializedName("airlines")
        val airlines: List<Airline>?,
        @SerializedName("departureStatus")
        val departureStatus: String?,
        @SerializedName("arrivalStatus")
        val arrivalStatus: String?,
        @SerializedName("amenities")
        val amenities: Amenities?,
        @SerializedName("topDestinationData")
        val topDestinationData: TopDestinationData?,
        @SerializedName("layoverDuration")
        val layoverDuration: Long?,
        @SerializedName("hasConnection")
        val hasConnection: Boolean?,
        @SerializedName("isConnection")
        val isConnection: Boolean?,
        @SerializedName("carbonEmission")
        val carbonEmission: CarbonEmission?,
        @SerializedName("cylafen")
        val cylafen: Cylafen?
    ) {

        // Holds one airport's codes, name and city. Nothing ties an entry to departureAirportCode
        // or arrivalAirportCode; a caller has to match them by comparing codes itself.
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
            val countryCode: String?
        )

        // Holds one airline's codes, name and link. availableFrom and availableTo remain unparsed
        // strings, so any comparison against a date needs parsing first.
        data class Airline(
            @SerializedName("iataCode")
            val iataCode: String?,
            @SerializedName("icaoCode")
            val icaoCode: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("url")
            val url: String?,
            @SerializedName("availableFrom")
            val availableFrom: String?,
            @SerializedName("availableTo")
            val availableTo: String?
        )

        // Wraps the list under the capitalized key "Content"; a lowercase "content" key in the
        // JSON would leave the list null.
        data class Amenities(
            @SerializedName("Content")
            val content: List<Content>?
        ) {

            /**
             * The list keeps the order of the JSON array, and order is only a field, so a caller
             * wanting entries sorted by order must sort them itself. With orders 2 then 1, the
             * list still yields 2 first.
             */
            data class Content(
                @SerializedName("Order")
                val order: Int?,
                @SerializedName("Heading")
                val heading: String?,
                @SerializedName("Body")
                val body: String?,
                @SerializedName("IconLink")
                val iconLink: String?,
                @SerializedName("IconColor")
                val iconColor: String?,
                @SerializedName("IsNegotiated")
                val isNegotiated: Boolean?
            )
        }

        // Both keys are capitalized. A missing IsTopDestinationCity yields null, so a caller
        // treating null as false must make that choice itself.
        data class TopDestinationData(
            @SerializedName("IsTopDestinationCity")
            val isTopDestinationCity: Boolean?,
            @SerializedName("TopDestinationCityId")
            val topDestinationCityId: String?
        )

        // Each figure is a nullable Double, so a missing value is distinct from 0.0 and stays
        // null.
        data class CarbonEmission(
            @SerializedName("tonnes")
            val tonnes: Double?,
            @SerializedName("homesPowered")
            val homesPowered: Double?,
            @SerializedName("treesPlanted")
            val treesPlanted: Double?,
            @SerializedName("plasticBags")
            val plasticBags: Double?,
            @SerializedName("url")
            val url: String?
        )

        // Fields map from the capitalized keys Category and MarketingAirlineId.
        data class Cylafen(
            @SerializedName("Category")
            val category: String?,
            @SerializedName("MarketingAirlineId")
            val marketingAirlineId: String?
        )

        // Uses the capitalized keys Number and StatusCode. A seat object may be present while both
        // fields inside it are null.
        data class Seat(
            @SerializedName("Number")
            val number: String?,
            @SerializedName("StatusCode")
            val statusCode: String?
        )

        // Carries only the ticket number, read from the capitalized key Number.
        data class Eticket(
            @SerializedName("Number")
            val number: String?
        )

        // Holds a name and a code read from the capitalized keys Name and Code, with both
        // nullable.
        data class BookingIndicator(
            @SerializedName("Name")
            val name: String?,
            @SerializedName("Code")
            val code: String?
        )
    }
}

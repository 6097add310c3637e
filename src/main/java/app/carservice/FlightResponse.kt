package app.carservice

import dl.c

/**
 * Every property is nullable and has no default, so callers must handle null for each one.
 * Date-times are kept as Strings and are not parsed here. Data-class equality compares all of
 * them, nested values included. id implements the member declared by Identifiable.
 */
data class FlightResponse(
    @c("id")
    override val id: String?,
    @c("type")
    val type: String?,
    @c("dateTimeStart")
    val dateTimeStart: String?,
    @c("originalDateTimeStart")
    val originalDateTimeStart: String?,
    @c("startLocation")
    val startLocation: StartLocation?,
    @c("dateTimeEnd")
    val dateTimeEnd: String?,
    @c("originalDateTimeEnd")
    val originalDateTimeEnd: String?,
    @c("endLocation")
    val endLocation: EndLocation?,
    @c("bookingId")
    val bookingId: String?,
    @c("isPassive")
    val isPassive: Boolean?,
    @c("isRemovable")
    val isRemovable: Boolean?,
    @c("data")
    val data: Data?
) : Identifiable {

    /**
     * Same shape as EndLocation but a separate type. A StartLocation never equals an EndLocation
     * with the same coordinates, and one cannot be passed where the other is expected.
     */
    data class StartLocation(
        @c("latitude")
        val latitude: Double?,
        @c("longitude")
        val longitude: Double?
    )

    data class EndLocation(
        @c("latitude")
        val latitude: Double?,
        @c("longitude")
        val longitude: Double?
    )

    /**
     * Holds its own id and flightId, apart from the outer id, and nothing here ties them together.
     * airports and airlines may be null as well as empty, so check for both.
     */
    data class Data(
        @c("flightId")
        val flightId: String?,
        @c("id")
        val id: String?,
        @c("airlineCode")
        val airlineCode: String?,
        @c("flightNumber")
        val flightNumber: String?,
        @c("shouldBeMonitored")
        val shouldBeMonitored: Boolean?,
        @c("isMonitored")
        val isMonitored: Boolean?,
        @c("isCancelled")
        val isCancelled: Boolean?,
        @c("operatingFlightNumber")
        val operatingFlightNumber: String?,
        @c("operatingAirlineCode")
        val operatingAirlineCode: String?,
        @c("departureAirportCode")
        val departureAirportCode: String?,
        @c("scheduledDepartureDateTime")
        val scheduledDepartureDateTime: String?,
        @c("departureGate")
        val departureGate: String?,
        @c("departureTerminal")
        val departureTerminal: String?,
        @c("boardingDateTime")
        val boardingDateTime: String?,
        @c("checkInCounter")
        val checkInCounter: String?,
        @c("arrivalAirportCode")
        val arrivalAirportCode: String?,
        @c("divertedArrivalAirportCode")
        val divertedArrivalAirportCode: String?,
        @c("scheduledArrivalDateTime")
        val scheduledArrivalDateTime: String?,
        @c("arrivalGate")
        val arrivalGate: String?,
        @c("arrivalTerminal")
        val arrivalTerminal: String?,
        @c("baggageClaim")
        val baggageClaim: String?,
        @c("reference")
        val reference: String?,
        @c("bookingReference")
        val bookingReference: String?,
        @c("seat")
        val seat: Seat?,
        @c("eticket")
        val eticket: Eticket?,
        @c("bookingIndicator")
        val bookingIndicator: BookingIndicator?,
        @c("airports")
        val airports: List<Airport>?,
        @c("airlines")
        val airlines: List<Airline>?,
        @c("departureStatus")
        val departureStatus: String?,
        @c("arrivalStatus")
        val arrivalStatus: String?,
        @c("amenities")
        val amenities: Amenities?,
        @c("topDestinationData")
        val topDestinationData: TopDestinationData?,
        @c("layoverDuration")
        val layoverDuration: Long?,
        @c("hasConnection")
        val hasConnection: Boolean?,
        @c("isConnection")
        val isConnection: Boolean?,
        @c("carbonEmission")
        val carbonEmission: CarbonEmission?,
        @c("cylafen")
        val cylafen: Cylafen?
    ) {

        data class Airport(
            @c("iataCode")
            val iataCode: String?,
            @c("icaoCode")
            val icaoCode: String?,
            @c("name")
            val name: String?,
            @c("city")
            val city: String?,
            @c("countryCode")
            val countryCode: String?
        )

        data class Airline(
            @c("iataCode")
            val iataCode: String?,
            @c("icaoCode")
            val icaoCode: String?,
            @c("name")
            val name: String?,
            @c("url")
            val url: String?,
            @c("availableFrom")
            val availableFrom: String?,
            @c("availableTo")
            val availableTo: String?
        )

        // In Amenities and the classes below it, annotation strings start with a capital letter
        // while the property names do not. Renaming a property leaves its annotation string
        // unchanged.
        data class Amenities(
            @c("Content")
            val content: List<Content>?
        ) {

            /**
             * order is nullable, so any sort by it must decide where null entries go.
             */
            data class Content(
                @c("Order")
                val order: Int?,
                @c("Heading")
                val heading: String?,
                @c("Body")
                val body: String?,
                @c("IconLink")
                val iconLink: String?,
                @c("IconColor")
                val iconColor: String?,
                @c("IsNegotiated")
                val isNegotiated: Boolean?
            )
        }

        data class TopDestinationData(
            @c("IsTopDestinationCity")
            val isTopDestinationCity: Boolean?,
            @c("TopDestinationCityId")
            val topDestinationCityId: String?
        )

        data class CarbonEmission(
            @c("tonnes")
            val tonnes: Double?,
            @c("homesPowered")
            val homesPowered: Double?,
            @c("treesPlanted")
            val treesPlanted: Double?,
            @c("plasticBags")
            val plasticBags: Double?,
            @c("url")
            val url: String?
        )

        data class Cylafen(
            @c("Category")
            val category: String?,
            @c("MarketingAirlineId")
            val marketingAirlineId: String?
        )

        data class Seat(
            @c("Number")
            val number: String?,
            @c("StatusCode")
            val statusCode: String?
        )

        data class Eticket(
            @c("Number")
            val number: String?
        )

        data class BookingIndicator(
            @c("Name")
            val name: String?,
            @c("Code")
            val code: String?
        )
    }
}

package app.flight3

import dl.c

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments. The
 * scheduled date-times stay as raw Strings, and the airport coordinates are separate nullable
 * Doubles. Both marketing and operating airline codes, names and flight numbers are kept side by
 * side.
 */
data class FlightLegResponse(
        @c("arrivalAirportCityName")
        var arrivalAirportCityName: String? = null,
        @c("arrivalAirportCode")
        var arrivalAirportCode: String? = null,
        @c("arrivalAirportLatitude")
        var arrivalAirportLatitude: Double? = null,
        @c("arrivalAirportLongitude")
        var arrivalAirportLongitude: Double? = null,
        @c("arrivalAirportName")
        var arrivalAirportName: String? = null,
        @c("departureAirportCityName")
        var departureAirportCityName: String? = null,
        @c("departureAirportCode")
        var departureAirportCode: String? = null,
        @c("departureAirportLatitude")
        var departureAirportLatitude: Double? = null,
        @c("departureAirportLongitude")
        var departureAirportLongitude: Double? = null,
        @c("departureAirportName")
        var departureAirportName: String? = null,
        @c("flightDuration")
        var flightDuration: Int? = null,
        @c("flightNumber")
        var flightNumber: String? = null,
        @c("marketingAirlineCode")
        var marketingAirlineCode: String? = null,
        @c("marketingAirlineName")
        var marketingAirlineName: String? = null,
        @c("operatingAirlineCode")
        var operatingAirlineCode: String? = null,
        @c("operatingAirlineName")
        var operatingAirlineName: String? = null,
        @c("operatingFlightNumber")
        var operatingFlightNumber: String? = null,
        @c("scheduledArrivalDateTime")
        var scheduledArrivalDateTime: String? = null,
        @c("scheduledDepartureDateTime")
        var scheduledDepartureDateTime: String? = null
)
